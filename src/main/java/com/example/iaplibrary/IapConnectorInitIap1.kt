package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.iapConnectorInitIap1(
    listSubPurchase: List<Purchase>
) {

    // Wait for all purchases to be processed
    async {
        listSubPurchase.forEach { purchase ->
            IapConnector.processPurchase(purchase, true)
        }
    }.await()

    // Filtered only after every purchase is processed, so an empty listSubPurchase still reports
    // and saves the currently purchased models.
    val listPurchase = IapConnector.iapModels.filter {
        it.isPurchased
    }

    val callback = IapConnector.productVerifyListener

    // Call the onProductVerify callback with the purchased models
    callback.onProductVerify(listPurchase)

    // Save the purchased models to storage
    SaveDataIap.savePurchases(listPurchase, IapConnector.appContext)
}
