package app.ui.filter.picker

import app.repositories.content.ContentRepository
import app.ui.filter.FilterTypeViewModel
import d.d21.models.TypeFilter
import javax.inject.Inject

/** The picker tab: the choose filters. */
class PickerViewModel @Inject constructor(repository: ContentRepository) : FilterTypeViewModel(repository, TypeFilter.CHOOSE)
