/*
 * Loops the saved video and offers ways onward: back home, to the gallery or the camera, or out to
 * another app with the file. The trending list is built from the view model's current items.
 * loadItems fetches the category's items, and the observer rebuilds the list each time they
 * change.
 */
package app.ui.share

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.R
import app.base.HiltFragment
import app.databinding.ShareFragmentBinding
import app.ui.exoplayer.ExoPlayerUtils
import app.ui.home.trending.TrendingFragment.Companion.addTrendingItems
import app.ui.home.trending.TrendingViewModel
import app.ui.utils.shareVideo
import app.ui.utils.shareVideoToPackage
import common.utils.click
import java.io.File

/** Shares the saved video to an app or the chooser, and lists the category's trending videos. */
class ShareFragment : HiltFragment<ShareFragmentBinding, ShareNavigation>() {
    private val args by navArgs<ShareFragmentArgs>()

    override val navigation = ShareNavigation(this)

    override fun inject(component: Any) = (component as ShareFragmentInjector).inject(this)

    private val viewModel: TrendingViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_share

    override fun getScreenName(): String = "open_screen_11"

    override fun initViews() {
        val player = ExoPlayerUtils(requireContext())
        player.bindLifecycleOwner(viewLifecycleOwner)
        player.attachPlayerView(binding.playerView)
        player.playUri(Uri.fromFile(File(args.pathVideo)), autoPlay = true, repeat = true)
        binding.recyclerView.withModels {
            // Reads the items at build time, so the list stays empty until the first load arrives.
            // A tap opens the preview with the item's id and category.
            addTrendingItems(viewModel.items.value.orEmpty()) { navigation.navToTrendingPreview(it.id, it.categoryId) }
        }
        // Called after the model builder is set, so the rebuild that follows a load has a builder
        // to run.
        viewModel.loadItems(args.idCategory)
    }

    override fun initListener() {
        binding.apply {
            closeIcon.click { navigation.navToHome() }
            copyIcon.click { navigation.navToGallery() }
            bottomLayout.click { navigation.navToVideoCamera() }
            // Each of these four rows sends the file to one fixed app package; the link row opens
            // the chooser instead.
            messageLayout.click { requireContext().shareVideoToPackage(TIKTOK, args.pathVideo) }
            facebookLayout.click { requireContext().shareVideoToPackage(INSTAGRAM, args.pathVideo) }
            emailLayout.click { requireContext().shareVideoToPackage(FACEBOOK, args.pathVideo) }
            headerLayout.click { requireContext().shareVideoToPackage(MESSENGER, args.pathVideo) }
            linkLayout.click { requireContext().shareVideo(args.pathVideo) }
        }
    }

    override fun observeData() {
        viewModel.items.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
    }

    /**
     * The package names that shareVideoToPackage is given.
     */
    private companion object {
        const val TIKTOK = "com.zhiliaoapp.musically"
        const val INSTAGRAM = "com.instagram.android"
        const val FACEBOOK = "com.facebook.katana"
        const val MESSENGER = "com.facebook.orca"
    }
}
