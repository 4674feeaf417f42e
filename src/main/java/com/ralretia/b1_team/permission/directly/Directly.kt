package com.ralretia.b1_team.permission.directly

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.extension.a_2
import com.fondesa.kpermissions.extension.d_2
import com.ralretia.b1_team.permission.base.Base
import y0.b_2
import y0.c_2

class Directly(private val fragment: Fragment) : Base(fragment) {
    override fun checkPermissions(permissions: Array<String>, yourServiceName: String): Boolean {
        // False when the fragment has no activity; an empty array throws from first().
        return fragment.activity?.let { a_2.b(it, permissions.first(), *permissions) }?.all {
            c_2.l(it)
        } == true
    }

    override fun startRequest(permissions: Array<String>, onCallBack: () -> Unit) {
        d_2.a(fragment, permissions.first(), *permissions).build().apply {
            b(ResultListener(this, onCallBack))
            e()
        }
    }

    private class ResultListener(
        private val request: com.fondesa.kpermissions.request.b_2,
        private val onCallBack: () -> Unit
    ) : com.fondesa.kpermissions.request.b_2.a_2 {
        override fun a(result: List<b_2>) {
            // The callback gets no result list, so callers learn the outcome only by calling
            // checkPermissions again.
            onCallBack()
            request.c(this)
        }
    }

    override fun requestSinglePermission(permission: String) {
    }
}
