/*
 * Keeps trending category pages for a ViewPager, each TrendingCategoryModel paired with the
 * TrendingFragment at the same index; setCategories rebuilds both lists, while getItemId and
 * getItemPosition let the pager keep reused fragments and drop removed ones.
 */
package app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.ui.home.trending.TrendingFragment
import d.d21.models.trending.TrendingCategoryModel

class ViewPageAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    private val fragments = mutableListOf<Fragment>()
    private val categories = mutableListOf<TrendingCategoryModel>()
    private val tag = "ViewPageAdapter"

    /**
     * Ids come from the fragment's hash, so a reused fragment keeps its id after moving to another
     * position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * Returning POSITION_NONE for fragments no longer in the list makes the pager remove their
     * pages after notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` is TrendingFragment) {
            val index = fragments.indexOf(`object`)
            if (index >= 0) index
            else POSITION_NONE
        } else {
            PagerAdapter.POSITION_NONE
        }
    }

    fun setCategories(category: List<TrendingCategoryModel>) {
        val newFragments = mutableListOf<Fragment>()
        category.forEach { cate ->
            // Reuse the fragment already created for a category with the same id
            val index = categories.indexOfFirst { it.id == cate.id }
            if (index in fragments.indices) {
                newFragments.add(fragments[index])
            } else {
                val fragment = TrendingFragment.newInstance(
                    cate.id,
                    cate.name ?: ""
                ).apply { setActive(false) }
                newFragments.add(fragment)
            }
        }

        categories.clear()
        categories.addAll(category)

        fragments.clear()
        fragments.addAll(newFragments)
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].title
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }


}
