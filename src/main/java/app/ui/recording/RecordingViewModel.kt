package app.ui.recording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ui.recording.filter.RecordStatus
import d.d21.models.content.ContentCategoryModel

/** The recording screen's state, bound by its layout. */
class RecordingViewModel : BaseViewModel() {
    val flashState: LiveData<Boolean> = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = MutableLiveData(false)
    val timerState: LiveData<Boolean> = MutableLiveData(false)
    val cameraSwitchState: LiveData<Boolean> = MutableLiveData(false)
    val musicName: LiveData<String> = MutableLiveData()
    val countdown: LiveData<Int> = MutableLiveData()
    val duration: LiveData<Long> = MutableLiveData(0L)
    val category: LiveData<ContentCategoryModel> = MutableLiveData()
    val recordStatus: LiveData<RecordStatus> = MutableLiveData(RecordStatus.NONE)
}
