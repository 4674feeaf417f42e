/*
 * Holds one onboarding page's image path, title and optional content, empty by default.
 */
package app.ui.onboarding

data class OnboardingItem(
    val pathImage: String,
    val title: String,
    val content: String = ""
) {
    override fun toString(): String {
        return "Onboarding(pathImage=$pathImage, title=$title, content=$content)"
    }
}
