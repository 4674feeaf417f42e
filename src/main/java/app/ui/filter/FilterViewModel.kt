/*
 * Holds the filter screen's shared state: the selected filter id, a favourites list seeded from
 * persistent storage, and a counter that each favourite toggle bumps. Toggling replaces the
 * in-memory list on the calling thread, writes that same list to storage on an IO coroutine, and
 * shows a toast when a context is given.
 */
package app.ui.filter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.base.BaseViewModel
import c.b1.utils.ChooseFilterStorage
import c.b1.utils.MMKVUtils
import c.b1.utils.ToastUtils
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterViewModel @Inject constructor(): BaseViewModel() {
    val selectItemId = MutableLiveData<String>()
    val reload = MutableLiveData(0)
    val listFilterFavourite = MutableLiveData(MMKVUtils.getFavouriteFilters())

    /**
     * Matches by id only; a null list reads as not favourite.
     */
    fun isFavourite(id: String): Boolean {
        return listFilterFavourite.value?.firstOrNull { it.id == id } != null
    }

    // Adds the filter to the saved favourites or removes it if already saved
    fun clickFavourite(context: Context?, favourite: ContentCategoryModel) {
        if (listFilterFavourite.value?.firstOrNull { it.id == favourite.id } != null) {
            // Assigns a new list rather than mutating the old one, so observers see a change.
            listFilterFavourite.value?.filter { it.id != favourite.id }?.let {
                listFilterFavourite.value = it
                viewModelScope.launch(Dispatchers.IO) {
                    MMKVUtils.updateListFilterFavourite(it)
                }
            }
            context?.let { context ->
                ToastUtils.showFavouritesToast(context, true,
                    "${favourite.name} ${context.getString(R.string.is_removed_from_your_favourites)}")
            }
        } else {
            listFilterFavourite.value?.plus(favourite)?.let {
                listFilterFavourite.value = it
                viewModelScope.launch(Dispatchers.IO) {
                    MMKVUtils.updateListFilterFavourite(it)
                }
            }
            context?.let { context ->
                ToastUtils.showFavouritesToast(context, false,
                    "${favourite.name} ${context.getString(R.string.filter_is_saved_to_your_favourites)}")
            }
        }
        // Counts up on every toggle, e.g. 2 becomes 3, whichever branch ran.
        reload.value = (reload.value ?: 0) + 1
    }

    fun selectItem(id: String, typeFilter: TypeFilter) {
        selectItemId.value = id
        // The type goes to a shared storage object, so selectItemId observers receive only the id.
        ChooseFilterStorage.filterType = typeFilter
    }
}
