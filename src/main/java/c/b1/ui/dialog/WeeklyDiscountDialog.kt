/*
 * Shows a discount offer priced from the subscription models that IapConnector has loaded. Tapping
 * the title runs onGetMyDiscount and closes the dialog, and tapping the bottom icon only closes
 * it.
 */
package c.b1.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.R
import app.base.BaseDialog
import app.base.ScreenUtils
import app.databinding.SaleIapBinding
import com.example.iaplibrary.IapConnector

class WeeklyDiscountDialog(
    context: Context,
    private val onGetMyDiscount: () -> Unit,
) : BaseDialog(context) {

    private val binding = SaleIapBinding.inflate(layoutInflater)

    /**
     * Set when either the weekly product or the weekly sale product has at least one sub-model
     * with a price.
     */
    var weeklyFound = false


    override fun createContentView(): View {
        return binding.root
    }


    override fun initViews() {

        // The regular weekly price fills tvPrice and the sale price fills tvSubtitle. Each is
        // written as the week label, a colon and the formatted price of that product's first
        // sub-model.
        IapConnector.iapModels.forEach { model ->
            when (model.productId) {
                "id_weekly" -> {
                    // If the weekly product has a null or empty sub-model list, the dialog
                    // dismisses itself.
                    model.subModels?.firstOrNull()?.let {
                        weeklyFound = true
                        binding.tvPrice.text =
                            context.getString(R.string.week_dialog) + ": " + it.formattedPrice
                    } ?: run {
                        // No weekly offer available
                        dismiss()
                    }

                }

                "id_weekly_sale" -> {
                    model.subModels?.firstOrNull()?.let {
                        weeklyFound = true
                        binding.tvSubtitle.text =
                            context.getString(R.string.week_dialog) + ": " + it.formattedPrice
                    }
                }
            }
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()


    }

    private fun onGetDiscountClick(v: View) {
        onGetMyDiscount.invoke()
        dismiss()
    }

    override fun show() {
        super.show()
        // The width is 82% of the screen width, truncated: a 1080 px screen gives 885 px.
        val width = (ScreenUtils.getScreenWidth() * 0.82).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initListeners() {
        binding.ivIconBottom.setOnClickListener(::onCancelClick)
        binding.tvTitle.setOnClickListener(::onGetDiscountClick)
    }

}
