/*
 * Stand-in for Firebase's Kotlin extensions (com.google.firebase:firebase-common-ktx), written for this
 * project because that SDK is not served by the registry. Firebase.initialize only sets up the local
 * stand-in FirebaseApp; nothing is contacted.
 */
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

/** Entry point of the Firebase Kotlin extensions. */
object Firebase

/** Initializes the default Firebase app with the given context. */
fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
