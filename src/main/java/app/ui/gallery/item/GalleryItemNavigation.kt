/*
 * Supplies GalleryItemFragment as the host fragment that BaseNavigation navigates from.
 */
package app.ui.gallery.item

import app.base.BaseFragment2
import app.base.BaseNavigation

class GalleryItemNavigation(val fragment: GalleryItemFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }
}
