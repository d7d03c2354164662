package developer.android.source.cleanArchitecture

/**
 * Either of an error (Left) or a success value (Right). A success value may be null.
 */
sealed class Result<out L, out R> {
    data class Left<out L>(val a: L) : Result<L, Nothing>()
    /**
     * Right(null) is a success, not an error; test isRight rather than r != null.
     */
    data class Right<out R>(val b: R?) : Result<Nothing, R>()

    val isLeft: Boolean get() = this is Left
    val isRight: Boolean get() = this is Right

    /**
     * Read l only when isLeft and r only when isRight; the other side throws ClassCastException.
     */
    val l: L get() = (this as Left<L>).a
    val r: R? get() = (this as Right<R>).b

    /**
     * Exactly one callback runs, and fnR may receive null.
     */
    fun fold(fnL: (L) -> Unit, fnR: (R?) -> Unit) {
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
    }
}
