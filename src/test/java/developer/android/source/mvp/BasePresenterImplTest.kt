/*
 * Checks BasePresenterImpl's view bookkeeping. When a second view attaches before the first
 * detaches, as on rotation, the first detach keeps the newer view and only the second detach
 * clears it.
 */
package developer.android.source.mvp

import java.lang.reflect.Proxy
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BasePresenterImplTest {

    private fun view() =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBaseView::class.java)) { _, _, _ -> null } as IBaseView

    @Test
    fun onRotationTheNewViewStaysCurrentWhenTheOldOneDetaches() {
        val presenter = BasePresenterImpl<IBaseView>()
        val old = view()
        val new = view()
        presenter.onAttachView(old)
        presenter.onAttachView(new)
        assertSame(new, presenter.mView)
        presenter.onDetachView()
        assertSame(new, presenter.mView)
        presenter.onDetachView()
        assertNull(presenter.mView)
    }
}
