/*
 * Shows a swipeable pager of trending videos, with one Epoxy model for each item of the view
 * model's trendingList, and drives a small pool of video players that follow the selected page and
 * its two neighbours. onCreate starts loading the list and remembers which item to open.
 * loadInitialPage finds that item's index, installs the controller's adapter and builds the player
 * slots around it. Each bind looks up the slot whose position matches the bound page and wires its
 * player view, seek bar and play button to it. Each page change moves slots onto uncovered
 * neighbours, restarts every player with only the selected one audible, and rebuilds the models.
 */
package app.ui.trending_preview

import android.os.Bundle
import android.widget.SeekBar
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ItemTrendingPreviewModel
import app.R
import app.base.HiltFragment
import app.databinding.ItemTrendingPreviewBinding
import app.databinding.TrendingPreviewBinding
import c.b1.ui.dialog.LeavingDialog
import app.ui.exoplayer.ExoPlayerUtils
import c.b1.ui.exoplayer.PlayerEventListener
import c.b1.utils.ChooseFilterStorage
import c.b1.utils.ads.AdsUtils
import c.b1.utils.tracking.Tracking
import com.airbnb.epoxy.EpoxyController
import d.d21.mmkv.MMKVCache
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import common.utils.click
import app.ui.utils.setBackPressListener

@AndroidEntryPoint
class TrendingPreviewFragment :
    HiltFragment<TrendingPreviewBinding, TrendingPreviewNavigation>() {
    private val args by navArgs<TrendingPreviewFragmentArgs>()

    val viewModel: TrendingPreviewViewModel by viewModels()

    /**
     * Player pool, filled by loadPlayers with one slot each for the start page and its two
     * neighbours, then recycled in place by onPageChanged.
     */
    private val listExo = ArrayList<PlayerSlot>()

    /**
     * Id of the item to open on. It starts from the navigation argument and is overwritten just
     * before leaving through Try Now, so a later loadInitialPage reopens on that item.
     */
    private var lastIdTrending = ""

    override val navigation: TrendingPreviewNavigation = TrendingPreviewNavigation(this)

    override fun inject(component: Any) = (component as TrendingPreviewFragmentInjector).inject(this)

    /**
     * position and url are mutable because onPageChanged reassigns a slot to another page instead
     * of creating a new player.
     */
    class PlayerSlot(
        var position: Int, var url: String?, val exo: ExoPlayerUtils
    )

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadTrending(args.idCategory)
        lastIdTrending = args.idTrending
    }

    private fun getPlayerByPosition(position: Int): PlayerSlot? =
        listExo.find { it.position == position }

    override fun loadInitialPage() {
        // If the remembered id is not in the list, indexOfFirst gives -1, which coerceAtLeast
        // turns into the first page.
        val startIdx = viewModel.trendingList.indexOfFirst { it.id == lastIdTrending }.coerceAtLeast(0)
        setupPager()
        loadPlayers(startIdx)
    }


    private fun loadPlayers(position: Int) {
        // Old players are released before the pool is rebuilt, so a repeated call does not leave
        // earlier players running.
        listExo.forEach { it.exo.release() }
        listExo.clear()

        // Slots are made for the neighbours even at the ends. For example, position 0 gives slots
        // -1, 0 and 1, and playback is started only where getVideoUrl returns a URL.
        for (i in (position - 1)..(position + 1)) {
            val url = viewModel.getVideoUrl(i)
            val player = ExoPlayerUtils(requireContext())
            val playerModel = PlayerSlot(i, url, player)


            playerModel.exo.bindLifecycleOwner(viewLifecycleOwner)
            viewModel.getVideoUrl(i)?.let { url ->
                playerModel.exo.playUri(
                    url.toUri(), autoPlay = false, repeat = true
                )
            }

            listExo.add(playerModel)
        }
        // Posted so the jump runs after the pager has laid out the adapter's items. The jump is
        // not animated.
        binding.vpPreview.post {
            binding.vpPreview.setCurrentItem(position, false)
        }
    }

    private fun getPlayerByUrl(urlVideo: String?): TrendingPreviewFragment.PlayerSlot? =
        listExo.find { it.url == urlVideo }

    /**
     * This is null if the fragment has no context at first access. Confirming the dialog pops the
     * back stack.
     */
    val exitDialog: LeavingDialog? by lazy {
        context?.let { LeavingDialog(it) { findNavController().popBackStack() } }
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            viewModel.trendingList.forEach { item ->
                add(ItemTrendingPreviewModel().apply {
                    id(item.id)
                    // Carries the hash of the player currently holding this item's URL, or 0 when
                    // no slot has it, so the model's value follows slot reassignment.
                    setHashCorePlay(getPlayerByUrl(item.videoUrl)?.exo?.hashCode() ?: 0)
                    setThumb(item.thumb)
                    setFilterName(item.filterName)
                    setCap(item.cap)
                    setLikeCount(item.likeCount.toString())
                    setOnBindListener { _, holder, position ->
                        val viewBinding = holder.dataBinding
                        if (viewBinding !is ItemTrendingPreviewBinding) return@setOnBindListener

                        // Matching is by adapter position, so only pages that currently have a
                        // slot get a player attached. The other pages bind without one.
                        getPlayerByPosition(position)?.exo?.let { player ->
                            player.attachPlayerView(viewBinding.playerView)
                            player.setStatusCallback(object :
                                PlayerEventListener {
                                override fun onPlaybackFinished() {
                                }

                                override fun onTrackProgress(
                                    progress: Long, duration: Long
                                ) {
                                    // Guards the division while the duration is unknown. For
                                    // example, progress 30000 of duration 120000 gives 3000000 /
                                    // 120000 = 25 percent.
                                    if (duration > 0) {
                                        viewBinding.seekBar.progress =
                                            ((progress * 100) / duration).toInt()
                                    }
                                }

                                override fun onPlaybackToggled(isPlaying: Boolean) {
                                    viewBinding.playButton.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                                }
                            })
                        }

                        viewBinding.seekBar.setOnSeekBarChangeListener(
                            object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                    // Only user drags seek. Otherwise the progress set from
                                    // onTrackProgress would feed back into a seek.
                                    if (fromUser) {
                                        getPlayerByPosition(position)?.exo?.seekToPercent(progress)
                                    }
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                }

                            }
                        )
                        viewBinding.playButton.click {
                            getPlayerByPosition(position)?.exo?.togglePlay()
                        }


                        viewBinding.nextButton.click {
                            navigation.navigateToReport()
                        }

                        // A native ad is requested into the player container on every bind of an
                        // item.
                        AdsUtils.showNative(
                            "ADMOB_Native_ViewVideo",
                            viewBinding.playerContainer,
                            R.layout.native_ads_trending_preview,
                            getScreenName(),
                            false
                        )
                    }
                })
            }
        }
    }


    override fun initListener() {
        binding.apply {
            setBackPressListener(imgBack) {
                exitDialog?.show()
            }

            clTryNow.click {
                // Nothing happens while trendingList is empty.
                val item = viewModel.trendingList.getOrNull(vpPreview.currentItem) ?: return@click
                // The category is looked up in the cached list by the item's categoryId. Without a
                // match, nothing is logged or stored.
                val category = MMKVCache.getCategories(11).find { item.categoryId == it.id }
                if (category != null) {
                    Tracking.logEventWithBuilder("hit_6_1") {
                        param("id_trending", item.id)
                    }
                    ChooseFilterStorage.selectedCategory = category.name
                    category.route?.let { route ->
                        lastIdTrending = item.id
                        navigation.navigateTo(route)
                    }
                }
            }
        }
    }

    private fun setupPager() {
        binding.vpPreview.apply {
            adapter = controller.adapter
            controller.requestModelBuild()

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    onPageChanged(position)
                }
            })
        }
    }

    /**
     * Called for each selected page. For any page in the window from position - 1 to position + 1
     * that has no slot, the slot farthest from the selected page is reused. For example, slots 2,
     * 3 and 4 with page 4 selected leave 5 uncovered, so slot 2, at distance 2, becomes slot 5 and
     * starts loading that URL with autoplay. Then every slot rewinds to zero, only the selected
     * slot is unmuted and played, and the others are muted. Finally the models are rebuilt so the
     * binds reattach players to their new pages.
     */
    fun onPageChanged(position: Int) {
        for (i in (position - 1)..(position + 1)) {
            // Reuse the player farthest from the selected page for a missing neighbour
            listExo.find { it.position == i } ?: run {
                listExo.maxBy { abs(it.position - position) }
                    .apply {
                        this.position = i
                        url = viewModel.getVideoUrl(i)
                        viewModel.getVideoUrl(i)?.let { exo.playUri(it.toUri(), true, true) }
                    }
            }
        }

        listExo.forEach { slot ->
            slot.exo.seekToPosition(0)

            if (position == slot.position) {
                slot.exo.unmute()
                slot.exo.play()
            } else {
                slot.exo.mute()
            }
        }

        controller.requestModelBuild()
    }

    override fun onDestroyView() {
        // The controller is a field of the fragment and outlives the view, so the adapter is
        // detached from the old pager before the view is torn down.
        binding.vpPreview.adapter = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_trending_preview

    override fun getScreenName(): String = "open_screen_6"
}
