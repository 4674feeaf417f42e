package com.example.iaplibrary

import model.StoreItem

/** What [Subs] asks of the store: product prices, owned purchases, and their consumption. */
interface SubscriptionService {
    suspend fun getInformation(listID: List<StoreItem>)

    suspend fun getPriceSubscribeIap(listStoreItem: List<StoreItem>)

    fun unSubscribeIap()

    fun queryPurchases()
}
