/*
 * Holds numeric code constants used as MIUI permission identifiers and detects MIUI by reading a
 * system property. isMiui is true only when the property lookup returns a non-empty string.
 */
package permission.xiaomi

import android.annotation.SuppressLint
import android.text.TextUtils

object MiuiUtils {
    const val CODE_10015: Int = 10015
    const val CODE_10008: Int = 10008
    const val CODE_10021: Int = 10021
    const val CODE_10002: Int = 10002
    const val CODE_10007: Int = 10007
    const val CODE_10003: Int = 10003
    const val CODE_10013: Int = 10013
    const val CODE_10012: Int = 10012
    const val CODE_10011: Int = 10011
    const val CODE_10010: Int = 10010
    const val CODE_10014: Int = 10014
    const val CODE_10022: Int = 10022
    const val CODE_10019: Int = 10019
    const val CODE_10017: Int = 10017
    const val CODE_10016: Int = 10016
    const val CODE_10009: Int = 10009
    const val CODE_10005: Int = 10005
    const val CODE_10018: Int = 10018
    const val CODE_10004: Int = 10004
    const val CODE_10023: Int = 10023
    const val CODE_10020: Int = 10020
    const val CODE_10001: Int = 10001
    const val CODE_10006: Int = 10006

    /**
     * A null result from a failed lookup and an empty value both give false.
     */
    val isMiui: Boolean
        get() = !TextUtils.isEmpty(this.getSystemProperty("ro.miui.ui.version.name"))

    // Reads a system property through the hidden SystemProperties API.
    @SuppressLint("PrivateApi")
    private fun getSystemProperty(propName: String?): String? {
        return try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, propName) as String
        } catch (ex: Exception) {
            // Every exception gives null, including a missing class or method and a failed cast of
            // a null result.
            null
        }
    }
}
