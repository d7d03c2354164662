package developer.android.source.ui.codeinput

/**
 * From CodeInput both callbacks always receive non-null text.
 */
interface ICodeReady {
    /**
     * Called once every digit of the code is entered.
     */
    fun onCodeReady(code: String?)

    /**
     * Called on the keyboard's action key with the code entered so far.
     */
    fun onEnterEvent(code: String?)
}
