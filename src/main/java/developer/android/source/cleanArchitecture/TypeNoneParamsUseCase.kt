/*
 * Runs run() on IO and delivers its plain value, not a Result, to onResult on Main.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Type : Any rules out nullable return types for run().
 */
abstract class TypeNoneParamsUseCase<Type : Any> {

    operator fun invoke(onResult: (Type) -> Unit = {}) {
        val queryTask = GlobalScope.async(Dispatchers.IO) { run() }
        GlobalScope.launch(Dispatchers.Main) { onResult(queryTask.await()) }
    }

    abstract suspend fun run(): Type
}
