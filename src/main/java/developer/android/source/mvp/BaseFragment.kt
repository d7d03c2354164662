/*
 * Base fragment for an MVP screen. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and navigation requests go to the fragment manager that holds this fragment.
 * Activity starts go through the host activity. Unlike the dialog base, it pops its back stack on
 * onPopBack, shows dialogs on the activity's manager, hides the keyboard in onStop and logs
 * intents that fail to start.
 */
package developer.android.source.mvp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import developer.android.source.ActivityUtils
import developer.android.source.Logging

abstract class BaseFragment<V : IBaseView, T : IBasePresenter<V>> constructor(@LayoutRes layout: Int) :
    Fragment(layout), IBaseView {

    protected abstract var mPresenter: T

    /**
     * Kotlin already generates a JVM setter named setFragmentContainer for this property, which is
     * why the explicit setter below is renamed with JvmName to avoid a signature clash.
     */
    protected var fragmentContainer = 0

    /**
     * Sets the container used when onReplaceFragment or onPushFragment gets none.
     */
    @JvmName("setFragmentContainerId")
    fun setFragmentContainer(containerId: Int) {
        fragmentContainer = containerId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast holds only if the subclass implements V.
        mPresenter.onAttachView(this as V)
    }

    override fun onDestroyView() {
        mPresenter.onDetachView()
        super.onDestroyView()
    }

    override fun onStop() {
        // Doing this on stop, not in onDestroyView, closes the keyboard whenever the fragment
        // stops, not only when its view is torn down.
        ActivityUtils.hideKeyboard(activity)
        super.onStop()
    }

    override fun onPopBack(count: Int) {
        // In these two states the fragment may not be attached, and requireFragmentManager would
        // throw; otherwise the count is clamped as in BaseActivity.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED && lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            val backStackEntryCount = requireFragmentManager().backStackEntryCount
            var pop = count
            if (pop > backStackEntryCount) {
                pop = backStackEntryCount
            }
            while (pop > 0) {
                requireFragmentManager().popBackStack()
                pop--
            }
        }
    }

    override fun onReplaceFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.replace(requireFragmentManager(),
                container ?: fragmentContainer,
                fragment,
                fragment.javaClass.name)
    }

    override fun onPushFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.pushFragment(requireFragmentManager(),
                container ?: fragmentContainer,
                fragment,
                fragment.javaClass.name)
    }

    override fun onShowDialogFragment(dialogFragment: DialogFragment) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Dialogs go to the activity's manager, so they belong to the activity rather than to
            // the manager holding this fragment.
            ActivityUtils.pushDialogFragment(requireActivity().supportFragmentManager,
                    dialogFragment,
                    dialogFragment.javaClass.name)
        }
    }

    override fun onShowActivity(activity: Class<*>, isFinish: Boolean, isOverridePendingTransition: Boolean) {
        // The parameter shadows the fragment's host activity, so it is qualified here
        if (this.activity == null) return
        val intent = Intent(requireActivity(), activity)
        requireActivity().startActivity(intent)
        if (isFinish) requireActivity().finish()
        if (isOverridePendingTransition) requireActivity().overridePendingTransition(0, 0)
    }

    override fun onStartIntent(intent: Intent) {
        // Any exception from starting the intent, such as no matching activity, is logged under
        // the subclass's simple class name instead of propagating.
        try {
            if (activity == null) return
            requireActivity().startActivity(intent)
        } catch (ex: Exception) {
            javaClass.simpleName.let { tag ->
                Logging.log(tag, ex.localizedMessage)
            }
        }
    }
}
