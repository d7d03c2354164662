package developer.android.source.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import developer.android.source.Logging
import developer.android.source.NetworkHelper

/**
 * Check current network status.
 * Update change to broadcast receiver
 * @param localBroadcastManager nullable attr in case you don't want to pass other broadcast as well
 */
class NetworkReceiver(private val localBroadcastManager: LocalBroadcastManager? = null) : BroadcastReceiver() {
    /**
     * The intent's action is not checked, so every received broadcast triggers a fresh
     * connectivity check.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        try {
            val connected = NetworkHelper.isConnected(context)
            Logging.log("NetworkReceiver", "$connected")
            NetworkHelper.isNetworkConnect = connected
        } catch (e: Exception) {
            Logging.log("NetworkReceiver", e.localizedMessage)
            NetworkHelper.isNetworkConnect = false
        }

        // Listeners must register for this class's fully qualified name as the action and read the
        // boolean "status" extra. Nothing is sent when no manager was supplied.
        localBroadcastManager?.sendBroadcast(
            Intent(NetworkReceiver::class.java.name).putExtra("status", NetworkHelper.isNetworkConnect)
        )
    }
}
