/*
 * Describes one language option: icon resource, language Int and locale string.
 */
package app.ui.language

data class LanguageEntity(
    val iconRes: Int,
    val language: Int,
    val locale: String
)
