/*
 * Checks and requests runtime permissions for a fragment through the kpermissions library. Status
 * checks go through the fragment's activity, and requests are built from the fragment itself.
 * hasPermission answers true only when every listed permission is granted. requestPermission sends
 * one request whose listener runs the callback and then detaches itself.
 */
package com.ralretia.b1_team.permission.directly

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.ralretia.b1_team.permission.base.Base

class Directly(private val fragment: Fragment) : Base(fragment) {
    override fun hasPermission(permissions: Array<String>, yourServiceName: String): Boolean {
        // permissions.first() throws on an empty array, and the first permission appears both as
        // the lead argument and inside the spread array. A detached fragment has a null activity,
        // and the == true comparison turns that null into false.
        return fragment.activity?.checkPermissionsStatus(permissions.first(), *permissions)?.all {
            it.isGranted()
        } == true
    }

    override fun requestPermission(permissions: Array<String>, onCallBack: () -> Unit) {
        fragment.permissionsBuilder(permissions.first(), *permissions).build().apply {
            addListener(ResultListener(this, onCallBack))
            send()
        }
    }

    private class ResultListener(
        private val request: PermissionRequest,
        private val onCallBack: () -> Unit
    ) : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            // The callback gets no result list, so callers learn the outcome only by calling
            // hasPermission again.
            onCallBack()
            // The listener detaches after its first result, so a later result on the same request
            // does not run onCallBack again.
            request.removeListener(this)
        }
    }

    override fun requestSinglePermission(permission: String) {
    }
}
