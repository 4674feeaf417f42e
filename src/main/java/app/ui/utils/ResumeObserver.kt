/*
 * Runs a callback once, on the fragment's next ON_RESUME (or at once if it is already resumed,
 * since the lifecycle replays events), then unregisters; ON_DESTROY unregisters without running
 * it.
 */
package app.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeObserver(
	private val onCall: () -> Unit,
	private val fragment: Fragment
): LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_RESUME) {
			onCall()
			// Removing here keeps the callback one-shot; otherwise every later resume would run
			// onCall again.
			fragment.lifecycle.removeObserver(this)
		}
		if (event == Lifecycle.Event.ON_DESTROY) {
			fragment.lifecycle.removeObserver(this)
		}
	}
}
