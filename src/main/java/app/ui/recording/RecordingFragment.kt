/*
 * Runs the filtered camera screen. onCreate takes the category id from the navigation arguments,
 * loads its data through getDataBlock, and listens for a filter or song handed back by the picker
 * and add-music screens. When the view model publishes frame paths, showFilter builds a
 * RankingFilter or ChooseFilter handler and makes it the renderer's draw listener. A CameraEffect
 * applies the renderer to both preview and video capture. A record tap passes the free-use check
 * and the handler's countdown, then startRecording writes to a temp file; recordStatus moves NONE,
 * COUNT_DOWN, RECORDING, then NONE again.
 */
package app.ui.recording

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.Camera
import androidx.camera.core.CameraEffect
import androidx.camera.core.CameraEffect.PREVIEW
import androidx.camera.core.CameraEffect.VIDEO_CAPTURE
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.R
import app.base.HiltFragment
import app.databinding.FragmentRecordingBinding
import app.recorder.ui.recording.IapRewardAdAction
import app.ui.add_music.AddMusicFragment
import d.d21.models.music.MusicItemModel
import app.ui.recording.filter.BaseFilterHandler
import app.ui.recording.filter.ChooseFilter
import app.ui.recording.filter.FaceDetectionClient
import app.ui.recording.filter.RankingFilter
import app.ui.recording.filter.RecordStatus
import app.ui.utils.setBackPressListener
import c.b1.ui.dialog.RequestPermissionDialog
import c.b1.ui.dialog.UpdateIapDialog
import c.b1.utils.ChooseFilterStorage
import c.b1.utils.MMKVUtils
import com.drabeno.filter.base.FilterSurfaceProcessor
import com.example.iaplibrary.IapConnector
import common.utils.click
import d.d21.models.TypeFilter
import kotlinx.coroutines.launch
import render.SurfaceRenderer

/**
 * Records a video with the chosen filter category: its frame pack drives the ChooseFilter or
 * RankingFilter overlay, and each recording uses one of the free uses.
 */
class RecordingFragment : HiltFragment<FragmentRecordingBinding, RecordingNavigation>() {
    private val args by navArgs<RecordingFragmentArgs>()

    override val navigation = RecordingNavigation(this)

    override fun inject(component: Any) = (component as RecordingFragmentInjector).inject(this)

    private val recordingViewModel: RecordingViewModel by viewModels()

    /**
     * Starts from the navigation argument and is replaced by the filter picker's result.
     */
    private var idCategory = ""

    /**
     * Replaced, after releasing the old one, on each new frame list, and released in onDestroy.
     */
    private var filterHandler: BaseFilterHandler? = null

    /**
     * Null until a bind succeeds, and after a failed bind; torch calls skip it then.
     */
    private var camera: Camera? = null

    /**
     * Kept only when binding gave a camera; when null, startRecording makes no recording.
     */
    private var videoCapture: VideoCapture<Recorder>? = null

    /**
     * A second record tap stops it; the finalize event sets it back to null.
     */
    private var recording: Recording? = null

    /** The song that add music handed back, played under the result. */
    private var song: MusicItemModel? = null

    /** Draws the filter overlay into each camera frame of the preview and the recording. */
    private val renderer = SurfaceRenderer()

    fun getViewModel() = recordingViewModel

    /**
     * The ad unit id is the screen name.
     */
    fun getAdUnitId() = getScreenName()

    override fun getLayoutId(): Int = R.layout.fragment_recording

    override fun getScreenName(): String = "open_screen_8"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        idCategory = args.idCategory
        // The filter picker that this screen opened hands its choice back here.
        setFragmentResultListener("CHOOSE_FILTER") { _, bundle ->
            bundle.getString("FILTER_ID")?.let {
                idCategory = it
                loadCategory()
            }
        }
        // The song is kept for the result screen and its name goes to the view model for display.
        setFragmentResultListener(AddMusicFragment.CHOOSE_MUSIC) { _, bundle ->
            @Suppress("DEPRECATION") song = bundle.getParcelable(AddMusicFragment.MUSIC)
            recordingViewModel.musicName.value = song?.name
        }
        // Loads the argument's category at creation; a picker result later reloads with the new
        // id.
        loadCategory()
    }

    private fun loadCategory() {
        val context = requireContext().applicationContext
        // The job runs in the fragment's lifecycle scope and is cancelled with it; the application
        // context passed outlives the fragment.
        lifecycleScope.launch { getDataBlock(this, idCategory, recordingViewModel, context) }
    }

    override fun initViews() {
        binding.viewModel = recordingViewModel
        recordingViewModel.framePaths.observe(viewLifecycleOwner) { showFilter(it) }
        binding.previewView.setOnTouchListener { view, event ->
            filterHandler?.onTouch(view, event)
            // Every touch on the preview is consumed, whether or not a handler exists.
            true
        }
        // Recordings enable audio, so both permissions are needed; the dialog either goes back or
        // starts the camera.
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.RECORD_AUDIO)) {
            startCamera()
        } else {
            RequestPermissionDialog(requireContext(), this, { navigation.navigateBack() }, { startCamera() }).show()
        }
    }

    override fun initListener() {
        setBackPressListener { navigation.navigateBack() }
        binding.imgBack.click { navigation.navigateBack() }
        binding.layoutFilter.click { navigation.navigateToFilter(idCategory) }
        binding.layoutMusic.click { navigation.navigateToAddMusic(recordingViewModel.musicName.value) }
        // The binding draws the timer's icon on imgSwitchCamera; the camera switch is imgSetting.
        binding.imgSwitchCamera.click { recordingViewModel.timerState.value = recordingViewModel.timerState.value != true }
        binding.imgFlash.click {
            val on = recordingViewModel.flashState.value != true
            recordingViewModel.flashState.value = on
            // With no bound camera, only the flag changes.
            camera?.cameraControl?.enableTorch(on)
        }
        binding.imgSetting.click {
            // True selects the back camera and false or unset the front, so the first tap goes
            // from front to back and rebinds.
            recordingViewModel.cameraSwitchState.value = recordingViewModel.cameraSwitchState.value != true
            startCamera()
        }
        binding.buttonRecord.click { onRecordClick() }
    }

    /** Builds the overlay of the category's type over its frames; it takes taps once recording starts. */
    private fun showFilter(paths: List<String>) {
        filterHandler?.onRelease()
        // The type comes from ChooseFilterStorage; any type but RANKING gets ChooseFilter.
        val handler = if (ChooseFilterStorage.filterType == TypeFilter.RANKING) RankingFilter(requireContext())
        else ChooseFilter(requireContext())
        // Both kinds are sized with ChooseFilter's base dimensions.
        handler.onSizeChanged(ChooseFilter.baseWidth, ChooseFilter.baseHeight)
        handler.onSelectionChanged(paths, recordingViewModel.category.value?.content, recordingViewModel.coverUrl)
        handler.onShow()
        renderer.setDrawListener(handler)
        filterHandler = handler
    }

    private fun onRecordClick() {
        // Any status but NONE, countdown included, turns the tap into a stop request.
        if (recordingViewModel.recordStatus.value != RecordStatus.NONE) {
            recording?.stop()
            return
        }
        // A non-premium user needs a free use: with 0 left the upgrade dialog shows and nothing
        // records; with 1 left recording goes ahead and startRecording takes it to 0.
        if (!IapConnector.isPremium && MMKVUtils.getNumberOfVideoRecordings() <= 0) {
            UpdateIapDialog(requireContext(), true, { navigation.navigateToIap() }, IapRewardAdAction(this)).show()
            return
        }
        recordingViewModel.recordStatus.value = RecordStatus.COUNT_DOWN
        // Without a handler recording starts at once; otherwise the handler runs its countdown,
        // honouring the timer flag, and then calls startRecording.
        val handler = filterHandler ?: return startRecording()
        handler.onToggle(recordingViewModel.timerState.value == true) { startRecording() }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        if (!IapConnector.isPremium) {
            // The use is spent when recording starts: 3 becomes 2, and the IAP state shows 2.
            MMKVUtils.setNumberOfVideoRecordings(MMKVUtils.getNumberOfVideoRecordings() - 1)
            recordingViewModel.getIapState().setFreeUses(MMKVUtils.getNumberOfVideoRecordings())
        }
        recordingViewModel.recordStatus.value = RecordStatus.RECORDING
        // The overlay hides while recording and shows again on finalize.
        filterHandler?.onHide()
        val file = ChooseFilterStorage.getTempVideoFile(context)
        // Status events give recorded time in nanoseconds, and dividing by 1 000 000 gives
        // milliseconds, e.g. 2 500 000 000 becomes 2500.
        recording = videoCapture?.output?.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
            ?.withAudioEnabled()
            ?.start(ContextCompat.getMainExecutor(requireContext())) { event ->
                if (event is VideoRecordEvent.Status) recordingViewModel.duration.value = event.recordingStats.recordedDurationNanos / 1_000_000
                // Finalize comes after success and error alike; both reset the state, but only a
                // success navigates.
                if (event is VideoRecordEvent.Finalize) {
                    recording = null
                    recordingViewModel.recordStatus.value = RecordStatus.NONE
                    filterHandler?.onShow()
                    if (!event.hasError()) {
                        // The audio is the value stored under the song's id, or empty with no
                        // song; the lengths passed are 0 and the song's duration, or 0 and 0.
                        val audio = song?.let { MMKVUtils.getStoredValue(it.id) }.orEmpty()
                        navigation.navigateToResult(file.path, audio, 0L, song?.duration ?: 0L, idCategory, song?.id.orEmpty())
                    }
                }
            }
    }

    /** Binds the preview and the video output to the front or back camera, when the device has one. */
    private fun startCamera() {
        val context = requireContext()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // A failed provider future leaves the camera unbound; a view already gone stops the
            // bind, which needs the view's preview and lifecycle.
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            if (view == null) return@addListener
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }
            val capture = VideoCapture.withOutput(Recorder.Builder().build())
            // The processor runs the renderer on each frame; the effect targets preview and video
            // capture, so the recorded file carries the overlay.
            val processor = FilterSurfaceProcessor(0).also { it.setFilter(renderer) }
            val effect = object : CameraEffect(PREVIEW or VIDEO_CAPTURE, processor.getExecutor(), processor, {}) {}
            // Detected faces steer the ranking filter's image.
            val analysis = ImageAnalysis.Builder().build().also {
                // Runs on the main thread; only a RankingFilter receives the faces, with the
                // frame's rotation.
                it.setAnalyzer(ContextCompat.getMainExecutor(context)) { image ->
                    FaceDetectionClient.detectFaces(image) { face, rect ->
                        (filterHandler as? RankingFilter)?.updateFace(face, rect, image.imageInfo.rotationDegrees)
                    }
                }
            }
            val group = UseCaseGroup.Builder().addUseCase(preview).addUseCase(capture).addUseCase(analysis)
                .addEffect(effect).build()
            val selector = if (recordingViewModel.cameraSwitchState.value == true) CameraSelector.DEFAULT_BACK_CAMERA
            else CameraSelector.DEFAULT_FRONT_CAMERA
            // Unbinding first lets a camera switch rebind the whole group.
            provider.unbindAll()
            // A failed bind leaves camera null, and then videoCapture null too.
            camera = runCatching { provider.bindToLifecycle(viewLifecycleOwner, selector, group) }.getOrNull()
            videoCapture = capture.takeIf { camera != null }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    override fun onDestroy() {
        // Releases the overlay handler; the camera was bound to the view lifecycle and is unbound
        // with it.
        filterHandler?.onRelease()
        super.onDestroy()
    }
}
