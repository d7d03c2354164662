package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase {

    /**
     * run executes on the IO dispatcher; onResult follows on Main once it completes.
     */
    operator fun invoke(onResult: () -> Unit = {}) {
        val queryTask = GlobalScope.async(Dispatchers.IO) { run() }
        // onResult runs only after run has finished, and not at all if run throws, since await
        // rethrows first.
        GlobalScope.launch(Dispatchers.Main) { queryTask.await(); onResult() }
    }

    abstract suspend fun run()
}
