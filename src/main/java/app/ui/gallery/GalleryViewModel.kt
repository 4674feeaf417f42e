/*
 * Holds the gallery screen's observable state: categories loaded from TrendingRepository, a
 * multi-select delete selection keyed by video path, and per-page empty flags whose changes are
 * signalled through a timestamp. The fragment drives the selection through toggleVideo,
 * containsVideo and exitDeleteMode. onClickItem and mapDuration are plain mutable fields that
 * callers assign.
 */
package app.ui.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import d.d21.entities.DataState
import d.d21.models.SaveVideoModel
import d.d21.models.trending.TrendingCategoryModel
import d.d21.repositories.trending.TrendingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryViewModel @Inject constructor(private val repository: TrendingRepository) :
    BaseViewModel() {

    val listCategory: MutableLiveData<List<TrendingCategoryModel>> = MutableLiveData()
    val listDeleteSelected = MutableLiveData<List<SaveVideoModel>>(emptyList())

    val isDeleteMode = MutableLiveData(false)

    val lastTimeUpdateEmptyPage = MutableLiveData(0L)

    val mapCheckEmptyPage = HashMap<String, Boolean>()

    var onClickItem:(SaveVideoModel)->Unit = {}

    var mapDuration:HashMap<String,String> = hashMapOf()

    fun exitDeleteMode() {
        // The selection is cleared synchronously but the mode flag is posted, so observers can see
        // the empty list before isDeleteMode turns false.
        listDeleteSelected.value = emptyList()
        isDeleteMode.postValue(false)
    }
    fun containsVideo(model: SaveVideoModel): Boolean {
        // Matches by path rather than object identity; a null selection counts as not containing
        // the video.
        return listDeleteSelected.value?.any { it.path == model.path }?:false
    }

    // Removes the video from the selection if it is already selected, otherwise adds it
    fun toggleVideo(model: SaveVideoModel) {
        // Example: with selection [a, b], toggling b posts [a] and toggling c posts [a, b, c].
        // Because postValue is asynchronous, value still holds the old list right after this call
        // returns.
        val video = listDeleteSelected.value?.firstOrNull { it.path==model.path }
        if (video != null){
            val new = listDeleteSelected.value?.filter { it.path != model.path }
            listDeleteSelected.postValue(new)
        }
        else {
            val new = listDeleteSelected.value?.plus(model)
            listDeleteSelected.postValue(new)
        }
    }

    fun fetchTrendingCategory(){
        viewModelScope.launch(Dispatchers.Main) {
            // Only Success states update listCategory and all other states are ignored; the filter
            // drops any category whose versionCode exceeds 11, for example 12.
            repository.getTrendingCategory(11).collect {
                if (it is DataState.Success) {
                    listCategory.value = it.dataValue.filter { it.versionCode <= 11 }
                }
            }
        }
    }

    fun updateEmptyPageCheck(id: String,isEmpty:Boolean) {
        // The map is written before the timestamp so that observers fired by the synchronous value
        // assignment already see the new flag. A repeated id overwrites its earlier flag.
        mapCheckEmptyPage[id] = isEmpty
        lastTimeUpdateEmptyPage.value = System.currentTimeMillis()
    }
}
