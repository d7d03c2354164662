/*
 * Contract for handing a presenter its view and later taking it back.
 */
package developer.android.source.mvp

interface IBasePresenter<in V : IBaseView> {
    fun onAttachView(view: V)
    fun onDetachView()
}
