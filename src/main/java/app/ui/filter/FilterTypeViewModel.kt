/*
 * Loads every content category and keeps only those of one type, for a filter tab.
 */
package app.ui.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repositories.content.ContentRepository
import d.d21.entities.DataState
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.launch

/** A tab that lists the filters of one [type], the cached ones first. */
open class FilterTypeViewModel(
    private val repository: ContentRepository,
    private val type: TypeFilter,
) : BaseViewModel() {
    val list = MutableLiveData<List<ContentCategoryModel>>()

    /**
     * Every call starts another collector.
     */
    fun load() {
        viewModelScope.launch {
            // Each Success state replaces the list with its filtered categories, and other states
            // leave the list as it was.
            repository.getAllContentCategory().collect { state ->
                if (state is DataState.Success) list.value = state.dataValue.filter { it.type == type }
            }
        }
    }
}
