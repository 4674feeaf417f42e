/*
 * Fragment extension functions that request a runtime permission through the kpermissions builder
 * and turn the result into callbacks. Each function builds one request and attaches a listener.
 * The listener calls onGranted only when every status is granted, otherwise onDenied where one
 * exists, and removes itself after the first result. The request is then sent. The storage and
 * media functions branch on API level 33.
 */
package c.b1.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest

/**
 * On API 33 and above, no request is made and onGranted runs at once. Below 33, a denial calls
 * nothing, since there is no onDenied parameter.
 */
internal fun Fragment.requestWriteExternalStorage(onGranted: () -> Unit) {

    if (Build.VERSION.SDK_INT < 33) {
        val request = permissionsBuilder(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).build()
        // The listener removes itself once the result has been handled
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onGranted()
                }
                request.removeListener(this)
            }
        })
        request.send()
    } else onGranted()

}

internal fun Fragment.requestReadVideoFile(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    // Below API 33, a READ_EXTERNAL_STORAGE grant is asked for. From 33, the request asks for
    // READ_MEDIA_VIDEO instead.
    if (Build.VERSION.SDK_INT < 33) {
        val request = permissionsBuilder(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // allGranted is true only if every status in result is granted; with the single
                // permission requested here, that is just its own status.
                if (result.allGranted()) {
                    onGranted()
                } else {
                    onDenied()
                }
                // Because the listener is removed after the first result, sending this request
                // again would not call onGranted or onDenied a second time.
                request.removeListener(this)
            }
        })
        request.send()

    } else {
        val request = permissionsBuilder(
            Manifest.permission.READ_MEDIA_VIDEO
        ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.removeListener(this)
            }
        })
        request.send()
    }
}

internal fun Fragment.requestReadAudioFile(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    // Same split as requestReadVideoFile, with READ_MEDIA_AUDIO as the permission requested from
    // API 33.
    if (Build.VERSION.SDK_INT < 33) {
        val request = permissionsBuilder(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.removeListener(this)
            }
        })
        request.send()

    } else {
        val request = permissionsBuilder(
            Manifest.permission.READ_MEDIA_AUDIO
        ).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.removeListener(this)
            }
        })
        request.send()
    }
}

/**
 * Asks for CAMERA on every API level with no version check; onDenied defaults to doing nothing.
 */
internal fun Fragment.requestRecordCamera(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    val request = permissionsBuilder(
        Manifest.permission.CAMERA
    ).build()
    request.addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            if (result.allGranted()) {
                onGranted()
            } else {
                onDenied()
            }
            request.removeListener(this)
        }
    })
    request.send()
}
