/*
 * Transforms preferences, then freezes the result, which must be MutablePreferences.
 */
package app.datastore.prefs

private suspend fun updateData(preferences: Preferences, block: suspend (Preferences) -> Preferences): Preferences =
    block(preferences).also { (it as MutablePreferences).frozen.set(true) }
