/*
 * Shows a full-screen dialog on a transparent window, with an image that spins continuously while
 * the dialog is shown.
 */
package c.b1.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.base.BaseDialog
import app.databinding.SaveVideoDialogBinding

class LoadingDialog(context: Context) : BaseDialog(context) {

    private val binding = SaveVideoDialogBinding.inflate(layoutInflater)

    /**
     * Rotates the view about its own centre from 0 to 360 degrees, one turn per 8000 ms at
     * constant speed, repeating without end; fillAfter keeps the last frame applied.
     */
    fun View.startRotation() {
        val rotationAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        ).apply {
            setInterpolator(LinearInterpolator())
            duration = 8000L
            isFillEnabled = true
            repeatCount = Animation.INFINITE
            fillAfter = true
        }
        startAnimation(rotationAnimation)
    }


    override fun createContentView(): View {
        return binding.root
    }


    override fun initViews() {}

    override fun show() {
        super.show()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Started on every show, which replaces any animation already running on the view.
        binding.imgTitle.startRotation()
    }

    override fun initListeners() {
    }

}
