/*
 * A lifecycle service that puts debug views in overlay windows: a countdown button whose tap
 * toggles a list of every configured ad space, and a panel showing one space's logged events.
 * onCreate builds all of these views, but only the button is added to the window manager. The
 * panel and its layout params are left unattached. onDestroy calls removeLogDetailView before it
 * removes the button. TYPE_APPLICATION_OVERLAY windows need the app to hold the
 * draw-over-other-apps permission.
 */
package com.android.fullhd.adssdk.debug

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.debug.debug_service_controller.removeLogDetailView
import com.android.fullhd.adssdk.debug.debug_service_controller.showTableLogDetailAd
import com.android.fullhd.adssdk.debug.debug_service_controller.startCountDownTime
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.table_view_ad.ListAdapterAdDebug
import com.android.fullhd.adssdk.debug.table_view_log_detail.TableAdLogDetailView
import com.android.fullhd.adssdk.utils.extension.ads_extension.status
import kotlinx.coroutines.Job

/**
 * The ad debug overlay: a floating button counting down to the next interstitial; tapping it opens
 * the table of ad spaces, and tapping a space slides in its logged events.
 */
class DebugViewService : LifecycleService() {
    /**
     * These are set in onCreate; reading any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var windowManager: WindowManager
    lateinit var floatingButton: ViewGroup
    lateinit var tableAdLogDetailView: TableAdLogDetailView
    lateinit var tableAdLogDetailViewParams: WindowManager.LayoutParams

    var jobCountDown: Job? = null
    /**
     * The countdown length follows the interstitial gap, which is 30000 ms.
     */
    val maxTimeCountDownMillis: Long
        get() = AdmobInter.getTbw()
    var currentTimeCountDown = 0L

    /**
     * This is read again on each access, so a rotation or a display change is picked up.
     */
    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels
    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    private lateinit var tableAdView: RecyclerView
    /**
     * Tapping a row opens that space's event log; tapping the info row closes the log panel.
     */
    private val tableAdapter = ListAdapterAdDebug(
        onClickItem = { showTableLogDetailAd(it.spaceName) },
        onClickInfo = { removeLogDetailView() },
    )

    override fun onCreate() {
        // Observes the ON_CREATE that super.onCreate dispatches.
        startCountDownTime()
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        floatingButton = LayoutInflater.from(this).inflate(R.layout.debug_floating_button, null) as ViewGroup
        tableAdView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@DebugViewService)
            adapter = tableAdapter
            visibility = android.view.View.GONE
        }
        // The table is three quarters of the screen width, e.g. 810 px on a screen 1080 px wide.
        floatingButton.addView(tableAdView, ViewGroup.LayoutParams(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT))
        floatingButton.findViewById<android.view.View>(R.id.tvTimeCountDown).setOnClickListener { toggleTable() }
        tableAdLogDetailView = TableAdLogDetailView(this) { removeLogDetailView() }
        tableAdLogDetailViewParams = overlayParams(ViewGroup.LayoutParams.MATCH_PARENT)
        // Only the button is attached here; the log panel keeps its params for later.
        windowManager.addView(floatingButton, overlayParams(ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The list is rebuilt from the config each time it opens, so the states shown are a snapshot
     * from that moment and do not update live.
     */
    private fun toggleTable() {
        if (tableAdView.visibility == android.view.View.VISIBLE) {
            tableAdView.visibility = android.view.View.GONE
            return
        }
        tableAdapter.submitList(AdsSDK.adsBySpace.values.map { model ->
            AdDebugModel(
                spaceName = model.spaceName,
                idReal = model.getIdAutoVariant(0),
                status = model.status,
                state = AdsSDK.status(model.spaceName),
                groupNameCached = model.idCachedSpace ?: model.spaceName,
            )
        })
        tableAdView.visibility = android.view.View.VISIBLE
    }

    /**
     * FLAG_NOT_FOCUSABLE leaves key input with the app underneath; the top-start gravity makes x
     * and y offsets count from the top-left corner.
     */
    private fun overlayParams(width: Int) = WindowManager.LayoutParams(
        width,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.TOP or Gravity.START }

    override fun onDestroy() {
        removeLogDetailView()
        // The guard matters because WindowManager.removeView throws for a view that is not
        // attached.
        if (floatingButton.isAttachedToWindow) windowManager.removeView(floatingButton)
        super.onDestroy()
    }
}
