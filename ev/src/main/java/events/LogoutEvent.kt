package events

import app.navigation.BiometricEvent

/** Sent to the shared BiometricRepository once the user has logged out; carries no state. */
object LogoutEvent : BiometricEvent
