package app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import c.b1.utils.MMKVUtils
import d.d21.repositories.trending.TrendingRepository
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val repository: TrendingRepository,
) : BaseViewModel() {
    private val _count = MutableLiveData(MMKVUtils.getNumberOfVideoRecordings())

    /** The free recordings left, shown on the home screen. */
    val count: LiveData<Int> = _count
}
