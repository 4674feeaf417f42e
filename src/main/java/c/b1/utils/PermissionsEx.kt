package c.b1.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment

internal fun Fragment.requestWriteExternalStorage(onGranted: () -> Unit) {

    // From API 33 nothing is requested and onGranted runs at once. A denial below 33 calls
    // nothing, because this variant has no onDenied.
    if (Build.VERSION.SDK_INT < 33) {
        val request = com.fondesa.kpermissions.extension.d_2.a(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).build()
        // The listener removes itself once the result has been handled
        request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
            override fun a(result: List<y0.b_2>) {
                if (y0.c_2.b(result)) {
                    onGranted()
                }
                request.c(this)
            }
        })
        request.e()
    } else onGranted()

}

internal fun Fragment.requestReadVideoFile(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    // Below API 33 the broad READ_EXTERNAL_STORAGE is asked for. From 33 the request uses
    // READ_MEDIA_VIDEO, which exists only from that level.
    if (Build.VERSION.SDK_INT < 33) {
        val request = com.fondesa.kpermissions.extension.d_2.a(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).build()
        request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
            override fun a(result: List<y0.b_2>) {
                if (y0.c_2.b(result)) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.c(this)
            }
        })
        request.e()

    } else {
        val request = com.fondesa.kpermissions.extension.d_2.a(
            this,
            Manifest.permission.READ_MEDIA_VIDEO
        ).build()
        request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
            override fun a(result: List<y0.b_2>) {
                if (y0.c_2.b(result)) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.c(this)
            }
        })
        request.e()
    }
}

internal fun Fragment.requestReadAudioFile(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    // The same split as for video applies, with READ_MEDIA_AUDIO from API 33.
    if (Build.VERSION.SDK_INT < 33) {
        val request = com.fondesa.kpermissions.extension.d_2.a(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).build()
        request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
            override fun a(result: List<y0.b_2>) {
                if (y0.c_2.b(result)) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.c(this)
            }
        })
        request.e()

    } else {
        val request = com.fondesa.kpermissions.extension.d_2.a(
            this,
            Manifest.permission.READ_MEDIA_AUDIO
        ).build()
        request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
            override fun a(result: List<y0.b_2>) {
                if (y0.c_2.b(result)) {
                    onGranted()
                } else {
                    onDenied()
                }
                request.c(this)
            }
        })
        request.e()
    }
}

/**
 * Camera permission has no version split and is requested on every API level.
 */
internal fun Fragment.requestRecordCamera(
    onDenied: () -> Unit = {},
    onGranted: () -> Unit,
) {
    val request = com.fondesa.kpermissions.extension.d_2.a(
        this,
        Manifest.permission.CAMERA
    ).build()
    request.b(object : com.fondesa.kpermissions.request.b_2.a_2 {
        override fun a(result: List<y0.b_2>) {
            if (y0.c_2.b(result)) {
                onGranted()
            } else {
                onDenied()
            }
            request.c(this)
        }
    })
    request.e()
}
