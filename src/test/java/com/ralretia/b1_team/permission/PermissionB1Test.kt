/*
 * Checks that PermissionB1.requestPermissions reports the camera permission through onGrand or
 * onDenied. screen() builds a resumed activity and adds a fragment that was first passed to
 * attach. The request itself takes no fragment, so screen() must run before requestCamera. In the
 * denied case the test answers the recorded system request with a denial and idles the looper so
 * the callback runs.
 */
package com.ralretia.b1_team.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The camera permission asked for through PermissionB1 from a screen's fragment. */
@RunWith(RobolectricTestRunner::class)
class PermissionB1Test {
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val results = mutableListOf<String>()

    /** A fragment on a started screen, handed to the library before it is created, as attach needs. */
    private fun screen(): FragmentActivity {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        PermissionB1.attach(fragment)
        // commitNow adds the fragment at once, so it is attached before any request.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        return activity
    }

    private fun requestCamera() {
        PermissionB1.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            onGrand = { results += "granted" },
            onDenied = { results += "denied" }
        )
        // This runs work posted to the main thread, so a callback made at once is recorded before
        // the assertions.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun grantedCameraIsReportedGranted() {
        // The permission is granted before the request, so it is reported without a system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen()
        requestCamera()
        assertEquals(listOf("granted"), results)
    }

    @Test
    fun cameraDeniedInTheSystemDialogIsReportedDenied() {
        val activity = screen()
        requestCamera()
        // The system dialog is up and nothing is reported yet; the user denies.
        assertEquals(emptyList<String>(), results)
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in asked.requestedPermissions)
        // Every requested permission is denied under the recorded request code, so the reply
        // matches the pending request.
        activity.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("denied"), results)
    }
}
