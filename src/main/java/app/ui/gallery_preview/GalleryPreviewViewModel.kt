package app.ui.gallery_preview

import app.base.BaseViewModel
import javax.inject.Inject

/** The preview keeps no state of its own: the player holds it. */
class GalleryPreviewViewModel @Inject constructor() : BaseViewModel()
