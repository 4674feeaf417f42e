package com.drabeno.filter.base

import android.util.Log
import java.util.concurrent.ExecutorService

/**
 * Runs tasks on [delegate], logging a task's failure instead of letting it end the render thread,
 * so one bad frame does not stop the ones after it.
 */
class FailSafeExecutorService(private val delegate: ExecutorService) : ExecutorService by delegate {
    override fun execute(command: Runnable) {
        delegate.execute {
            try {
                command.run()
            } catch (e: Exception) {
                Log.e("FailSafeExecutor", "task failed", e)
            }
        }
    }
}
