/*
 * Collects the repository's content-category flow in the view model's coroutine scope and
 * publishes each successful result as the item list. Loading and error states leave the list as it
 * was.
 */
package app.ui.filter.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repositories.content.ContentRepository
import d.d21.entities.DataState
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The "all" tab: every ranking and choose filter, the cached ones first. */
class FilterItemViewModel @Inject constructor(
    private val repository: ContentRepository,
) : BaseViewModel() {
    private val items = MutableLiveData<List<ContentCategoryModel>>()

    fun getItems(): LiveData<List<ContentCategoryModel>> = items

    fun loadItems() {
        // The collector stops when the view model is cleared. A later success replaces the whole
        // list.
        viewModelScope.launch {
            repository.getAllContentCategory().collect { state ->
                if (state is DataState.Success) items.value = state.dataValue
            }
        }
    }
}
