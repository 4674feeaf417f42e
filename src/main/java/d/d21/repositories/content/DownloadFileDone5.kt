/*
 * Calls the callback once, right away, reporting failure with an empty path.
 */
package d.d21.repositories.content

internal fun downloadFileDone5(
    onDone: (isSuccess: Boolean, path: String) -> Unit
) {
    onDone(false, "")
}
