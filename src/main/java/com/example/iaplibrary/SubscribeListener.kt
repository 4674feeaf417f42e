package com.example.iaplibrary

import com.example.iaplibrary.model.IapModel

/** Told how a purchase started with [IapConnector.buy] ended. */
interface SubscribeListener {
    fun subscribeError(error: String)

    fun subscribeSuccess(productModel: IapModel)
}

/** Told which products the verified purchases own, after each check. */
fun interface ProductVerifyListener {
    fun onProductVerify(purchased: List<IapModel>)
}
