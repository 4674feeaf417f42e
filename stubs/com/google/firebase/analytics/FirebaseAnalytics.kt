/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), written for this project
 * because that SDK is not served by the registry. It sends nothing: each logged event is kept in memory
 * (see loggedEvents) and written to the log with android.util.Log.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** Logs app events; this stand-in keeps them in memory instead of sending them. */
class FirebaseAnalytics private constructor() {

    /** One event as it was logged; the parameters are a copy taken at that time. */
    class LoggedEvent(val name: String, val params: Bundle) {
        override fun toString(): String = "$name $params"
    }

    private val events = CopyOnWriteArrayList<LoggedEvent>()

    /** Logs an event with its parameters (null for none). */
    fun logEvent(name: String, params: Bundle?) {
        val event = LoggedEvent(name, if (params == null) Bundle() else Bundle(params))
        events.add(event)
        Log.i(TAG, "logEvent: $event")
    }

    /** The events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent>
        get() = events.toList()

    fun clearLoggedEvents() {
        events.clear()
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        /** The one instance of this process; it needs no context. */
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
