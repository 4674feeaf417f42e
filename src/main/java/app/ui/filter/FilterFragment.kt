package app.ui.filter

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.R
import app.databinding.FragmentFilterBinding
import common.utils.click

/** The filter picker: favourite, all, ranking and picker tabs; done goes on with the chosen filter. */
class FilterFragment : BaseFilterFragment<FragmentFilterBinding, FilterNavigation>() {
    private val args by navArgs<FilterFragmentArgs>()

    override val navigation = FilterNavigation(this)

    /** Shared with the four tabs, which read it through requireParentFragment(). */
    private val viewModel: FilterViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_filter

    override fun getScreenName(): String = "open_screen_7"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.selectItemId.value == null) viewModel.selectItemId.value = args.idFilter
    }

    override fun initViews() {
        binding.vpTrending.adapter = FilterPagerAdapter(this)
        binding.tlTrending.setupWithViewPager(binding.vpTrending)
    }

    override fun initListener() {
        binding.imgBack.click { navigation.navigateBack() }
        binding.tvDone.click {
            viewModel.selectItemId.value?.takeIf { it.isNotEmpty() }?.let { navigation.navigateWithFilter(it) }
        }
    }
}
