/*
 * Declares the callbacks an ad client can receive across the load, show, click, impression,
 * paid-value and dismiss stages, each tagged with the AdModel and an id string. Every method has
 * an empty default body, so an implementer overrides only the events it needs and ignores the
 * rest.
 */
package ads.listener

import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

interface AdListener2 {
    fun onAdStartLoading(adsModel : AdModel, id: String){

    }
    fun onAdFailedToLoad(adsModel : AdModel, id: String, error: AdSDKError?){

    }
    fun onAdLoaded(adsModel : AdModel, id: String){

    }
    fun onAdClicked(adsModel : AdModel, id: String){

    }
    fun onAdImpression(adsModel : AdModel, id: String){

    }
    fun onAdSwipeGestureClicked(adsModel: AdModel, id: String){

    }
    fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?){

    }
    fun onAdShowedFullScreenContent(adsModel: AdModel, id: String){

    }
    fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String){

    }
    fun onAdDismiss(adsModel: AdModel, id: String, dismissed: Boolean){

    }
    fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle){

    }
    fun onAdOpened(adsModel: AdModel, id: String) {

    }
    fun onAdClosed(adsModel: AdModel, id: String) {

    }
    fun onAdOff(adsModel: AdModel, id: String, error : AdSDKError?) {

    }
}
