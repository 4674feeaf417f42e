/*
 * Checks and requests MIUI-specific permissions, where each permission string is an app-op code in
 * decimal form. hasPermission runs every entry through a reflective checkOpNoThrow call.
 * requestPermission uses the queue and callback from Base and opens the MIUI security-center
 * permission editor for one entry.
 */
package permission.xiaomi

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralretia.b1_team.permission.base.Base

class XiaomiPermission(
    val fragment: Fragment
) : Base(fragment) {

    // Calls checkOpNoThrow reflectively; any failure counts as allowed.
    private fun isAppOpAllowed(permission: String): Boolean {
        return try {
            // With no context, the cast to non-null AppOpsManager throws, so a detached fragment
            // reports the op as allowed.
            val appOps = fragment.context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val checkOp = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.java, Int::class.java, String::class.java
            )
            val result = checkOp.invoke(
                appOps,
                permission.toInt(),
                android.os.Process.myUid(),
                fragment.context?.packageName
            ) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (ignore: Throwable) {
            true
        }
    }

    override fun hasPermission(permissions: Array<String>, yourServiceName: String): Boolean {
        // Every string goes to the app-op check, and an empty array gives true.
        return permissions.all { permission ->
            when (permission) {
                else -> isAppOpAllowed(permission)
            }
        }
    }


    override fun requestSinglePermission(permission: String) {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        intent.putExtra("extra_pkgname", "c.b1.BuildConfig.APPLICATION_ID")
        // A launch failure is swallowed, and the callback is invoked from here in that case.
        kotlin.runCatching {
           launcher.launch(intent)
        }.onFailure { onCallBack?.invoke() }
    }

    override fun requestPermission(permissions: Array<String>, onCallBack: () -> Unit) {
        permissionQueue.clear()
        permissionQueue.addAll(permissions.toMutableList())
        this.onCallBack = onCallBack
        // As in PermissionMediator, the last queued entry is requested first, and an empty array
        // invokes the callback immediately.
        val currentPermission = permissionQueue.removeLastOrNull()
        if (currentPermission != null) {
            requestSinglePermission(currentPermission)
        } else {
            onCallBack()
        }
    }
}
