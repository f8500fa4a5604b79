// Local stand-in for com.google.firebase:firebase-common-ktx (the Firebase entry object), not served by a reachable registry.
package com.google.firebase.ktx

/** Receiver of the Firebase ktx extension properties (e.g. `Firebase.analytics`). */
object Firebase
