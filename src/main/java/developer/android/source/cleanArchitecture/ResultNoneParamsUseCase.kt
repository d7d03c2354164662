/*
 * Lets a no-parameter use case be called like a function: run() executes on IO, and its Result
 * reaches onResult on Main.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class ResultNoneParamsUseCase<Type> {

    operator fun invoke(onResult: (Result<String, Type>) -> Unit = {}) {
        val queryTask = GlobalScope.async(Dispatchers.IO) { run() }
        // Awaiting inside launch keeps invoke from blocking its caller.
        GlobalScope.launch(Dispatchers.Main) { onResult(queryTask.await()) }
    }

    abstract suspend fun run(): Result<String, Type>
}
