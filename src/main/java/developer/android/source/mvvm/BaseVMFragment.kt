/*
 * Fragment base that carries out the same navigation requests as the activity base, but through
 * the hosting activity's supportFragmentManager, so the fragment must be attached when they are
 * called. A missing container id falls back to fragmentContainer, and fragments and dialogs are
 * tagged with their class name. The keyboard is hidden in onStop before the superclass stops.
 */
package developer.android.source.mvvm

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import developer.android.source.ActivityUtils

abstract class BaseVMFragment: Fragment, IBaseVMView {
    /** id контейнера для фрагментов, используется, если контейнер не передан */
    protected var fragmentContainer: Int = 0

    protected abstract val mViewModel: ViewModel;

    constructor(layout: Int): super(layout)

    override fun onStop() {
        ActivityUtils.hideKeyboard(activity)
        super.onStop()
    }

    override fun onShowActivity(activity: Class<*>, isFinish: Boolean, isOverridePendingTransition: Boolean) {
        // Returns silently when detached, since every following call uses requireActivity, which
        // throws without a host.
        if (this.activity == null) return

        val intent = Intent(requireActivity(), activity)
        requireActivity().startActivity(intent)

        if (isFinish) requireActivity().finish()

        if (isOverridePendingTransition) requireActivity().overridePendingTransition(0, 0)
    }

    override fun onReplaceFragment(fragment: Fragment, container: Int?) {
        // Uses the activity's manager, so the fragment goes to the activity's back stack rather
        // than this fragment's child stack.
        ActivityUtils.replace(requireActivity().supportFragmentManager, container ?: fragmentContainer, fragment, fragment.javaClass.name)
    }

    override fun onPushFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.pushFragment(requireActivity().supportFragmentManager, container ?: fragmentContainer, fragment, fragment.javaClass.name)
    }

    override fun onShowDialogFragment(dialogFragment: DialogFragment) {
        // Dropped unless resumed; unlike the activity base, an already-added dialog is not removed
        // here.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            ActivityUtils.pushDialogFragment(requireActivity().supportFragmentManager, dialogFragment, dialogFragment.javaClass.name)
        }
    }

    override fun onPopBack(count: Int) {
        // Skipped before onCreate and after onDestroy; every other state goes on to the pops.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED && lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            // нельзя убрать больше фрагментов, чем осталось в backstack
            val trueCount = if (count > requireActivity().supportFragmentManager.backStackEntryCount)
                requireActivity().supportFragmentManager.backStackEntryCount
            else
                count

            // Each popBackStack call queues one asynchronous pop; e.g. 3 entries and count 1 pop
            // one, and count 0 or less pops none.
            repeat(trueCount) { requireActivity().supportFragmentManager.popBackStack() }
        }
    }
}
