/*
 * Lets the user choose one of up to three servers whose tokens are stored in shared preferences.
 * onCreateView inflates the binding, onViewCreated reveals a button only for each non-empty stored
 * token, and onStart registers a connectivity callback and the click listeners. A click copies
 * that server's name and token into the active ServerName and AccessToken keys, removes all three
 * stored tokens, and asks the presenter to check the role. The presenter toggles the loader
 * through onStartLoad and onStopLoad.
 */
package ru.ixdavia.profit.presentation.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.ChangeServerBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.helper.removeShared
import ru.ixdavia.profit.helper.saveShared
import ru.ixdavia.profit.presentation.base.ProffitView

class ChangeServerView : ProffitView<ChangeServerContract.IChangeServerView, ChangeServerContract.IChangeServerPresenter>(R.layout.sign_in, ChangeServerPresenter::class), ChangeServerContract.IChangeServerView, View.OnClickListener {

    private var _binding: ChangeServerBinding? =null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: ChangeServerBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= ChangeServerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()

    }

    override fun onStart() {
        // Both callbacks are empty, so connection loss or return has no effect on this screen.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onLost() {

            }

            override fun onConnect() {

            }

        })
        super.onStart()
        binding.run {
            // The qualified this is needed because inside run the plain this is the binding, not
            // the click listener.
            goServer.setOnClickListener(this@ChangeServerView)
            bwgServer.setOnClickListener(this@ChangeServerView)
            igetisServer.setOnClickListener(this@ChangeServerView)
        }
    }

    override fun onClick(sender: View?) {
        when (sender?.id) {
            R.id.goServer -> {
                // The server token must be copied into AccessToken here, before clearTokens below
                // removes it.
                App.appContext.saveShared(SharedKeys.ServerName, App.appContext.getString(R.string.go_server))
                App.appContext.saveShared(SharedKeys.AccessToken, App.appContext.shared<String>(SharedKeys.GoToken))
            }

            R.id.bwgServer -> {
                App.appContext.saveShared(SharedKeys.ServerName, App.appContext.getString(R.string.bwg_server))
                App.appContext.saveShared(SharedKeys.AccessToken, App.appContext.shared<String>(SharedKeys.BwgToken))
            }

            R.id.igetisServer -> {
                App.appContext.saveShared(SharedKeys.ServerName, App.appContext.getString(R.string.igetis_server))
                App.appContext.saveShared(SharedKeys.AccessToken, App.appContext.shared<String>(SharedKeys.IgetisToken))
            }
        }
        // This runs for every click, even one whose id matches no branch, so the stored tokens are
        // removed even when no server was picked.
        clearTokens()
        mPresenter.onCheckRole()

    }

    private fun clearTokens(){
        App.appContext.removeShared(SharedKeys.GoToken)
        App.appContext.removeShared(SharedKeys.BwgToken)
        App.appContext.removeShared(SharedKeys.IgetisToken)
    }
    override fun onStartLoad() {
        binding.contentLoader.visibility=View.VISIBLE
    }

    override fun onStopLoad() {
        // INVISIBLE hides the loader but keeps its layout space.
        binding.contentLoader.visibility=View.INVISIBLE
    }

    // Shows only the servers that have a saved token
    private fun configureView(){
        // A button's visibility is only ever set to VISIBLE here; a button whose token is empty
        // keeps whatever visibility the layout gives it.
        if(requireContext().shared<String>(SharedKeys.GoToken).isNotEmpty()) {
            binding.goServer.visibility=View.VISIBLE
            binding.goServer.text=requireContext().getString(R.string.go_server)
        }
        if(requireContext().shared<String>(SharedKeys.BwgToken).isNotEmpty()) {
            binding.bwgServer.visibility=View.VISIBLE
            binding.bwgServer.text=requireContext().getString(R.string.bwg_server)
        }
        if(requireContext().shared<String>(SharedKeys.IgetisToken).isNotEmpty()) {
            binding.igetisServer.visibility=View.VISIBLE
            binding.igetisServer.text=requireContext().getString(R.string.igetis_server)
        }
    }
}
