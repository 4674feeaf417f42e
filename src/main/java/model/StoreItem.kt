package model

/** A product of the store that the app sells: a subscription's id. */
data class StoreItem(val productId: String)
