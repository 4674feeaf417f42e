/*
 * Supplies GalleryPreviewFragment as the host fragment that BaseNavigation navigates from.
 */
package app.ui.gallery_preview

import app.base.BaseFragment2
import app.base.BaseNavigation

class GalleryPreviewNavigation(val fragment: GalleryPreviewFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }
}
