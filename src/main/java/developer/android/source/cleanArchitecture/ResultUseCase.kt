/*
 * Executes run(params) on IO and passes its Result to onResult on Main, without blocking the
 * caller.
 */
package developer.android.source.cleanArchitecture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * in makes a use case accepting a supertype usable where one accepting a subtype is expected.
 */
abstract class ResultUseCase<Type, in Params> {

    operator fun invoke(params: Params, onResult: (Result<String, Type>) -> Unit = {}) {
        val queryTask = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(queryTask.await()) }
    }

    abstract suspend fun run(params: Params): Result<String, Type>
}
