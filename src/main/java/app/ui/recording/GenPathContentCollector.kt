/*
 * Receives the extracted frame paths from the download flow, appends them to the caller's list and
 * passes that list to genPathContentStateBlock on the main thread. An error clears the view
 * model's current URL so the same archive can be requested again.
 */
package app.ui.recording

import d.d21.entities.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GenPathContentCollector(
    private val list: MutableList<String>,
    private val model: RecordingViewModel
) :
    FlowCollector<DataState<List<String>>> {
    override suspend fun emit(value: DataState<List<String>>) {
        handleState(value)
    }

    private suspend fun handleState(it: DataState<List<String>>) {
        if (it is DataState.Success) {
            list.addAll(it.dataValue)
            withContext(Dispatchers.Main) {
                genPathContentStateBlock(model, list)
            }
        }
        if (it is DataState.Error) {
            model.setCurrentUrl("")
        }
    }
}
