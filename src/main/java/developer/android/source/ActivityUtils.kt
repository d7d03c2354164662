package developer.android.source

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment transactions are committed allowing state loss, so they never throw after the state
 * has been saved.
 */
object ActivityUtils {

    /**
     * A null activity is a no-op. With no focused view the decor view's token is used, so the
     * keyboard still hides when nothing has focus.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Replaces the container's content without a new back stack entry. A pushed screen is popped
     * and the fragment pushed in its place, so popping later leaves no fragment behind.
     */
    fun replace(fm: FragmentManager, viewId: Int, fragment: Fragment, tag: String?) {
        // popBackStack throws once state is saved, so after that, as with an empty back stack, the
        // content is replaced in place.
        if (fm.backStackEntryCount > 0 && !fm.isStateSaved) {
            fm.popBackStack()
            pushFragment(fm, viewId, fragment, tag)
        } else fm.beginTransaction().replace(viewId, fragment, tag).commitAllowingStateLoss()
    }

    fun addFragment(fm: FragmentManager, viewId: Int, fragment: Fragment, tag: String?) {
        fm.beginTransaction().add(viewId, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * Replaces the container's content and records the step, so popping returns the previous
     * fragment.
     */
    fun pushFragment(fm: FragmentManager, viewId: Int, fragment: Fragment, tag: String?) {
        // The tag also names the back stack entry.
        fm.beginTransaction().replace(viewId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss()
    }

    fun pushDialogFragment(fm: FragmentManager, dialogFragment: DialogFragment, tag: String?) {
        dialogFragment.show(fm, tag)
    }
}
