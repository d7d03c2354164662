/*
 * Builds and caches one Retrofit client and one ApiService proxy for the whole process, and keeps
 * at most one connectivity callback registered that updates NetworkHelper's connection flag and
 * forwards changes to an optional IInternetConnected delegate. initService goes through
 * initRetrofit, which goes through initOkHttpClient, so every request passes through
 * AuthorizationInterceptor. Later calls return the cached instances until clearServices drops
 * them. setConnectCallback removes any earlier registration before adding a new one, and
 * unsetConnectCallback releases it. All state lives in this object's fields and is shared by every
 * caller.
 */
package ru.ixdavia.profit.data.api

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.google.gson.Gson

import developer.android.source.NetworkHelper
import developer.android.source.http.NullOnEmptyConverterFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.ixdavia.profit.domain.IInternetConnected

object ApiManager {

    /**
     * Built on first use and kept until clearServices sets it back to null.
     */
    private var retrofit: Retrofit? = null
    private var apiService: ApiService? = null
    /**
     * Set by setConnectCallback and nulled by unsetConnectCallback; the callbacks also read it to
     * query the currently active network.
     */
    internal var connectivityManager: ConnectivityManager? = null
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The cached instance is returned whenever one exists, so baseUrl only takes effect on the
     * first build: a later call with a different host still gets the client built for the first
     * host until clearServices runs.
     */
    private fun initRetrofit(baseUrl: String): Retrofit {

        retrofit?.let {
            return it
        }

        // Lenient parsing makes Gson accept some JSON that strict mode rejects.
        val gson = Gson().newBuilder().setLenient().create()

        // Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory sees each body before Gson does. baseUrl must be a bare
        // host; the trailing slash in api/v1/ makes ApiService's relative paths resolve beneath
        // it.
        retrofit = Retrofit.Builder()
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://$baseUrl/api/v1/")
            .client(initOkHttpClient())
            .build()

        return retrofit!!
    }

    private fun initOkHttpClient(): OkHttpClient {
        val okHttp = OkHttpClient.Builder()
            .apply {
                // callTimeout bounds the whole call, while the other three bound single phases, so
                // even a slow but steady transfer ends after 120 s in total.
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
                callTimeout(120, TimeUnit.SECONDS)
                // Failed connections are not retried and 3xx responses are not followed, so both
                // reach the caller unchanged.
                retryOnConnectionFailure(false)
                followRedirects(false)
                addInterceptor(AuthorizationInterceptor())
            }

        return okHttp.build()
    }

    /**
     * Uses the same caching as initRetrofit, so the first baseUrl wins until clearServices is
     * called.
     */
    fun initService(baseUrl: String): ApiService {
        return apiService ?: run {
            apiService = initRetrofit(baseUrl).create(ApiService::class.java)
            return@run apiService!!
        }
    }

    fun setConnectCallback(context: Context, delegate: IInternetConnected? = null) {
        // Unregistering first keeps repeated calls from stacking callbacks on the system service.
        if (connectivityManager != null || connectivityCallback != null) {
            unsetConnectCallback()
        }
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityCallback = object : ConnectivityManager.NetworkCallback() {
            @SuppressLint("NewApi")
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The true set here is immediately replaced by the transport check below, so the
                // final flag depends only on whether the active network (not necessarily the
                // network passed in) is cellular, Wi-Fi or Ethernet.
                NetworkHelper.setNetworkConnect(true)
                // Соединение считается активным только для сотовой сети, Wi-Fi или Ethernet
                val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                NetworkHelper.setNetworkConnect(
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                            || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                            || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
                )
                // A new MainScope is created for each event so the delegate always runs on the
                // main thread, whatever thread the system uses for the callback.
                MainScope().launch(Dispatchers.Main) {
                    delegate?.onConnect()
                }
            }

            @SuppressLint("NewApi")
            override fun onLost(network: Network) {
                super.onLost(network)
                // After the false, the flag is rechecked against whatever network is still active,
                // so losing one network while another cellular, Wi-Fi or Ethernet network remains
                // active ends with the flag true.
                NetworkHelper.setNetworkConnect(false)
                val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                NetworkHelper.setNetworkConnect(
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                            || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                            || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
                )
                MainScope().launch(Dispatchers.Main) {
                    delegate?.onLost()
                }
            }
        }
        // This request is used only below API 24; from Android N on, the default-network callback
        // is registered and the request goes unused.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(connectivityCallback!!)
        } else {
            connectivityManager?.registerNetworkCallback(networkRequest, connectivityCallback!!)
        }
    }

    /**
     * Unregisters the callback and clears both fields; when neither field is set it does nothing,
     * so repeated calls have no effect.
     */
    fun unsetConnectCallback() {
        if (connectivityManager != null || connectivityCallback != null) {
            connectivityManager?.unregisterNetworkCallback(connectivityCallback!!)
            connectivityManager = null
            connectivityCallback = null
        }
    }

    /**
     * Callers that already hold an ApiService keep the old client; only the next initService
     * builds a fresh one with its own baseUrl.
     */
    fun clearServices() {
        apiService = null
        retrofit = null
    }
}
