package app.ui.utils

import android.graphics.Color
import common.utils.click
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Set black system bar
 */
fun FragmentActivity.setBlackSystemBars() {
	// Reset để áp dụng lại style
	window.decorView.systemUiVisibility = 0

	val attributes = window.attributes

	// Đảm bảo status bar và navigation bar màu đen
	window.statusBarColor = Color.BLACK
	window.navigationBarColor = Color.BLACK

	window.attributes = attributes


	// Đảm bảo navigation bar không bị ẩn
	setNavigationBarHidden(false)
}

/**
 * Posts to the main thread, then runs [onCall] once the fragment is next resumed.
 */
fun Fragment.safeCall(
	onCall: () -> Unit
) {
	// Lifecycle observers must be added on the main thread. Posting also defers the call until the
	// current message has finished.
	Handler(Looper.getMainLooper()).post {
		runOnResume(onCall)
	}

}

fun Fragment.runOnResume(onCall: () -> Unit) {
	// An observer added to a lifecycle that is already resumed is brought up to date at once, so
	// onCall runs without waiting for the next resume.
	lifecycle.addObserver(ResumeObserver(onCall, this))
}


/**
 * Both the optional view click and system back call onClickBack. The callback is enabled, so the
 * default back action is suppressed.
 */
fun Fragment.setBackPressListener(
	view: View? = null,
	onClickBack: () ->
	Unit
) {
	view?.let {
		it.click {
			onClickBack.invoke()
		}
	}
	// viewLifecycleOwner throws if there is no view, so call this between onCreateView and
	// onDestroyView. The callback is removed when the view is destroyed.
	activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
		onClickBack.invoke()
	}
}

/**
 * Acts only on API 30 and above; older versions are left unchanged. The !! throws if the window
 * has no insets controller.
 */
fun FragmentActivity.setNavigationBarHidden(hidden: Boolean) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		window.insetsController!!.let { controller ->
			if (hidden) {
				controller.hide(WindowInsets.Type.navigationBars())
			} else {
				controller.show(WindowInsets.Type.navigationBars())
			}
			// A swipe briefly reveals hidden bars, which then hide again on their own.
			controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		}
	}
}

/*** Set chế độ Edge-to-Edge Immersive ***/
fun FragmentActivity.setImmersiveSystemBars() {
	// Any failure is swallowed, including one from setNavigationBarHidden, so the window can be
	// left half-configured.
	runCatching {
		val attributes = window.attributes

		// Đảm bảo status và navigation bar không có màu nền
		val transparent = Color.argb(1, 0, 0, 0)

		// Loại bỏ các flag đang áp dụng
		window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
			// Assigning rather than or-ing replaces every earlier flag. Content draws behind both
			// bars, and the navigation icons are requested dark.
			View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
			View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

		// Đặt lại các flag mới
		attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
		// A bar colour only applies when its translucent flag is cleared.
		attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()

		// Cập nhật màu trong suốt cho status bar và navigation bar
		window.statusBarColor = Color.TRANSPARENT
		window.navigationBarColor = transparent

		// Áp dụng lại thuộc tính window
		window.attributes = attributes

		// Ẩn navigation bar
		setNavigationBarHidden(true)
	}
}
