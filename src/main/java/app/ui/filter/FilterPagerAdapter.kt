/*
 * Supplies four tabs to a view pager (favourites, all, ranking, picker), each pairing a title and
 * a child fragment at the same index.
 */
package app.ui.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.R
import app.ui.filter.favourite.FilterFavouriteFragment
import app.ui.filter.item.FilterItemFragment
import app.ui.filter.picker.PickerFragment
import app.ui.filter.ranking.RankingFragment

class FilterPagerAdapter(val fragment: Fragment)
    : FragmentPagerAdapter(fragment.childFragmentManager) {
    private val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()

    /**
     * Both lists must be filled in the same order: getItem and getPageTitle share an index, and
     * getCount reads only the titles' size.
     */
    init {
        titles.add(fragment.getString(R.string.favourite))
        titles.add(fragment.getString(R.string.all))
        titles.add(fragment.getString(R.string.ranking))
        titles.add(fragment.getString(R.string.picker))

        fragments.add(FilterFavouriteFragment())
        fragments.add(FilterItemFragment())
        fragments.add(RankingFragment())
        fragments.add(PickerFragment())
    }

    override fun getCount() = titles.size
    override fun getItem(position: Int) = fragments[position]
    override fun getPageTitle(position: Int) = titles[position]
}
