/*
 * Reads saved videos from MMKVCache on the IO dispatcher and publishes them through listTrending,
 * either all of them or one category's.
 */
package app.ui.gallery.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import d.d21.mmkv.MMKVCache
import d.d21.models.SaveVideoModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryItemViewModel @Inject constructor() : BaseViewModel() {
    val listTrending = MutableLiveData<List<SaveVideoModel>>()

    fun loadTrendingItem(categoryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // CATEGORY_ALL skips filtering; any other id keeps only videos with an equal
            // categoryId, so an id with no matches posts an empty list.
            if (categoryId.equals("CATEGORY_ALL")) {
                listTrending.postValue(MMKVCache.getSavedVideos())
            } else {
                val list = mutableListOf<SaveVideoModel>()
                MMKVCache.getSavedVideos().forEach {
                    if (it.categoryId == categoryId) list.add(it)
                }
                listTrending.postValue(list)
            }
        }
    }
}
