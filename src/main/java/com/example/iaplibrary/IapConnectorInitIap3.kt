package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import com.example.iaplibrary.model.IapModel

internal object IapConnectorInitIap3 : (List<ProductDetails>) -> Unit {
    /**
     * Stored purchases are cleared before the product lists are filled, so later verification
     * saves start from an empty store.
     */
    override fun invoke(listProduct: List<ProductDetails>) {
        // Save an empty list to clear previously stored IAP data
        SaveDataIap.savePurchases(mutableListOf(), IapConnector.appContext)
        // Add all products to the internal list
        IapConnector.products.addAll(listProduct)
        // Convert products to IapModel objects and add them to the internal list
        IapConnector.iapModels
            .addAll(IapModel.fromProducts(listProduct))
    }

}
