/*
 * Tracks attached views in arrival order and exposes the newest one as mView.
 */
package developer.android.source.mvp

/**
 * Предоставляет ссылку на View и обрабатывает переворот экрана
 */
open class BasePresenterImpl<V : IBaseView> : IBasePresenter<V> {
    private val mViews: ArrayList<V> = ArrayList()

    var mView: V? = null
        protected set

    override fun onAttachView(view: V) {
        mViews.add(view)
        mView = mViews.last()
    }

    override fun onDetachView() {
        // Drops the oldest view, so a view attached before the previous one detaches stays
        // current.
        mViews.removeAt(0)
        mView = if (mViews.isNotEmpty()) mViews.last() else null
    }
}
