/*
 * Runs a parameterless suspend operation on the IO dispatcher and hands its Result to a callback
 * on the main dispatcher.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class NullableResultNoneParamsUseCase<out Type> {
    abstract suspend fun run(): Result<String, Type>

    operator fun invoke(
        onResult: (Result<String, Type>) -> Unit = {},
    ) {
        // The async block starts at once, so run executes even with the default no-op callback.
        val job = GlobalScope.async(Dispatchers.IO) {
            run()
        }
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }
}
