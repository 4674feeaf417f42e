package app.ui.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.R
import app.databinding.GalleryFragmentBinding
import app.ui.gallery.item.GalleryItemFragment
import app.ui.utils.deleteMediaStoreFile
import app.ui.utils.setBackPressListener
import app.ui.utils.setVisible
import c.b1.ui.dialog.DeleteDialog
import common.utils.click
import d.d21.mmkv.MMKVCache
import java.io.File
import kotlinx.coroutines.launch

/**
 * My videos: an "all" tab, then one per trending category, each listing the saved videos. A long
 * press starts delete mode; delete asks with [DeleteDialog], then the files go with their
 * MediaStore rows and cache entries.
 */
class GalleryFragment : GalleryFragmentBase<GalleryFragmentBinding, GalleryNavigation>() {
    override val navigation = GalleryNavigation(this)

    private val viewModel: GalleryViewModel by viewModels()

    /** The tabs: the category each lists, and its title. */
    private var pages = listOf<Pair<String, String?>>()

    override fun getLayoutId(): Int = R.layout.fragment_gallery

    override fun getScreenName(): String = "open_screen_12"

    override fun initViews() {
        viewModel.onClickItem = { navigation.navToPreview(it.path) }
        viewModel.fetchTrendingCategory()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showEmptyState()
        })
    }

    override fun observeData() {
        viewModel.listCategory.observe(viewLifecycleOwner) { categories ->
            pages = listOf(GalleryItemFragment.CATEGORY_ALL to getString(R.string.all)) + categories.map { it.id to it.title }
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = pages.size
                override fun getItem(position: Int): Fragment = pages[position].first.let { GalleryItemFragment.newInstance(it, it) }
                override fun getPageTitle(position: Int) = pages[position].second
            }
        }
        viewModel.lastTimeUpdateEmptyPage.observe(viewLifecycleOwner) { showEmptyState() }
        viewModel.isDeleteMode.observe(viewLifecycleOwner) {
            binding.imgDelete.setVisible(it)
            binding.tvCancel.setVisible(it)
        }
    }

    override fun initListener() {
        setBackPressListener {
            if (viewModel.isDeleteMode.value == true) viewModel.exitDeleteMode() else navigation.popBackStack()
        }
        binding.tvCancel.click { viewModel.exitDeleteMode() }
        binding.imgCamera.click { navigation.navToChooseFilter() }
        binding.imgDelete.click { DeleteDialog(requireContext()) { deleteSelected() }.show() }
    }

    /** The empty state shows over a tab that lists no video. */
    private fun showEmptyState() {
        val page = pages.getOrNull(binding.viewPager.currentItem)?.first
        binding.groupEmptyItem.setVisible(viewModel.mapCheckEmptyPage[page] == true)
    }

    /** Deletes the selected videos; a file that can't be deleted stays in the gallery. */
    private fun deleteSelected() {
        val context = requireContext().applicationContext
        val deleted = viewModel.listDeleteSelected.value.orEmpty().map { it.path }.filter { path ->
            val file = File(path)
            deleteMediaStoreFile(context, file)
            !file.exists() || file.delete()
        }.toSet()
        lifecycleScope.launch {
            MMKVCache.removeSavedVideos(deleted)
            viewModel.exitDeleteMode()
        }
    }
}
