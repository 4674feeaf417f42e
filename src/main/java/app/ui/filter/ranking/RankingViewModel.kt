package app.ui.filter.ranking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repositories.content.ContentRepository
import d.d21.entities.DataState
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The ranking tab: the ranking filters. */
class RankingViewModel @Inject constructor(
    private val repository: ContentRepository,
) : BaseViewModel() {
    val list = MutableLiveData<List<ContentCategoryModel>>()

    fun load() {
        viewModelScope.launch {
            repository.getAllContentCategory().collect { state ->
                if (state is DataState.Success) list.value = state.dataValue.filter { it.type == TypeFilter.RANKING }
            }
        }
    }
}
