/*
 * Runs a parameterless suspend operation on the IO dispatcher and passes its plain value, with no
 * Result wrapper, to onResult on the main dispatcher.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class NullableTypeNoneParamsUseCase<out Type> {
    abstract suspend fun run(): Type

    operator fun invoke(
        onResult: (Type) -> Unit = {},
    ) {
        val job = GlobalScope.async(Dispatchers.IO) {
            run()
        }
        // The callback fires only after run finishes.
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }
}
