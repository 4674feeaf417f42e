/*
 * Shows three onboarding pages in a ViewPager2 fed by an Epoxy controller, with a dots indicator
 * bound to the pager. A page-change callback sets the button text to start on the last page and to
 * next elsewhere. A button click reads the current page and either advances or leaves. It leaves
 * for the premium screen when MMKV says to show the sale, and for home otherwise.
 */
package app.ui.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.OnboardingItemModel
import app.R
import app.base.BaseFragment
import app.databinding.FragmentOnboardingBinding
import c.b1.utils.MMKVUtils
import com.airbnb.epoxy.EpoxyController
import common.utils.click

/** The first-run pages; the button turns them and, on the last, goes on to home or premium. */
class OnboardingFragment : BaseFragment<FragmentOnboardingBinding, OnboardingNavigation>() {
    override val navigation = OnboardingNavigation(this)

    /**
     * Lazy because getString needs an attached fragment; the list is first read when the
     * controller builds its models.
     */
    private val pages by lazy {
        listOf(
            OnboardingItem(DRAWABLE_PATH + R.drawable.img_onboarding_1, getString(R.string.onboarding_title_1), getString(R.string.onboarding_content_1)),
            OnboardingItem(DRAWABLE_PATH + R.drawable.img_onboarding_2, getString(R.string.onboarding_title_2), getString(R.string.onboarding_content_2)),
            OnboardingItem(DRAWABLE_PATH + R.drawable.img_onboarding_3, getString(R.string.onboarding_title_3), getString(R.string.onboarding_content_3)),
        )
    }

    /**
     * One model per page, with the page index as the Epoxy id, so the ids are 0, 1 and 2.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            pages.forEachIndexed { index, page ->
                OnboardingItemModel()
                    .id(index)
                    .setPathImage(page.pathImage)
                    .setContent(page.title)
                    .setDescription(page.content)
                    .addTo(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun getScreenName(): String = "open_screen_3"

    override fun initViews() {
        binding.viewPager.adapter = controller.adapter
        controller.requestModelBuild()
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages lastIndex is 2, so only page 2 shows start.
                binding.tvSkip.setText(if (position == pages.lastIndex) R.string.start else R.string.next)
            }
        })
    }

    override fun initListener() {
        binding.tvSkip.click {
            val page = binding.viewPager.currentItem
            when {
                // From page 0 or 1 the button moves on by one; from page 2 it leaves the screen.
                page < pages.lastIndex -> binding.viewPager.currentItem = page + 1
                MMKVUtils.isShowSale() -> navigation.goToIap()
                else -> navigation.goToHome()
            }
        }
    }

    /**
     * An image address is this prefix followed by a drawable's integer resource id, which Glide
     * resolves within the app's package.
     */
    companion object {
        /** Glide loads a drawable of the app by this address followed by its id. */
        const val DRAWABLE_PATH = "android.resource://choosefilter.perfectmatch.filter.random.camerafilter/"
    }
}
