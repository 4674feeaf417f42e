package app.ui.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Context.shareApp(applicationId: String, appName: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, appName)
        val shareMessage = "Download app $appName https://play.google.com/store/apps/details?id=$applicationId".trimIndent()
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // Wrapping the intent in a chooser shows the picker every time. Any failure, such as no
        // app handling the intent, is caught below and only printed.
        startActivity(Intent.createChooser(intent, "choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A null receiver still builds the intent but starts nothing. runCatching discards any failure,
 * including the case where no activity handles the market scheme.
 */
fun Context?.openInPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    runCatching {
        intent.data = Uri.parse("market://details?id=$packageName")
        this?.startActivity(intent)
    }
}

fun Context.scanMediaFile(path: String) {
    // The MIME type and callback are both null, so the scan is started but its result is never
    // observed.
    MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
}

@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedValue: TypedValue = resolveThemeValue(attr)
    // A nonzero resourceId means the attribute resolved to a resource, so that id is used;
    // otherwise the raw data value is the colour itself.
    return if ((typedValue.resourceId != 0)) ContextCompat.getColor(
        this,
        typedValue.resourceId
    ) else typedValue.data
}

fun Context.resolveThemeValue(@AttrRes attr: Int): TypedValue {
    val typedValue = TypedValue()
    // resolveRefs is true, so an attribute that points at another attribute or resource is
    // followed to its final value.
    this.theme.resolveAttribute(attr, typedValue, true)
    return typedValue
}

private const val PLAYSTORE_URL = "https://play.google.com/store/apps/details?id="

fun Context.shareVideo(filePath: String) {
    disableFileUriExposure()

    val share = Intent(Intent.ACTION_SEND)
    share.type = "video/*"
    share.putExtra(Intent.EXTRA_TEXT, getShareMessage())
    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(filePath)))
    // The chooser title reuses R.string.share, the same string that getShareMessage formats with
    // arguments.
    startActivity(Intent.createChooser(share, getString(R.string.share)))
}

// Allows sharing raw file:// URIs by turning off the StrictMode check through reflection
fun disableFileUriExposure() {
    try {
        val method =
            StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
        method.invoke(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("StringFormatInvalid")
fun Context.getShareMessage(): String {
    // Argument order matters: the first placeholder gets the app name and the second gets the
    // store URL ending in this package name. The lint suppression covers the argument check on
    // this call.
    return getString(
        R.string.share, getString(R.string.app_name), PLAYSTORE_URL +
                packageName
    )
}

fun Context.shareVideoToPackage(packageName: String, filePath: String) {
    disableFileUriExposure()

    val share = Intent(Intent.ACTION_SEND)
    share.type = "video/mp4"
    // setPackage limits delivery to that one app. If it is not installed, startActivity throws
    // ActivityNotFoundException and the toast below is shown instead.
    share.setPackage(packageName)
    share.putExtra(Intent.EXTRA_TEXT, getShareMessage())
    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///${filePath}"))
    try {
        startActivity(share)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.please_install_app), Toast.LENGTH_LONG).show()
    }
}

fun Context.shareImage(filePath: String, packages: String) {
    disableFileUriExposure()
    val share = Intent(Intent.ACTION_SEND)
    share.type = "image/*"
    // This follows the same flow as shareVideoToPackage, but with an image MIME type.
    share.setPackage(packages)
    share.putExtra(Intent.EXTRA_TEXT, getShareMessage())
    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///${filePath}"))
    try {
        startActivity(share)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.please_install_app), Toast.LENGTH_LONG).show()
    }
}


internal fun Context.getVersionName() = try {
    val packageManager = packageManager
    // Flag 0 requests no extra package data. Only an unknown package name is caught, and in that
    // case an empty string is returned.
    packageManager.getPackageInfo(packageName, 0).versionName!!
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
}


fun Context.isNetworkConnected(): Boolean {
    val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android Q on, only the active network is checked, and it counts if it advertises
        // internet capability. No active network gives false.
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    // Before Q, any network reported as connected is enough.
    return connManager.allNetworks.any { network ->
        connManager.getNetworkInfo(network)?.isConnected == true
    }
}

fun Context.openLink(path: String) {
    val linkToOpen = if (!path.startsWith("http://") && !path.startsWith("https://"))
        "http://$path"
    else
        path
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToOpen))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * This does the same normalisation and launch as openLink.
 */
fun Context.openWebUrl(url: String) {
    val linkToOpen = if (!url.startsWith("http://") && !url.startsWith("https://"))
        "http://$url"
    else
        url
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToOpen))
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Throws(IOException::class)
fun Context.copyAssetToFile(assetPath: String, destPath: String): File {
    val outputFile = File(destPath)
    // A destPath with no parent directory, such as a bare file name, returns the File untouched
    // and nothing is copied.
    val parent = outputFile.parent ?: return outputFile
    File(parent).mkdirs()
    // createNewFile returns false if the file already exists. That result is ignored, and the
    // output stream below overwrites the existing contents.
    outputFile.createNewFile()

    // use closes both streams even when copyTo throws, and the IOException still propagates.
    assets.open(assetPath).use { input ->
        FileOutputStream(outputFile).use { output ->
            input.copyTo(output)
        }
    }
    return outputFile
}
