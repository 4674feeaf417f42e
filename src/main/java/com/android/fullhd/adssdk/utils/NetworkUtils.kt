/*
 * Turns the default-network callbacks into a Flow of booleans that starts with the current state,
 * then emits on each gain or loss and drops repeats.
 */
package com.android.fullhd.adssdk.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object NetworkUtils {
    /** Whether the device has a network, now and at each change. */
    fun observeNetwork(app: Application): Flow<Boolean> = callbackFlow {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // A loss can leave another network active, so this checks activeNetwork again
                // instead of sending false.
                trySend(manager.activeNetwork != null)
            }
        }
        // Sends the state before registering, so a collector gets a value even if no callback
        // fires.
        trySend(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(callback)
        // Unregisters once collection stops, so the callback does not outlive the flow.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
