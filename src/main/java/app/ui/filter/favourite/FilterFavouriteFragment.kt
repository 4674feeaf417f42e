/*
 * Shows the parent FilterViewModel's favourite filters as an Epoxy list and marks the selected
 * one. The list, the selection and the reload signal all live in that parent-scoped view model.
 * Row clicks are passed back to it. Each observer requests a model rebuild, and every rebuild
 * reads the latest LiveData values.
 */
package app.ui.filter.favourite

import androidx.fragment.app.viewModels
import app.R
import app.ItemFilterModel
import app.base.BaseFragment2
import app.databinding.FilterFavouriteBinding
import app.ui.filter.FilterViewModel
import app.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterFavouriteFragment :
    BaseFragment2<FilterFavouriteBinding, FilterFavouriteNavigation>() {

    val viewModel: FilterFavouriteViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment uses the parent's FilterViewModel instance
     * rather than one of its own.
     */
    private val parentViewModel: FilterViewModel by viewModels({ requireParentFragment() })
    override fun getLayoutId(): Int = R.layout.fragment_filter_favourite
    override val navigation = FilterFavouriteNavigation(this)

    override fun initViews() {
        initEpoxy()
    }

    override fun getTitle(): String? = null

    private fun initEpoxy() {
        with(binding.rvFilter) {
            withModels {
                // A null list builds no rows; rows reflect values only as of the last requested
                // build.
                parentViewModel.listFilterFavourite.value?.forEach { itemModel ->
                    add(
                        ItemFilterModel().apply {
                            title(itemModel.id)
                            urlImage(itemModel.icon)
                            filterName(itemModel.name)
                            // Only the item whose id matches the current selection is selected.
                            isSelected(itemModel.id == parentViewModel.selectItemId.value)
                            isFavourite(true)
                            onClickFavourite { _ ->
                                parentViewModel.clickFavourite(this@FilterFavouriteFragment.context, itemModel)
                            }
                            onClick { _ ->
                                parentViewModel.selectItem(itemModel.id, itemModel.type)
                            }
                        }
                    )
                }

            }
        }
    }

    override fun observeData() {
        // Each value the builder reads has an observer, so changing any of them rebuilds the rows
        // instead of leaving them stale.
        parentViewModel.reload.observe(viewLifecycleOwner) {
            binding.rvFilter.requestModelBuild()
        }
        parentViewModel.selectItemId.observe(viewLifecycleOwner) {
            binding.rvFilter.requestModelBuild()
        }
        parentViewModel.listFilterFavourite.observe(viewLifecycleOwner) {
            binding.rvFilter.requestModelBuild()
            // Toggles the empty group from the list itself, so an empty list shows it.
            binding.groupEmptyItem.setVisible(it.isEmpty())
        }

    }
}
