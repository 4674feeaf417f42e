package com.example.iaplibrary.model

import com.android.billingclient.api.ProductDetails

/** One price of a subscription: its first pricing phase. */
data class SubModel(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val offerToken: String,
)

/** A subscription as the app shows it, and whether a verified purchase owns it. */
data class IapModel(
    val productId: String,
    val subModels: List<SubModel>? = null,
    var isPurchased: Boolean = false,
) {
    companion object {
        fun fromProducts(products: List<ProductDetails>) = products.map { product ->
            IapModel(product.productId, product.subscriptionOfferDetails?.mapNotNull { offer ->
                offer.pricingPhases.pricingPhaseList.firstOrNull()?.let {
                    SubModel(it.formattedPrice, it.priceAmountMicros, offer.offerToken)
                }
            })
        }
    }
}
