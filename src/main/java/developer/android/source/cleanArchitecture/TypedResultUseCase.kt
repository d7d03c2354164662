package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Like ResultUseCase, with the error type L chosen by the subclass instead of String.
 */
abstract class TypedResultUseCase<out L, out Type, in Params> {

    /**
     * run executes on the IO dispatcher; onResult follows on Main with its result once it
     * completes.
     */
    operator fun invoke(params: Params, onResult: (Result<L, Type>) -> Unit = {}) {
        val queryTask = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(queryTask.await()) }
    }

    abstract suspend fun run(params: Params): Result<L, Type>
}
