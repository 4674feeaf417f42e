/*
 * Shows a subscription paywall where the selected product id can be switched by tapping plan
 * cards, and that id is bought through IapConnector when the price view is tapped. Each time
 * purchased products are observed, it fills price labels from the store's product models, showing
 * the monthly and yearly plans also as a per-week amount. A subscribe listener added in
 * onViewReady and removed in onDestroy returns to the previous screen after a successful purchase.
 * Closing may first show a weekly sale dialog.
 */
package app.ui.iap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.R
import app.ui.iap.IapBaseFragment
import app.databinding.IapBinding
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import c.b1.ui.dialog.WeeklyDiscountDialog
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.SubscribeListener
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.SubModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.utils.loadResourceImage
import app.ui.utils.runDelayed
import app.ui.utils.runOnResume
import app.ui.utils.setBackPressListener

@AndroidEntryPoint
class IapFragment : IapBaseFragment<IapBinding, IapNavigation>() {
    val viewModel by viewModels<IapViewModel>()
    override val navigation: IapNavigation = IapNavigation(this)

    /**
     * Purchase errors are ignored; a successful purchase navigates back, launched on the main
     * dispatcher.
     */
    private val iapListener = object : SubscribeListener {
        override fun subscribeError(error: String) {}
        override fun subscribeSuccess(productModel: IapModel) {
            CoroutineScope(Dispatchers.Main).launch {
                navigation.navigateBack()
            }
        }
    }

    /**
     * Tied to the view lifecycle, this runs onSuccess on the main dispatcher for every non-null
     * value of purchasedProducts, passing true when at least one purchase exists.
     */
    private fun checkIap(onSuccess: (isRemoveAds: Boolean) -> Unit) {
        IapConnector.purchasedProducts.observe(viewLifecycleOwner) { result ->
            result?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    onSuccess(it.isNotEmpty())
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_iap

    override fun initListeners() {
        // Both the back press and the close image go through closeWithOffer.
        setBackPressListener(binding.imgClose) { closeWithOffer() }
        // Each card stores a product id in binding.price, and tapping tvPrice buys whatever id is
        // stored: clPlans picks the weekly id, clFooter the yearly id and clBenefits the monthly
        // id.
        binding.clPlans.setOnClickListener { binding.price = binding.discount }
        binding.clFooter.setOnClickListener { binding.price = binding.continueText }
        binding.clBenefits.setOnClickListener { binding.price = binding.originalPrice }

        binding.tvPrice.setOnClickListener {
            // The purchase needs an activity, so a tap while detached does nothing.
            activity?.let { activity->
                IapConnector.buy(activity, binding.price.toString())
            }
        }

        runOnResume { }

    }

    override fun onViewVisible() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        IapConnector.removeSubscribeListener(iapListener)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        IapConnector.addSubscribeListener(iapListener)

        binding.imgBackground.loadResourceImage(R.drawable.img_benefit)
        // These binding variables hold product ids, not prices; the yearly id is selected by
        // default.
        binding.discount = "id_weekly"
        binding.originalPrice = "id_monthly"
        binding.continueText = "id_yearly"
        binding.price = "id_yearly"

        binding.imgBenefit2.loadResourceImage(R.drawable.img_banner_iap)

        // The close button is only shown after three seconds.
        binding.runDelayed(3000L) { binding.imgClose.visibility = View.VISIBLE }
        // The flag is ignored, so labels are rebuilt from iapModels on every update; a product
        // with no subModels leaves its labels unchanged.
        checkIap {
            val products = IapConnector.iapModels
            for (productModel in products) {
                when (productModel.productId) {
                    "id_weekly" -> {
                        binding.tvRestore.text = productModel.subModels
                            ?.firstOrNull()
                            ?.formattedPrice
                    }

                    "id_monthly" -> {
                        val priceModel = productModel.subModels?.firstOrNull()
                        priceModel?.let {
                            binding.tvDiscount.text = priceModel.formattedPrice
                            // A monthly price is split over four weeks, and below 1000 it is
                            // truncated, not rounded, to two decimals: 4,990,000 micros gives
                            // 1.2475, then 124.75, then 124 and finally "1.24".
                            val week = priceModel.priceAmountMicros / 4f / 1_000_000
                            val formattedPricePerWeek = if (week < 1000) {
                                (week * 100).toInt().toFloat().div(100).toString()
                            } else {
                                // From 1000 upward the decimals are dropped entirely.
                                week.toInt().toString()
                            }
                            binding.tvOriginalPrice.text =
                                buildPriceLabel(it, formattedPricePerWeek) + " / " + getString(R.string.week)
                        }
                    }

                    "id_yearly" -> {
                        val priceModel = productModel.subModels?.firstOrNull()
                        priceModel?.let {
                            binding.tvTerms.text = priceModel.formattedPrice
                            // A yearly price is spread over 52 weeks, so 29,990,000 micros gives
                            // about 0.5767 and is shown as "0.57".
                            val week = priceModel.priceAmountMicros / 52f / 1_000_000
                            val formattedPricePerWeek = if (week < 1000) {
                                (week * 100).toInt().toFloat().div(100).toString()
                            } else {
                                week.toInt().toString()
                            }
                            binding.tvContinue.text =
                                buildPriceLabel(it, formattedPricePerWeek) + " / " + getString(R.string.week)
                        }
                    }
                }
            }
        }
        // The terms text reads the agreement prefix, a space, an orange clickable privacy policy
        // link, then the renewal notice.
        binding.tvSubtitle.text = SimplifySpanBuild().append(getString(R.string.by_purchasing_you_agree_to_our))
            .append(" ")
            .append(
                SpecialTextUnit(
                    getString(R.string.privacy_policy),
                    ContextCompat.getColor(requireContext(), R.color.Orange)
                )
                    .setClickableUnit(SpecialClickableUnit(binding.tvSubtitle) { _, _ ->
                        onPrivacyPolicyClick()
                    })
            )
            .append(getString(R.string.according_to_google_play_policy_your_subscription_will_be_automatically_renewed_you_can_manage_or_cancel_your_subscription_within_24_hours_before_the_new_auto_purchase_in_google_play))
            .build()
    }

    /** Leaving offers the weekly discount first, when the store has its price. */
    private fun closeWithOffer() {
        // The sale is offered only when the store returned pricing for id_weekly_sale.
        val sale = IapConnector.iapModels.any { it.productId == "id_weekly_sale" && !it.subModels.isNullOrEmpty() }
        if (!sale) return navigation.navigateBack()
        // Any dismissal of the dialog, whether or not the sale was bought, leads back.
        WeeklyDiscountDialog(requireContext()) { IapConnector.buy(requireActivity(), "id_weekly_sale") }
            .apply { setOnDismissListener { navigation.navigateBack() } }
            .show()
    }

    private fun onPrivacyPolicyClick() {
        requireContext().openInChrome("https://privacy.example/policy.html")
    }

    fun Context.openInChrome(url: String) {
        var pb = url
        // A bare address gets an http scheme so Uri.parse yields a browsable link.
        if (!pb.startsWith("http://") && !pb.startsWith("https://"))
            pb = "http://$pb"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pb))
        // The intent is limited to the Chrome package; when Chrome cannot handle it, startActivity
        // throws, the exception is printed, and nothing opens.
        intent.setPackage("com.android.chrome")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getScreenName() = "open_screen_14"

    // Places the currency symbol of the store price before or after the given amount, as in the store price.
    private fun buildPriceLabel(
        it: SubModel,
        weeklyPrice: String
    ): String {
        // Spaces, dots and commas are skipped, every other non-digit character is collected as the
        // symbol, and the first kept character decides the placement.
        val originalPrice = it.formattedPrice

        var priceSymbol = ""
        var isSymbolAfterPrice: Boolean? = null
        for (i in originalPrice.indices) {
            val char = originalPrice[i]
            val isSpacingChar =
                char == ' ' || char == '.' || char == ','
            if (!isSpacingChar) {
                if (isSymbolAfterPrice == null) isSymbolAfterPrice =
                    !char.isDigit()
                if (!char.isDigit()) priceSymbol += char
            }
        }
        // True means the price began with a non-digit, so the symbol goes before the amount:
        // "$4.99" with "1.24" gives "$1.24", while "4,99 €" gives "1.24€".
        return if (isSymbolAfterPrice == true) {
            "$priceSymbol$weeklyPrice"
        } else {
            "$weeklyPrice$priceSymbol"
        }
    }
}
