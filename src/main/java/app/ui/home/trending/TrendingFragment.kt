/*
 * One page of the home pager. newInstance stores the category id and name in the arguments,
 * onCreate loads that category's items, and the Epoxy list rebuilds whenever the items change. A
 * tap asks the parent HomeFragment's navigation to open the preview with the item's id and
 * category. The row builder is an EpoxyController extension in the companion, usable by any
 * controller.
 */
package app.ui.home.trending

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ItemTrendingModel
import app.R
import app.databinding.FragmentTrendingBinding
import app.ui.home.HomeFragment
import com.airbnb.epoxy.EpoxyController
import d.d21.models.trending.TrendingItemModel

/** A trending tab of the home screen: the videos of one category. */
class TrendingFragment : TrendingBaseFragment<FragmentTrendingBinding, TrendingNavigation>() {
    override val navigation = TrendingNavigation(this)

    private val viewModel: TrendingViewModel by viewModels()

    /** Whether this tab is the one the pager shows. */
    private var active = false

    /**
     * A missing id argument becomes an empty string; requireArguments throws if the fragment has
     * no arguments at all.
     */
    private val categoryId: String
        get() = requireArguments().getString(ARG_CATEGORY_ID).orEmpty()

    override fun getLayoutId(): Int = R.layout.fragment_trending

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun initViews() {
        binding.recyclerView.withModels {
            // Reads the current items at build time; if the parent is not a HomeFragment, a tap
            // does nothing.
            addTrendingItems(viewModel.items.value.orEmpty()) { item ->
                (parentFragment as? HomeFragment)?.navigation?.navigateToTrendingPreview(item.id, item.categoryId)
            }
        }
    }

    override fun observeData() {
        viewModel.items.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the arguments that newInstance sets, so the fragment must be created through it.
        viewModel.loadItems(categoryId)
    }

    companion object {
        /** The trending videos' rows, each opening its video on a tap. */
        fun EpoxyController.addTrendingItems(items: List<TrendingItemModel>, onClick: (TrendingItemModel) -> Unit) {
            // Rows keep the items' order, each using the item id as its Epoxy id; the like count
            // shows as plain digits, e.g. 1200.
            items.forEach { item ->
                ItemTrendingModel()
                    .id(item.id)
                    .setUrlImage(item.thumb)
                    .setFilterName(item.filterName)
                    .setTrendingName(item.cap)
                    .setTrendingViewCount(item.likeCount.toString())
                    .setOnClick { onClick(item) }
                    .addTo(this)
            }
        }

        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_CATEGORY_NAME = "categoryName"

        fun newInstance(categoryId: String, categoryName: String) = TrendingFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CATEGORY_ID, categoryId)
                putString(ARG_CATEGORY_NAME, categoryName)
            }
        }
    }
}
