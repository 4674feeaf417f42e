package app.ui.filter.picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repositories.content.ContentRepository
import d.d21.entities.DataState
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The picker tab: the choose filters. */
class PickerViewModel @Inject constructor(
    private val repository: ContentRepository,
) : BaseViewModel() {
    val list = MutableLiveData<List<ContentCategoryModel>>()

    fun load() {
        viewModelScope.launch {
            repository.getAllContentCategory().collect { state ->
                if (state is DataState.Success) list.value = state.dataValue.filter { it.type == TypeFilter.CHOOSE }
            }
        }
    }
}
