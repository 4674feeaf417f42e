package app.ui.recording

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repositories.content.ContentRepositoryImpl
import app.ui.recording.filter.RecordStatus
import c.b1.utils.MMKVUtils
import d.d21.models.content.ContentCategoryModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The recording screen's state, bound by its layout: the category, its frame pack and the record controls. */
class RecordingViewModel @Inject constructor(
    internal val contentRepository: ContentRepositoryImpl,
) : BaseViewModel() {
    val flashState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)
    val timerState = MutableLiveData(false)
    val cameraSwitchState = MutableLiveData(false)
    val musicName = MutableLiveData<String>()
    val countdown: LiveData<Int> = MutableLiveData()
    val duration = MutableLiveData(0L)
    val categoryLiveData = MutableLiveData<ContentCategoryModel>()
    val category: LiveData<ContentCategoryModel> = categoryLiveData
    val recordStatus = MutableLiveData(RecordStatus.NONE)
    val errorLiveData = MutableLiveData(false)

    /** The category's frames, as PNG paths in name order. */
    val framePaths = MutableLiveData<List<String>>()
    var coverUrl: String? = null
    private val title = MutableLiveData<String>()
    private var pathsUrl = ""
    private val iapState = IapState()

    val currentUrl: String get() = pathsUrl

    fun setCurrentUrl(url: String) {
        pathsUrl = url
    }

    fun setTitle(name: String) {
        title.value = name
    }

    fun getIapState() = iapState

    /** The free recordings left, as stored by [MMKVUtils]. */
    class IapState {
        val freeUses = MutableLiveData(MMKVUtils.getNumberOfVideoRecordings())

        fun setFreeUses(count: Int) {
            freeUses.value = count
        }
    }
}

internal fun contentRepository(model: RecordingViewModel) = model.contentRepository

internal fun startGenPathContent(model: RecordingViewModel, context: Context, idCategory: String, urlZip: String) {
    model.viewModelScope.launch(Dispatchers.IO) { genPathContentBlock(context, idCategory, model, urlZip) }
}

/** The frames already unpacked in the app's files. */
internal fun genPathContentFilesBlock(model: RecordingViewModel, list: List<String>) {
    model.framePaths.value = list.toList()
}

/** The frames of a pack just downloaded. */
internal fun genPathContentStateBlock(model: RecordingViewModel, list: List<String>) {
    model.framePaths.value = list.toList()
}
