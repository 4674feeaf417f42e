package com.android.fullhd.adssdk.utils.wait

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * All block runs from waitA share this mutex, so blocks from separate calls never overlap.
 */
object WaitChannel {
    val waitFlag = MutableStateFlow(false)
    val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun setShouldWait(shouldWait: Boolean) {
        waitFlag.value = shouldWait
    }

    fun waitA(block: () -> Unit) {
        // Returns at once. The block runs later on the IO dispatcher, not on Main.
        scope.launch(Dispatchers.IO) {
            // Only the current flag value is taken, so the block runs once per call. StateFlow keeps only the
            // latest value, so quick toggles may be missed.
            waitFlag.take(1).collectLatest { shouldWait ->
                if (shouldWait) {
                    // Wait up to 3 seconds for the flag to clear; run the block anyway on timeout
                    val result = withTimeoutOrNull(3000) {
                        waitFlag.collectLatest { value ->
                            if (!value) {
                                mutex.withLock {
                                    block()
                                }
                                cancel()
                            }
                        }
                    }
                    if (result == null)
                        mutex.withLock {
                            block()
                        }
                } else {
                    mutex.withLock {
                        block()
                    }
                }
            }
        }
    }
}
