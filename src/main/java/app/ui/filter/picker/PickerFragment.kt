/*
 * Shows a list of filter items in an Epoxy recycler view. The list comes from this fragment's own
 * view model, while the selected id and favourite state come from the parent fragment's view
 * model. The list is loaded once when the fragment is created. Changes to the list, the selected
 * id or the parent's reload signal rebuild the rows, and row clicks pass selection and favourite
 * toggles to the parent view model.
 */
package app.ui.filter.picker

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ItemFilterModel
import app.R
import app.databinding.PickerFragmentBinding
import app.ui.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickerFragment: HiltPickerFragment<PickerFragmentBinding, PickerNavigation>() {

    override val navigation = PickerNavigation(this)

    override fun getLayoutId() = R.layout.fragment_picker
    override fun getTitle(): String? = null

    val viewModel: PickerViewModel by viewModels()
    // Scoped to the parent fragment
    private val parentViewModel: FilterViewModel by viewModels(ownerProducer = {requireParentFragment()})

    override fun initViews() {
        initEpoxy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than when the view is created means a recreated view reuses
        // the list this fragment instance already loaded.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // A rebuild on resume picks up favourite state, which none of the observers below track.
        requireBinding().recyclerView.requestModelBuild()
    }

    private fun initEpoxy() {
        requireBinding().recyclerView.withModels {
            // The model builder reads the current LiveData values each time it runs; a null list
            // produces no rows.
            val list = viewModel.list.value
            list?.forEach { model ->
                add(ItemFilterModel()
                        .title(model.id)
                        .filterName(model.name)
                        .urlImage(model.icon)
                        .isSelected(model.id == parentViewModel.selectItemId.value)
                        .isFavourite(parentViewModel.isFavourite(model.id))
                        .onClickFavourite { _ ->
                            parentViewModel.clickFavourite(context, model)
                        }
                        .onClick { _ ->
                            parentViewModel.selectItem(model.id, model.type)
                        })
            }
        }
    }

    override fun observeData() {
        // Observing with the view lifecycle detaches these rebuild triggers when the view is
        // destroyed, even though the fragment itself may still be alive.
        parentViewModel.selectItemId.observe(viewLifecycleOwner, {
            requireBinding().recyclerView.requestModelBuild()
        })
        parentViewModel.reload.observe(viewLifecycleOwner, {
            requireBinding().recyclerView.requestModelBuild()
        })
        viewModel.list.observe(viewLifecycleOwner, {
            requireBinding().recyclerView.requestModelBuild()
        })
    }
}
