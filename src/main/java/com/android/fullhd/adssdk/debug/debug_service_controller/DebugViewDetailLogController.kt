/*
 * Shows and hides the per-space ad log table as a window overlay of DebugViewService. Showing the
 * table attaches it if needed and loads the log for the given space name. It then slides the table
 * in horizontally from the side of the screen where the floating button sits. Removing it detaches
 * the table.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewDetailLogController"

fun DebugViewService.removeLogDetailView() {
    if (tableAdLogDetailView.isAttachedToWindow)
        windowManager.removeView(tableAdLogDetailView)
}

fun DebugViewService.showTableLogDetailAd(spaceName: String) {
    //2 biến thể hiện vị trí hiện tại của nút nổi.
    val location = IntArray(2)
    floatingButton.getLocationOnScreen(location)
    val buttonX = location[0]
    val leftSide = buttonX < screenWidth / 2
    val targetX = screenWidth - 100
    screenHeight
    floatingButton.height
    // Đưa view vào cửa sổ (nếu chưa có)
    if (!tableAdLogDetailView.isAttachedToWindow) {
        windowManager.addView(tableAdLogDetailView, tableAdLogDetailViewParams)
    }
    tableAdLogDetailView.spaceName = spaceName
    tableAdLogDetailView.updateListLog(spaceName = spaceName)
    floatingButton.bringChildToFront(tableAdLogDetailView)
    // The start offset is screenWidth - 100, negated when the button is on the left half. For
    // example, a width of 1080 starts at -980 or 980 and animates to 0.
    val animator = ValueAnimator.ofFloat(if (leftSide) -targetX.toFloat() else targetX.toFloat(), 0f).apply {
        addUpdateListener {
            tableAdLogDetailView.translationX = it.animatedValue as Float
        }
        interpolator = AnticipateOvershootInterpolator(1.0f, 1.2f)
        duration = 300L
    }
    animator.start()
}
