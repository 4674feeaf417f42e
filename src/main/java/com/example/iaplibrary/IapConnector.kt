package com.example.iaplibrary

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.StoreItem

/**
 * The app's subscriptions over Play Billing: their prices, the purchases that the store verifies,
 * and buying. Without a store connection, the purchases verified on an earlier start count.
 */
object IapConnector {
    /** How long a start without the store waits before it falls back on the saved purchases. */
    private const val OFFLINE_DELAY_MILLIS = 1000L

    lateinit var appContext: Context
        private set

    val products = mutableListOf<ProductDetails>()

    val iapModels = mutableListOf<IapModel>()

    /** The products that verified purchases own; empty for a free user. */
    val purchasedProducts = MutableLiveData<List<IapModel>>()

    /** Whether a verified purchase makes this user premium. */
    val isPremium: Boolean get() = !purchasedProducts.value.isNullOrEmpty()

    internal var productVerifyListener = ProductVerifyListener { report(it) }
        private set

    private val subscribeListeners = mutableListOf<SubscribeListener>()

    /** Sets each verification's purchases on the main thread in turn; postValue would keep only the last. */
    private fun report(purchased: List<IapModel>) {
        Handler(Looper.getMainLooper()).post { purchasedProducts.value = purchased }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var billingClient: BillingClient? = null

    fun initIap(context: Context, storeItems: List<StoreItem>, onVerify: ProductVerifyListener) {
        appContext = context.applicationContext
        productVerifyListener = ProductVerifyListener {
            report(it)
            onVerify.onProductVerify(it)
        }
        val client = BillingClient.newBuilder(appContext)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        val subs = Subs(client, IapConnectorInitIap3) { purchases -> scope.launch { iapConnectorInitIap1(purchases) } }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch { subs.getInformation(storeItems) }
                } else {
                    scope.launch { iapConnectorInitIap2(OFFLINE_DELAY_MILLIS) }
                }
            }

            override fun onBillingServiceDisconnected() {
                scope.launch { iapConnectorInitIap2(OFFLINE_DELAY_MILLIS) }
            }
        })
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            IapConnectorInitIap4(purchases)
        } else {
            subscribeListeners.toList().forEach { it.subscribeError(result.debugMessage) }
        }
    }

    /**
     * Marks the products of a purchase that the store reports as purchased, acknowledging it
     * first if needed; a purchase that is pending or unpaid owns nothing. [isRestore] is true for
     * purchases found at the start, which tell no buyer.
     */
    fun processPurchase(purchase: Purchase, isRestore: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) {}
        }
        purchase.products.forEach { productId ->
            val model = synchronized(iapModels) {
                iapModels.firstOrNull { it.productId == productId } ?: IapModel(productId).also { iapModels.add(it) }
            }
            model.isPurchased = true
            if (!isRestore) subscribeListeners.toList().forEach { it.subscribeSuccess(model) }
        }
    }

    /** Starts the store's purchase of [productId]; without its price from the store, reports an error. */
    fun buy(activity: Activity, productId: String) {
        val product = products.firstOrNull { it.productId == productId }
        val offerToken = product?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val client = billingClient
        if (product == null || offerToken == null || client == null) {
            subscribeListeners.toList().forEach { it.subscribeError("$productId is not available") }
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).setOfferToken(offerToken).build())
        ).build()
        client.launchBillingFlow(activity, params)
    }

    fun addSubscribeListener(listener: SubscribeListener) {
        subscribeListeners.add(listener)
    }

    fun removeSubscribeListener(listener: SubscribeListener) {
        subscribeListeners.remove(listener)
    }
}
