package app.ui.filter.favourite

import app.base.BaseViewModel
import javax.inject.Inject

/** The favourite tab keeps its list in the parent's FilterViewModel; this model holds nothing. */
class FilterFavouriteViewModel @Inject constructor() : BaseViewModel()
