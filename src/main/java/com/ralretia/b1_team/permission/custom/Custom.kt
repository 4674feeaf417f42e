/*
 * Maps string keys such as PER_READ_PHOTO or PER_AUTO_START to Android permissions or settings
 * screens, picking the concrete permission by SDK level. hasPermission combines the checks for all
 * keys into one boolean. requestPermission loads the keys into the inherited queue and handles
 * them one at a time. Every request path, whether through directly, mediator or the inherited
 * launcher, ends by popping the next key and calling requestSinglePermission again, and it calls
 * onCallBack once the queue is empty. A new requestPermission call clears the queue and replaces
 * onCallBack, so any keys still pending from an earlier chain are dropped.
 */
package com.ralretia.b1_team.permission.custom

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.ralretia.b1_team.permission.base.Base
import com.ralretia.b1_team.permission.directly.Directly
import permission.mediator.PermissionMediator

class Custom(
    private val fragment: Fragment,
    private val directly: Directly,
    private val mediator: PermissionMediator
) : Base(fragment), PermissionHandler {
    /**
     * Below API 33, all three media keys map to one READ_EXTERNAL_STORAGE check. From API 33, each
     * key maps to its own READ_MEDIA_* permission, and any other string falls back to images.
     */
    override fun hasReadMediaPermission(permission: String):Boolean{
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return directly.hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else {
            val perPermission = when(permission){
                "PER_READ_PHOTO" -> Manifest.permission.READ_MEDIA_IMAGES
                "PER_READ_VIDEO" -> Manifest.permission.READ_MEDIA_VIDEO
                "PER_READ_AUDIO" -> Manifest.permission.READ_MEDIA_AUDIO
                else -> Manifest.permission.READ_MEDIA_IMAGES
            }
            return directly.hasPermission(arrayOf(perPermission))
        }
    }
    /**
     * From API 30 this returns true without checking anything, so a PER_WRITE_PUBLIC key never
     * makes hasPermission fail there.
     */
    override fun hasWritePublicPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            directly.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) else true
    }
    /**
     * Reports only whether the manufacturer is in the fixed list that openAutoStartSettings has a
     * screen for. It does not check whether auto start was actually granted. The comparison
     * ignores case.
     */
    override fun isAutoStartSupported(): Boolean {
        try {
            val manufacturer = Build.MANUFACTURER
            return "xiaomi".equals(manufacturer, ignoreCase = true) ||
                    "oppo".equals(manufacturer, ignoreCase = true) ||
                    "vivo".equals(manufacturer, ignoreCase = true) ||
                    "letv".equals(manufacturer, ignoreCase = true) ||
                    "honor".equals(manufacturer, ignoreCase = true) ||
                    "asus".equals(manufacturer, ignoreCase = true) ||
                    "nokia".equals(manufacturer, ignoreCase = true) ||
                    "huawei".equals(manufacturer, ignoreCase = true)
        } catch (ignored: Exception) {
            return false
        }
    }
    /**
     * Below API 30 this is the same WRITE_EXTERNAL_STORAGE check as the public-write path. From
     * API 30 it asks directly about MANAGE_EXTERNAL_STORAGE.
     */
    override fun hasAllFilesAccess(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return directly.hasPermission(
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        } else {
            return directly.hasPermission(arrayOf<String>(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
        }
    }

    override fun hasPermission(
        permissions: Array<String>,
        yourServiceName: String
    ): Boolean {
        // Starts as true and is combined with each key's check. Once one check fails, later checks
        // are skipped and the result stays false. Unknown keys change nothing, so an empty array,
        // or one with only unknown keys, gives true. yourServiceName is not read here.
        var res = true
        permissions.forEach {
            when(it){
                "PER_AUTO_START" -> if (res) res = isAutoStartSupported()
                "PER_WRITE_ALL" -> if (res) res = hasAllFilesAccess()
                "PER_WRITE_PUBLIC" -> if (res) res = hasWritePublicPermission()
            }
            // Example on API 33 or above: for [PER_READ_PHOTO, PER_WRITE_PUBLIC], the write check
            // gives true, so the result depends only on READ_MEDIA_IMAGES.
            if (
                it == "PER_READ_PHOTO" ||
                it == "PER_READ_VIDEO" ||
                it == "PER_READ_AUDIO"
            ) if (res) res = hasReadMediaPermission(it)

        }
        return res
    }
    override fun requestPermission(permissions: Array<String>, onCallBack: () -> Unit) {
        // Clearing first drops any keys left over from an earlier chain that has not finished.
        permissionQueue.clear()
        permissionQueue.addAll(permissions.toMutableList())
        this.onCallBack = onCallBack
        // Keys are taken from the end, so they are requested in reverse order. For
        // [PER_READ_PHOTO, PER_AUTO_START], the auto start screen opens first and the photo
        // permission is requested after it returns. An empty array calls onCallBack at once.
        val queueData = permissionQueue.removeLastOrNull()
        if (queueData != null){
            requestSinglePermission(queueData)
        } else onCallBack.invoke()
    }
    override fun requestSinglePermission(permission: String) {
        // Sends one key to its request path. Each path must continue the queue itself when it
        // finishes.
        when(permission){
            "PER_READ_PHOTO",
            "PER_READ_VIDEO",
            "PER_READ_AUDIO" -> requestReadFileMediaPermission(permission)
            "PER_WRITE_PUBLIC" -> requestWritePublicFilePermission()
            "PER_WRITE_ALL" -> requestReadWriteAllFilePermission()
            "PER_AUTO_START" -> openAutoStartSettings()
        }
    }
    override fun requestReadFileMediaPermission(permission: String) {
        // Below API 33, every media key requests READ_EXTERNAL_STORAGE, matching
        // hasReadMediaPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            directly.requestPermission(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                // The callback receives no result, so the next key is requested the same way
                // whether or not this permission was granted.
                val queueData = permissionQueue.removeLastOrNull()
                if (queueData != null) {
                    requestSinglePermission(queueData)
                } else onCallBack.invoke()
            }
        } else {
            // The same key-to-permission mapping as hasReadMediaPermission. Both must change
            // together, or checks and requests will disagree.
            val perPermission = when (permission) {
                "PER_READ_PHOTO" -> Manifest.permission.READ_MEDIA_IMAGES
                "PER_READ_VIDEO" -> Manifest.permission.READ_MEDIA_VIDEO
                "PER_READ_AUDIO" -> Manifest.permission.READ_MEDIA_AUDIO
                else -> Manifest.permission.READ_MEDIA_IMAGES
            }
            directly.requestPermission(arrayOf(perPermission)) {
                val queueData = permissionQueue.removeLastOrNull()
                if (queueData != null) {
                    requestSinglePermission(queueData)
                } else onCallBack.invoke()
            }
        }
    }
    override fun requestReadWriteAllFilePermission() {
        // Below API 30, all-files access is requested as WRITE_EXTERNAL_STORAGE, the same
        // permission hasAllFilesAccess checks there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            directly.requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                val queueData = permissionQueue.removeLastOrNull()
                if (queueData != null) {
                    requestSinglePermission(queueData)
                } else onCallBack.invoke()
            }
        }else {
            // From API 30, all-files access is a settings action rather than a runtime permission,
            // so the action string goes through mediator instead of directly.
            mediator.requestPermission(arrayOf(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            {
                val queueData = permissionQueue.removeLastOrNull()
                if (queueData != null) {
                    requestSinglePermission(queueData)
                } else onCallBack.invoke()
            }
        }
    }
    override fun requestWritePublicFilePermission() {
        // Below API 30 this requests the same permission as the all-files path. From API 30
        // hasWritePublicPermission is always true, so nothing is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            directly.requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                val queueData = permissionQueue.removeLastOrNull()
                if (queueData != null) {
                    requestSinglePermission(queueData)
                } else onCallBack.invoke()
            }
        }else {
            // Nothing to request on this version, continue with the queue
            val queueData = permissionQueue.removeLastOrNull()
            if (queueData != null) {
                requestSinglePermission(queueData)
            } else onCallBack.invoke()
        }
    }
    /**
     * Sets an explicit component only when the manufacturer matches one of the listed values. For
     * any other manufacturer, the intent is launched with no component set.
     */
    override fun openAutoStartSettings() {
        try {
            val intent = Intent()
            val manufacturer = Build.MANUFACTURER
            if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            } else if ("letv".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            } else if ("honor".equals(manufacturer, ignoreCase = true)) {
                // This branch shares its package with the last branch but targets a different
                // activity.
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            } else if ("asus".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.asus.mobilemanager",
                    "com.asus.mobilemanager.powersaver.PowerSaverSettings"
                )
            } else if ("nokia".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.evenwell.powersaving.g3",
                    "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"
                )
            } else if ("huawei".equals(manufacturer, ignoreCase = true)) {
                intent.component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            }
            // On success, the chain continues from the launcher's result handler in Base once the
            // screen returns. If launch throws, the catch below continues the queue instead, so
            // the chain still reaches onCallBack.
            launcher.launch(intent)
        } catch (exception: Exception) {
            // The settings screen may not exist on this device, continue with the queue
            val queueData = permissionQueue.removeLastOrNull()
            if (queueData != null) {
                requestSinglePermission(queueData)
            } else onCallBack.invoke()
        }
    }
}
