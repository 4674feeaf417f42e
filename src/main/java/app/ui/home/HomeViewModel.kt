/*
 * Holds the home screen's free-recording count, read from MMKV when the view model is created, and
 * the trending categories fetched for this build's version code.
 */
package app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BuildConfig
import app.base.BaseViewModel
import c.b1.utils.MMKVUtils
import d.d21.entities.DataState
import d.d21.models.trending.TrendingCategoryModel
import d.d21.repositories.trending.TrendingRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val repository: TrendingRepository,
) : BaseViewModel() {
    /**
     * Nothing here writes it after creation, so it shows the stored count at that moment.
     */
    private val _count = MutableLiveData(MMKVUtils.getNumberOfVideoRecordings())

    /** The free recordings left, shown on the home screen. */
    val count: LiveData<Int> = _count

    /**
     * Starts empty so observers get a list at once; pending and failed fetch states never replace
     * it.
     */
    private val _categories = MutableLiveData<List<TrendingCategoryModel>>(emptyList())

    /** The trending tabs: the categories made for this version of the app. */
    val categories: LiveData<List<TrendingCategoryModel>> = _categories

    fun loadCategories() {
        viewModelScope.launch {
            repository.getTrendingCategory(BuildConfig.versionCode).collect { state ->
                if (state is DataState.Success) _categories.value = state.dataValue
            }
        }
    }
}
