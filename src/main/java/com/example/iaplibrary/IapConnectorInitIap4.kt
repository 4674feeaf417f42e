package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal object IapConnectorInitIap4 : (List<Purchase>) -> Unit {
    override fun invoke(purchases: List<Purchase>) {
        // Returns without waiting: the work runs in a new IO scope tied to no caller, so the
        // callback arrives on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Wait for all purchases to be processed
            async {
                purchases.forEach { purchase ->
                    IapConnector.processPurchase(purchase, false)
                }
            }.await()
            // Filtered only after all purchases are processed; an empty list still reports and
            // saves the current purchased models.
            val listPurchase = IapConnector.iapModels.filter {
               it.isPurchased
            }
            val callback = IapConnector.productVerifyListener
            // Call the onProductVerify callback with the purchased models
            callback.onProductVerify(listPurchase)
            // Save the purchased models to storage
            SaveDataIap.savePurchases(listPurchase, IapConnector.appContext)
        }
    }
}
