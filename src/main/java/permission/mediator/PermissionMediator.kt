/*
 * Checks and requests special-access permissions that Android grants on Settings screens, not in
 * runtime dialogs: usage-stats access, drawing overlays and a named accessibility service.
 * hasPermission maps each Settings string in the array to one of these checks. requestPermission
 * loads the queue inherited from Base, stores the callback and opens the Settings screen for one
 * entry through Base's launcher. It works on the host fragment's context, so checks made while the
 * fragment is detached return false.
 */
package permission.mediator

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.ralretia.b1_team.permission.base.Base

class PermissionMediator(val fragment: Fragment) : Base(fragment), PermissionStrategy {

    override fun hasUsageStatsPermission(): Boolean {
        val appOpsManager =
            fragment.context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Q and later use unsafeCheckOpNoThrow, while older releases fall back to the
            // deprecated checkOpNoThrow. With no context, appOpsManager is null and mode becomes
            // null.
            appOpsManager?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                fragment.context?.packageName ?: ""
            )
        } else {
            @Suppress("DEPRECATION")
            appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                fragment.context?.packageName ?: ""
            )
        }

        // A null mode from a missing context fails this comparison, so the result is false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    override fun isAccessibilityEnabled(yourServiceName: String): Boolean {
        val accessibilityEnabled = try {
            Settings.Secure.getInt(
                fragment.context?.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A device without the setting is treated as having accessibility switched off.
            0
        }

        return if (accessibilityEnabled == 1) {
            val services = Settings.Secure.getString(
                fragment.context?.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            // Substring match against the stored service list, so a name that is only part of a
            // longer entry also counts as enabled.
            services?.contains(yourServiceName) ?: false
        } else {
            false
        }
    }

    override fun canDrawOverlays(): Boolean {

        return Settings.canDrawOverlays(fragment.context)
    }

    override fun hasPermission(permissions: Array<String>, yourServiceName: String): Boolean {
        // An empty array gives true, and unrecognised strings count as granted. For example,
        // [ACTION_USAGE_ACCESS_SETTINGS, "x"] returns whatever hasUsageStatsPermission() returns.
        return permissions.all { permission ->
            when (permission) {

                Settings.ACTION_USAGE_ACCESS_SETTINGS -> hasUsageStatsPermission()

                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> canDrawOverlays()

                Settings.Secure.ACCESSIBILITY_ENABLED -> isAccessibilityEnabled(yourServiceName)

                else -> true
            }
        }
    }

    override fun requestSinglePermission(permission: String) {
        // The permission string becomes the intent action, so callers must pass Settings action
        // constants such as ACTION_MANAGE_OVERLAY_PERMISSION.
        launcher.launch(Intent(permission))
    }

    override fun requestPermission(permissions: Array<String>, onCallBack: () -> Unit) {
        permissionQueue.clear()
        permissionQueue.addAll(permissions.toMutableList())
        this.onCallBack = onCallBack
        // The last element is taken first: for [A, B], B is launched now and A stays queued. An
        // empty array runs the callback at once.
        val currentPermission = permissionQueue.removeLastOrNull()
        if (currentPermission != null) {
            requestSinglePermission(currentPermission)
        } else {
            onCallBack()
        }
    }
}
