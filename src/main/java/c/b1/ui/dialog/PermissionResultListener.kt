/*
 * Handles a permission result for RequestPermissionDialog by running the dialog's onDone and then
 * closing it once every permission is granted.
 */
package c.b1.ui.dialog

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionResultListener (
    private val request: PermissionRequest,
    private val dialog: RequestPermissionDialog
) : PermissionRequest.Listener{
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        // On any denial nothing is called and the dialog stays open, so the user can try again.
        if(result.allGranted()){
            dialog.onDone()
            dialog.dismiss()
        }
        // One-shot listener: detach after the first result.
        request.removeListener(this)
    }
}
