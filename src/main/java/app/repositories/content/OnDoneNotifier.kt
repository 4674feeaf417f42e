/*
 * Reports completion to onDone, always as success, with the given path.
 */
package app.repositories.content

internal suspend fun OnDoneNotifier(onDone: (Boolean, String) -> Unit, pathFile: String) {
    onDone.invoke(true,pathFile)
}
