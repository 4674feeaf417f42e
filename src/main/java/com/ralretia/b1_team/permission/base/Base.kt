/*
 * Holds a queue of permission keys and an activity-result launcher that subclasses share. When a
 * launched screen returns, the launcher's result handler takes the next key from the end of the
 * queue and passes it to requestSinglePermission, or runs onCallBack once the queue is empty.
 */
package com.ralretia.b1_team.permission.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class Base(fragment: Fragment) {
    val permissionQueue: ArrayDeque<String> = ArrayDeque()

    // Once the launched screen returns, continue with the next queued permission
    val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered in the constructor, so the object must be created before
            // the fragment reaches STARTED, as AndroidX requires.
            val permission = permissionQueue.removeLastOrNull()
            if (permission != null) {
                requestSinglePermission(permission)
            } else {
                onCallBack.invoke()
            }
        }

    var onCallBack: () -> Unit = {}

    abstract fun hasPermission(permissions: Array<String>, yourServiceName: String = ""): Boolean

    abstract fun requestPermission(permissions: Array<String>, onCallBack: () -> Unit = {})

    abstract fun requestSinglePermission(permission: String)
}
