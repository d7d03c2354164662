/*
 * Base dialog fragment for an MVP screen that inflates the layout from getLayout and ties the
 * presenter to the view's lifetime. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so a recreated view attaches again. Fragment navigation goes through the fragment
 * manager holding this dialog. Activity starts go through the host activity and are skipped while
 * detached.
 */
package developer.android.source.mvp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import developer.android.source.ActivityUtils

abstract class BaseDialogFragment<V : IBaseView, T : IBasePresenter<V>> : DialogFragment(),
    IBaseView {

    @LayoutRes
    protected abstract fun getLayout(): Int

    protected abstract var mPresenter: T

    protected var fragmentContainer = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast holds only if the subclass implements V.
        mPresenter.onAttachView(this as V)
    }

    override fun onDestroyView() {
        mPresenter.onDetachView()
        // The keyboard is hidden as the view goes away, before super tears it down.
        ActivityUtils.hideKeyboard(activity)
        super.onDestroyView()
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
        // As in the activity, a dialog requested outside RESUMED is dropped.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            ActivityUtils.pushDialogFragment(requireFragmentManager(),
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
        // Returns quietly while detached, where requireActivity would throw.
        if (activity == null) return
        requireActivity().startActivity(intent)
    }

    override fun onPopBack(count: Int) {
        // The count is ignored, because going back from a dialog means dismissing it, and the
        // state-loss variant still works after the host has saved its state.
        dismissAllowingStateLoss()
    }
}
