/*
 * Turns any Throwable into an Error state that keeps only its message.
 */
package app.repositories.content

import d.d21.entities.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<String>>>.DownloadFileErrorHandler(e: Throwable) {
    emit(DataState.Error(Exception(e.message)))
}
