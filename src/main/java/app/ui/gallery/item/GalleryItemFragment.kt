/*
 * Shows one category's gallery items in an Epoxy list, using this fragment's GalleryItemViewModel
 * for the items and the parent fragment's GalleryViewModel for selection, delete mode and cached
 * durations. The arguments are read in onCreate, then initViews registers the model builder and
 * loads the list filtered by idFilter. The observers then rebuild the models whenever the list,
 * the selection or the delete mode changes.
 */
package app.ui.gallery.item

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ItemGalleryBindingModel
import app.R
import app.databinding.GalleryItemBinding
import app.ui.gallery.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class GalleryItemFragment : BaseGalleryItemFragment<GalleryItemBinding, GalleryItemNavigation>() {
    companion object {
        private const val ARG_VIDEO_TEMPLATE_CATEGORY = "VIDEO_TEMPLATE_CATEGORY"

        private const val ARG_ID_FILTER = "ID_FILTER_VIDEO_TEMPLATE"

        const val CATEGORY_ALL = "CATEGORY_ALL"

        fun newInstance(categoryId: String, idFilter: String) = GalleryItemFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO_TEMPLATE_CATEGORY, categoryId)
                putString(ARG_ID_FILTER, idFilter)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_gallery_item
    override val navigation = GalleryItemNavigation(this)
    val viewModel by viewModels<GalleryItemViewModel>()
    /**
     * Scoped to the parent fragment, so sibling item fragments share one selection and one
     * delete-mode flag; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val parentModel by viewModels<GalleryViewModel>({ requireParentFragment() })

    private var idFilter = ""
    private var idCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the empty-string default in place.
        arguments?.getString(ARG_VIDEO_TEMPLATE_CATEGORY)?.let { this.idCategory = it }
        arguments?.getString(ARG_ID_FILTER)?.let { this.idFilter = it }
    }

    override fun initViews() {
        initEpoxy()
        viewModel.loadTrendingItem(idFilter)
    }

    override fun observeData() {
        viewModel.listTrending.observe(viewLifecycleOwner) {
            binding.rvGallery.requestModelBuild()
            // Tells the parent, keyed by category, whether this page has no items.
            parentModel.updateEmptyPageCheck(idCategory, it.isEmpty())
        }
        parentModel.listDeleteSelected.observe(viewLifecycleOwner) {
            binding.rvGallery.requestModelBuild()
        }
        parentModel.isDeleteMode.observe(viewLifecycleOwner) {
            binding.rvGallery.requestModelBuild()
            // Leaving or entering delete mode also reloads the list.
            viewModel.loadTrendingItem(idFilter)
        }
    }

    private fun initEpoxy() {
        // The builder reads the current list value each time it runs; a null value builds no
        // models.
        binding.rvGallery.withModels {
            viewModel.listTrending.value?.forEach { trending ->
                add(
                    ItemGalleryBindingModel().apply {
                        // Epoxy needs a stable id for each model, and the file path serves as that
                        // id.
                        id(trending.path)
                        setDuration(formatDuration(trending.path))
                        setImageUrl(trending.path)
                        setIsSelected(parentModel.containsVideo(trending))
                        setIsDeleteMode(parentModel.isDeleteMode.value)
                        // In delete mode a tap toggles the item's selection; otherwise the tap is
                        // passed on as an item click.
                        setClickListener { _ ->
                            if (parentModel.isDeleteMode.value == true) {
                                parentModel.toggleVideo(trending)
                            } else {
                                parentModel.onClickItem(trending)
                            }
                        }
                        // A long press turns on delete mode and selects the item only if delete
                        // mode was off, then returns true to consume the event.
                        setLongClickListener { _ ->
                            if (parentModel.isDeleteMode.value != true) {
                                parentModel.toggleVideo(trending)
                            }
                            parentModel.isDeleteMode.value = true
                            true
                        }
                    }
                )
            }
        }
    }

    // Cached durations are reused; a missing file or a read error gives "00:00".
    private fun formatDuration(path: String): String {
        parentModel.mapDuration[path]?.let { return it }
        runCatching {
            val isExist = File(path).exists()
            if (isExist) {
                val mmr = MediaMetadataRetriever()
                // The finally block releases the retriever even when setDataSource throws;
                // runCatching then swallows the error.
                val duration = try {
                    mmr.setDataSource(context, Uri.parse(path))
                    // Missing or non-numeric metadata becomes 0 ms, which formats as "00:00".
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                        ?: 0L
                } finally {
                    mmr.release()
                }
                // Gives the seconds left after whole minutes, e.g. 125000 ms is 125 s minus 120 s,
                // so 5, shown as "02:05". Minutes are not split into hours, so 3725000 ms shows
                // "62:05".
                val seconds =
                    (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            duration
                        )
                    ))
                val formattedDuration = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration),
                    seconds
                )
                // Caching by path lets later model rebuilds skip the metadata read.
                parentModel.mapDuration[path] = formattedDuration
                return formattedDuration
            }
        }
        return "00:00"
    }
}
