/*
 * Full-screen dialog that asks for camera and microphone access. Tapping the root view sends a
 * kpermissions request whose PermissionResultListener finishes the dialog only when both are
 * granted. The close icon runs onClose and then dismisses.
 */
package c.b1.ui.dialog

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import app.base.BaseDialog
import app.databinding.RequestPermissionBinding
import com.fondesa.kpermissions.extension.permissionsBuilder
import common.utils.click

class RequestPermissionDialog (
    context       : Context,
    val fragment  : Fragment,
    val onClose   : () -> Unit,
    val onDone    : () -> Unit,
) : BaseDialog(context) {
    private val binding = RequestPermissionBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {
        // The switch is disabled so it cannot be toggled directly, and only the root click starts
        // a request.
        binding.swEnable.isEnabled = false
    }

    override fun initListener() {
        binding.clRoot.click {
            // A new request and listener are built on each tap, so tapping after a denial asks
            // again.
            val permissionCompat = fragment.permissionsBuilder(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
                .build()
            permissionCompat.addListener(PermissionResultListener(permissionCompat, this))
            permissionCompat.send()
        }
        binding.ivClose.click {
            onClose()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Fill the whole screen with a transparent background.
        window?.setLayout(-1, -1)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
