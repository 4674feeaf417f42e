package c.b1.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import app.R
import c.b1.utils.MMKVUtils
import c.b1.utils.ads.AdsUtils
import java.util.Locale

/** The single activity: hosts the nav graph, whose start destination is the splash screen. */
class MainActivity : Hilt_MainActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withLanguage(MMKVUtils.getCurrentLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The app-open ad that the ad SDK shows each time the app comes back to the foreground.
        AdsUtils.showOpenResumeAd()
    }

    /** This context in the language the user chose (a BCP 47 tag such as "pt-BR"), if any. */
    private fun Context.withLanguage(tag: String?): Context {
        if (tag.isNullOrEmpty()) return this
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
        return createConfigurationContext(configuration)
    }
}
