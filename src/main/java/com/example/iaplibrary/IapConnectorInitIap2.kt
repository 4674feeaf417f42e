package com.example.iaplibrary

import kotlinx.coroutines.delay

internal suspend fun iapConnectorInitIap2(timeDelay: Long) {
    // Waits timeDelay milliseconds first; a zero or negative value reports the stored purchases at
    // once.
    delay(timeDelay)
    // Retrieve the previously saved purchases from storage
    val savePurchase = SaveDataIap.loadPurchases()
    val callback = IapConnector.productVerifyListener
    // Pass the saved purchases to the provided onProductVerify callback
    callback.onProductVerify(savePurchase)
}
