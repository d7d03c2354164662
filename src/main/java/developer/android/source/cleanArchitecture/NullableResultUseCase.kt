/*
 * Runs a suspend operation with the given params on the IO dispatcher, then delivers its Result to
 * onResult on the main dispatcher.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class NullableResultUseCase<out Type, in Params> {
    abstract suspend fun run(params: Params): Result<String, Type>

    operator fun invoke(
        model: Params,
        onResult: (Result<String, Type>) -> Unit = {},
    ) {
        val job = GlobalScope.async(Dispatchers.IO) {
            run(model)
        }
        // Only this Main coroutine suspends on await, so invoke returns to its caller immediately.
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }
}
