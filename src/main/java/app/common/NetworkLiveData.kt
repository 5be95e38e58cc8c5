package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Whether the device has a connected network: true or false from construction on, updated by a
 * default-network callback registered here. The owner unregisters [connectivityManagerCallback]
 * from [connectivityManager] when it is done (AppViewModel.onCleared).
 */
class NetworkLiveData private constructor(val connectivityManager: ConnectivityManager) :
    ObservableValue<Boolean>(isConnected(connectivityManager)) {

    constructor(context: Context) :
        this(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /** Callbacks arrive on a system thread, so the value is posted. */
    val connectivityManagerCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                postValue(isConnected(connectivityManager))
            }
        }

    init {
        connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
    }

    companion object {
        @Suppress("DEPRECATION")
        private fun isConnected(manager: ConnectivityManager): Boolean =
            manager.activeNetworkInfo?.isConnected == true
    }
}
