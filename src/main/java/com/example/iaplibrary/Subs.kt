/*
 * Looks up Google Play subscription products and the user's owned subscriptions, and hands the
 * results to the two callbacks given at construction. getInformation first awaits the
 * product-details query, then starts an asynchronous purchase query whose listener forwards only
 * successful, non-empty lists. unSubscribeIap runs the same purchase query but consumes every
 * returned purchase token instead. With a null billing client, no callback fires and nothing is
 * consumed.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.StoreItem

class Subs(
    private val billingClient: BillingClient?,
    val informationProduct: (List<ProductDetails>) -> Unit,
    val subscribeIap: (List<Purchase>) -> Unit
) : SubscriptionService {

    override suspend fun getInformation(listID: List<StoreItem>) {
        withContext(Dispatchers.Default) {
            // queryProductDetails suspends, so prices are fetched before the purchase query
            // starts, but purchases still arrive later on the billing listener.
            getPriceSubscribeIap(listID)
            queryPurchases()
        }
    }

    override suspend fun getPriceSubscribeIap(listStoreItem: List<StoreItem>) {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (i in listStoreItem) {
            // Every store item is requested as type "subs", so one-time products in the list would
            // not come back as subscriptions.
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(i.productId).setProductType("subs").build()
            )
        }

        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(productList)
        val productDetailsResult = billingClient?.queryProductDetails(
            params.build()
        )
        val listInformation = productDetailsResult?.productDetailsList
        // The callback is skipped when the client or the returned list is null, but an empty list
        // is still passed on.
        listInformation?.let {
            informationProduct(it)
        }
    }

    override fun unSubscribeIap() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        ) { billingResult, list ->
            onUnsubscribeResult(billingResult, list)
        }
    }

    override fun queryPurchases() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        ) { billingResult, list -> onSubscribePurchases(billingResult, list) }
    }

    private fun onSubscribePurchases(billingResult: BillingResult, list: MutableList<Purchase>) {
        // Response code 0 is BillingResponseCode.OK; failed or empty results are dropped silently,
        // so subscribeIap never receives an empty list.
        if (billingResult.responseCode == 0 && list.isNotEmpty()) {
            subscribeIap(list)
        }
    }

    private fun onUnsubscribeResult(billingResult: BillingResult, list: MutableList<Purchase>) {
        if (billingResult.responseCode == 0 && list.isNotEmpty()) {
            // Consume all non-consumed Purchases
            for (i in list) {
                // Each purchase gets its own coroutine in a new scope, so consumes run
                // independently of the caller and their results are ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    // Build consume params.
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(
                        i.purchaseToken
                    ).build()

                    // Consume the purchase async.
                    withContext(Dispatchers.IO) {
                        billingClient?.consumeAsync(
                            consumeParams
                        ) { _, _ ->
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

}
