/*
 * Gives the base navigation class the add-music fragment to use as its host.
 */
package app.ui.add_music

import app.base.BaseFragment2
import app.base.BaseNavigation

class AddMusicNavigation(val fragment: AddMusicFragment) : BaseNavigation() {
    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }
}
