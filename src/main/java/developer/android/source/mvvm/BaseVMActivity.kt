/*
 * Activity base that carries out navigation requests through its own supportFragmentManager and
 * ActivityUtils. Fragment calls fall back to fragmentContainer when no container id is passed, and
 * fragments and dialogs are tagged with their class name. The keyboard is hidden in onDestroy
 * before the superclass teardown runs.
 */
package developer.android.source.mvvm

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import developer.android.source.ActivityUtils

abstract class BaseVMActivity(layout: Int) : AppCompatActivity(layout), IBaseVMView {
    /** id контейнера для фрагментов, используется, если контейнер не передан */
    protected var fragmentContainer: Int = 0

    protected abstract val mViewModel: ViewModel;

    override fun onDestroy() {
        ActivityUtils.hideKeyboard(this)
        super.onDestroy();
    }

    override fun onShowActivity(activity: Class<*>, isFinish: Boolean, isOverridePendingTransition: Boolean) {
        startActivity(Intent(this, activity))

        if (isFinish) finish()

        // Called after startActivity and finish so it applies to the transition just started; zero
        // ids for enter and exit mean no animation.
        if (isOverridePendingTransition) overridePendingTransition(0, 0)
    }

    override fun onReplaceFragment(fragment: Fragment, container: Int?) {
        // A null container means fragmentContainer, which stays 0 unless a subclass sets it.
        ActivityUtils.replace(supportFragmentManager, container ?: fragmentContainer, fragment, fragment.javaClass.name)
    }

    override fun onPushFragment(fragment: Fragment, container: Int?) {
        ActivityUtils.pushFragment(supportFragmentManager, container ?: fragmentContainer, fragment, fragment.javaClass.name)
    }

    override fun onShowDialogFragment(dialogFragment: DialogFragment) {
        // In any state other than resumed, the request is dropped without effect.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // If this dialog is already added, the call hides it instead of showing it again.
            if (dialogFragment.isAdded) {
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved.
                supportFragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss()
            } else {
                ActivityUtils.pushDialogFragment(
                    supportFragmentManager,
                    dialogFragment,
                    dialogFragment.javaClass.name
                )
            }
        }
    }

    override fun onPopBack(count: Int) {
        // нельзя убрать больше фрагментов, чем осталось в backstack
        val trueCount = if (count > supportFragmentManager.backStackEntryCount)
            supportFragmentManager.backStackEntryCount
        else
            count

        // popBackStack is asynchronous, so the count is read once before any pop takes effect;
        // e.g. 2 entries and count 5 queue two pops, and count 0 or less pops none.
        repeat(trueCount) { supportFragmentManager.popBackStack() }
    }
}
