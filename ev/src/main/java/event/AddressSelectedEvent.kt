package event

import app.navigation.BiometricEvent

/**
 * Written from its caller (viewbinding/AddressSelectorLambda, the profile screen's address row):
 * sent to the shared BiometricRepository; carries no state.
 */
object AddressSelectedEvent : BiometricEvent
