package app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class HomeViewModel : BaseViewModel() {
    private val _count = MutableLiveData<Int>()

    /** The free recordings left, shown on the home screen. */
    val count: LiveData<Int> = _count
}
