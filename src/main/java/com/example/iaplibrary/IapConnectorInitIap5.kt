/*
 * Saves an empty purchase list, then appends the given items to IapConnector.products and their
 * IapModel conversions to IapConnector.iapModels.
 */
package com.example.iaplibrary

import com.android.billingclient.api.p0_2
import com.example.iaplibrary.model.IapModel

internal object IapConnectorInitIap5 : (List<p0_2>) -> Unit {
    override fun invoke(listProduct: List<p0_2>) {
        SaveDataIap.savePurchases(mutableListOf(), IapConnector.appContext)
        IapConnector.products.addAll(listProduct)
        // addAll appends without clearing, so each invocation adds entries to what earlier calls
        // left.
        IapConnector.iapModels
            .addAll(IapModel.fromProducts(listProduct))
    }

}
