/*
 * Shows filter items in an Epoxy list and passes selection and favourite clicks to a view model
 * shared with the parent fragment. onCreate starts loading items, and initViews installs the model
 * builder. observeData rebuilds the list when the items, the selected id or reload change. Each
 * build reads the current items and parent state directly.
 */
package app.ui.filter.item

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ItemFilterModel
import app.R
import app.databinding.FilterItemBinding
import app.ui.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterItemFragment: HiltFilterItemFragment<FilterItemBinding, FilterItemNavigation>() {

    override fun getLayoutId(): Int = R.layout.fragment_filter_item

    override fun getTitle(): String? {
        return null
    }

    /**
     * Scoped to this fragment, unlike parentViewModel, so this fragment owns the item list.
     */
    val viewModel: FilterItemViewModel by viewModels()

    // Shared with the parent fragment, which owns the selection state
    private val parentViewModel: FilterViewModel by viewModels({requireParentFragment()})

    override val navigation = FilterItemNavigation(this)

    private fun initEpoxy () = with (binding) {
        val fragment = this@FilterItemFragment
        rvFilter.withModels {

            // Before items arrive the value is null and nothing is added; the items observer
            // rebuilds the list once they load.
            viewModel.getItems().value?.let {items ->
                items.onEach {item ->
                    add(ItemFilterModel().apply {

                        title(item.id)
                        urlImage(item.icon)
                        filterName(item.name)
                        // Only the item whose id equals the parent's selected id is selected.
                        isSelected(item.id == parentViewModel.selectItemId.value)
                        // Favourite state is read for each item on every build, so a change shows
                        // only after the next rebuild.
                        isFavourite(parentViewModel.isFavourite(item.id))

                        onClickFavourite { view -> parentViewModel.clickFavourite(fragment.context,item)}
                        onClick { view ->
                            parentViewModel.selectItem(
                                item.id,item.type
                            ) }
                    })
                }

            }
        }
    }

    /**
     * Items, the selected id and reload each trigger rvFilter.requestModelBuild(). Observers use
     * viewLifecycleOwner, so they drop when the view is destroyed.
     */
    override fun observeData() = with (binding){
        val result  = viewModel.getItems()
        result.observe(viewLifecycleOwner, Observer {
            rvFilter.requestModelBuild()
        })
        val id  = parentViewModel.selectItemId
        id.observe(viewLifecycleOwner, Observer {
            rvFilter.requestModelBuild()
        })

        val reload  = parentViewModel.reload
        reload.observe(viewLifecycleOwner, Observer {
            rvFilter.requestModelBuild()
        })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds on resume so favourite and selection state are read fresh from the parent view
        // model.
        binding.rvFilter.requestModelBuild()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, so it runs once per fragment instance rather than each time
        // the view is recreated.
        viewModel.loadItems()
    }

    override fun initViews() {
        initEpoxy()
    }
}
