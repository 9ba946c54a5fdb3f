package events

import app.navigation.BiometricEvent

/**
 * Written from its caller (MyCarViewModel.performDeleted): sent to the shared BiometricRepository
 * once the last car has been deleted and the my-car state cleared; clearAll is always true there.
 */
data class ClearAllEvent(val clearAll: Boolean) : BiometricEvent
