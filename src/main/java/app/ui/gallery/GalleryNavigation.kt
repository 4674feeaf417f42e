/*
 * Routes out of the gallery screen. Each route first calls AdsUtils.showInterstitialGeneral with
 * the fragment's screen name, a placement key and the fragment's lifecycle. The navigation from
 * R.id.galleryFragment runs only inside the callback passed to that call, so it happens only when
 * the ads utility invokes it.
 */
package app.ui.gallery

import app.R
import app.base.BaseFragment
import app.base.BaseNavigation
import c.b1.utils.ads.AdsUtils

class GalleryNavigation(private val fragment: GalleryFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment<*, *> {
        return fragment;
    }

    fun getFragment(): GalleryFragment {
        return fragment;
    }

    fun navToChooseFilter() {
        AdsUtils.showInterstitialGeneral(fragment.getScreenName(), "open_screen_7", fragment.lifecycle) {
            val direction = GalleryFragmentDirections.actionToFilterFragment("")
            navigateTo(R.id.galleryFragment, direction)
        }
    }

    fun navToPreview(pathVideo: String) {
        AdsUtils.showInterstitialGeneral(
            fragment.getScreenName(),
            "open_screen_13",
            fragment.lifecycle
        ) {
            // pathVideo is passed unchanged as the preview destination's argument.
            val direction = GalleryFragmentDirections.actionToGalleryPreviewFragment(pathVideo)
            navigateTo(R.id.galleryFragment, direction)
        }
    }
}
