/*
 * Stores verified purchases as one JSON string in private shared preferences and reads them back
 * as IapModel objects.
 */
package com.example.iaplibrary

import android.content.Context
import com.example.iaplibrary.model.IapModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The last verified purchases, kept for a start when the store can't be reached. */
object SaveDataIap {
    private const val PREFS = "iap"
    private const val KEY = "purchases"

    fun savePurchases(purchases: List<IapModel>, context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(purchases)).apply()
    }

    /**
     * Reads through IapConnector.appContext, so initIap must have run first. With nothing saved,
     * it returns an empty list.
     */
    fun loadPurchases(): List<IapModel> {
        val json = IapConnector.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<IapModel>>() {}.type)
    }
}
