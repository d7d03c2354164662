/*
 * Base fragment that builds its presenter by reflection from a class given at construction. It
 * shows a message as a toast or a snackbar depending on the lifecycle state. Once its view exists,
 * it sets the fragment container according to the hosting activity. Subclasses choose the layout
 * and the presenter class, and the presenter exists before onCreate runs.
 */
package ru.ixdavia.profit.presentation.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import developer.android.source.InfoHelper
import developer.android.source.mvp.BaseFragment
import developer.android.source.mvp.IBasePresenter
import developer.android.source.mvp.IBaseView

import kotlin.jvm.java
import kotlin.reflect.KClass

import ru.ixdavia.profit.databinding.ActivityLoginBinding
import ru.ixdavia.profit.presentation.auth.LoginActivity
import ru.ixdavia.profit.presentation.root.MainActivity

abstract class ProffitView<V : IBaseView, T : IBasePresenter<in V>>(
    layout: Int,
    private val presenterClass: KClass<*>
) : BaseFragment<V, T>(layout), IProffitContractView {

    /**
     * Built during construction, after presenterClass is stored. newInstance needs a public
     * no-argument constructor, and because the cast is unchecked, a class that is not a T fails
     * only where the presenter is first used as one.
     */
    override var mPresenter: T = makeInstance()
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on options menu callbacks for every subclass.
        setHasOptionsMenu(true)
    }

    /**
     * Returns early while the fragment is detached from a context, and does nothing once its
     * lifecycle is destroyed; a toast before the view exists, a snackbar on it after.
     */
    override fun onMessage(message: String) {
        context ?: return
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            when (lifecycle.currentState) {
                Lifecycle.State.INITIALIZED -> {
                    InfoHelper.toastShort(requireContext(), message)
                }
                else -> {
                    InfoHelper.snackbarShort(view, message)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentContainer()
    }

    private fun initFragmentContainer() {
        // Picks the container by the type of the hosting activity; any other host, MainActivity
        // included, sets nothing here.
        when (requireActivity()) {
            is LoginActivity -> {
                // Takes only the id of authContainer from a login layout inflated here, and the
                // inflated views are discarded.
                val authContainerId =
                    ActivityLoginBinding.inflate(layoutInflater).authContainer.id
                setFragmentContainer(authContainerId)
            }
            is MainActivity -> {
            }
        }
    }

    // Creates the presenter reflectively from its class
    @Suppress("UNCHECKED_CAST")
    private fun makeInstance(): T =
        presenterClass.java.newInstance() as T
}
