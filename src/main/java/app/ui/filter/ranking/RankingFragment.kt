/*
 * Lists the ranking filters from its own view model in an Epoxy list. Selection and favourites
 * live in the parent fragment's FilterViewModel, which the sibling tabs share. A change to the
 * selected id, the favourites or the list asks for a rebuild, and each row reads those values as
 * it is built.
 */
package app.ui.filter.ranking

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ItemFilterModel
import app.R
import app.databinding.RankingFragmentBinding
import app.ui.filter.FilterViewModel

/** The ranking tab of the filter picker: the ranking filters, starred and chosen like the others. */
class RankingFragment : RankingBaseFragment<RankingFragmentBinding, RankingNavigation>() {
    override val navigation = RankingNavigation(this)

    private val viewModel: RankingViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so a star or a choice here shows in every tab.
     * requireParentFragment throws if there is no parent.
     */
    private val parentViewModel: FilterViewModel by viewModels({ requireParentFragment() })

    override fun getLayoutId() = R.layout.fragment_ranking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; the list observer below rebuilds once data
        // arrives.
        viewModel.load()
    }

    override fun initViews() {
        binding.recyclerView.withModels {
            // A null list, before the first success, builds no rows.
            viewModel.list.value?.forEach { model ->
                add(ItemFilterModel()
                    .title(model.id)
                    .filterName(model.name)
                    .urlImage(model.icon)
                    .isSelected(model.id == parentViewModel.selectItemId.value)
                    .isFavourite(parentViewModel.isFavourite(model.id))
                    .onClickFavourite { parentViewModel.clickFavourite(context, model) }
                    .onClick { parentViewModel.selectItem(model.id, model.type) })
            }
        }
    }

    override fun observeData() {
        parentViewModel.selectItemId.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
        parentViewModel.listFilterFavourite.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
        viewModel.list.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
    }
}
