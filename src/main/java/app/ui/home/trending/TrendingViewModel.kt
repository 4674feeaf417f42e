/*
 * Fetches one category's trending items from the repository and exposes them as LiveData that
 * starts as an empty list.
 */
package app.ui.home.trending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import d.d21.entities.DataState
import d.d21.models.trending.TrendingItemModel
import d.d21.repositories.trending.TrendingRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

/** One trending tab: the items of its category. */
class TrendingViewModel @Inject constructor(
    private val repository: TrendingRepository,
) : BaseViewModel() {
    private val _items = MutableLiveData<List<TrendingItemModel>>(emptyList())
    val items: LiveData<List<TrendingItemModel>> = _items

    fun loadItems(categoryId: String) {
        viewModelScope.launch {
            // Each success replaces the whole list; loading and error states keep what is shown.
            // The collection ends with the view model scope.
            repository.getTrendingItem(categoryId).collect { state ->
                if (state is DataState.Success) _items.value = state.dataValue
            }
        }
    }
}
