/*
 * Runs a repeating once-per-second countdown shown on the floating button of DebugViewService. On
 * the service lifecycle's ON_CREATE, a coroutine starts. Each second it writes the remaining whole
 * seconds to the button's text view on the main thread, then advances the shared counter.
 * ON_DESTROY cancels the stored job.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.R
import com.android.fullhd.adssdk.debug.DebugViewService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "DebugViewCountDownTime"

fun DebugViewService.startCountDownTime() {
    this.lifecycle.addObserver(object :LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when(event) {
                Lifecycle.Event.ON_CREATE -> {
                    jobCountDown = CoroutineScope(Dispatchers.IO).launch {
                        while (isActive) {
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                if (floatingButton.isAttachedToWindow){
                                    val tv = floatingButton.findViewById<TextView>(R.id.tvTimeCountDown)
                                    // Example: with a maximum of 30000 ms and a counter of 5000
                                    // ms, this shows "25". The text uses the counter value from
                                    // before this tick's increment.
                                    tv.text = ((maxTimeCountDownMillis -currentTimeCountDown) / 1000).toString()
                                }
                            }
                            currentTimeCountDown += 1000
                            // When the counter reaches the maximum it restarts at zero, so the
                            // display jumps back to the full duration instead of going negative.
                            if (currentTimeCountDown >= maxTimeCountDownMillis){
                                currentTimeCountDown = 0
                            }
                        }
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    jobCountDown?.cancel()
                }
                else -> {

                }
            }
        }
    })
}
