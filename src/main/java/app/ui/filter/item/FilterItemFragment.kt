package app.ui.filter.item

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.b1.FilterItemBindingModel_
import app.b1.R
import app.databinding.FilterItemBinding
import app.ui.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterItemFragment: HiltFilterItemFragment<FilterItemBinding, FilterItemNavigation>() {

    override fun getLayoutId(): Int = R.layout.fragment_filter_item

    override fun getTitle(): String? {
        return null
    }

    val viewModel: FilterItemViewModel by viewModels()

    // Shared with the parent fragment, which owns the selection state
    private val parentViewModel: FilterViewModel by viewModels({requireParentFragment()})

    private val navigation = FilterItemNavigation(this)

    private fun initEpoxy () = with (binding) {
        // Inside with(binding), "this" is the binding, so the fragment is captured to pass its
        // context.
        val fragment = this@FilterItemFragment
        filterList.withModels {

            // While the items value is null, no models are added and the list stays empty.
            viewModel.getItems().f()?.let {items ->
                items.onEach {item ->
                    add(FilterItemBindingModel_().apply {

                        title(item.id)
                        description(item.description)
                        text(item.text)
                        // Only the item whose id equals the parent's selected id is enabled. The
                        // favourite flag drives "selected".
                        enabled(item.id == parentViewModel.getSelectItemId().f())
                        selected(parentViewModel.isFavourite(item.id))

                        onClick { view -> parentViewModel.clickFavourite(fragment.context,item)}
                        onClickListener { view ->
                            parentViewModel.selectItem(
                                item.id,item.name
                            ) }
                    })
                }

            }
        }
    }

    /**
     * Items, the selected id and reload each trigger filterList.p(). Observers use
     * viewLifecycleOwner, so they drop when the view is destroyed.
     */
    override fun observeData() = with (binding){
        val result  = viewModel.getItems()
        result.observe(viewLifecycleOwner, Observer {
            filterList.p()
        })
        val id  = parentViewModel.getSelectItemId()
        id.observe(viewLifecycleOwner, Observer {
            filterList.p()
        })

        val reload  = parentViewModel.getReload()
        reload.observe(viewLifecycleOwner, Observer {
            filterList.p()
        })
    }

    override fun onResume() {
        super.onResume()
        binding.filterList.p()
    }

    /**
     * Loading in onCreate runs once per fragment instance, not on every view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadItems()
    }

    override fun buildModels() {
        initEpoxy()
    }

    override fun getNavigation(): FilterItemNavigation {
        return navigation
    }
}
