/*
 * Base activity for an MVP screen: it inflates the given layout and attaches itself as the view of
 * the subclass's presenter right after super.onCreate. It detaches itself in onDestroy. The
 * IBaseView navigation calls run on the activity's own supportFragmentManager, using
 * fragmentContainer when no container id is passed and the fragment's class name as its tag.
 */
package developer.android.source.mvp

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import developer.android.source.ActivityUtils
import developer.android.source.Logging

abstract class BaseActivity<V : IBaseView, T : IBasePresenter<V>> constructor(@LayoutRes layout: Int) :
    AppCompatActivity(layout), IBaseView {

    protected abstract var mPresenter: T

    protected var fragmentContainer = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast holds only if the subclass implements V, and mPresenter must already
        // be set at this point.
        mPresenter.onAttachView(this as V)
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop the view while the activity is
        // still valid.
        mPresenter.onDetachView()
        ActivityUtils.hideKeyboard(this)
        super.onDestroy()
    }

    override fun onShowActivity(activity: Class<*>, isFinish: Boolean, isOverridePendingTransition: Boolean) {
        startActivity(Intent(this, activity))
        if (isFinish) finish()
        if (isOverridePendingTransition) overridePendingTransition(0, 0)
    }

    override fun onStartIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            javaClass.simpleName.let { tag ->
                Logging.log(tag, ex.localizedMessage)
            }
        }
    }

    override fun onReplaceFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.replace(supportFragmentManager,
                container ?: fragmentContainer,
                fragment,
                fragment.javaClass.name)
    }

    override fun onPushFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.pushFragment(supportFragmentManager,
                container ?: fragmentContainer,
                fragment,
                fragment.javaClass.name)
    }

    override fun onShowDialogFragment(dialogFragment: DialogFragment) {
        // A dialog requested in any other lifecycle state is dropped, not queued.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            ActivityUtils.pushDialogFragment(supportFragmentManager, dialogFragment, dialogFragment.javaClass.name)
        }
    }

    override fun onPopBack(count: Int) {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        var pop = count
        // Clamps the request to the back stack size: count 3 with 2 entries pops twice, and a zero
        // or negative count pops nothing.
        if (pop > backStackEntryCount) {
            pop = backStackEntryCount
        }
        while (pop > 0) {
            supportFragmentManager.popBackStack()
            pop--
        }
    }
}
