/*
 * Edits a copied map of these preferences; the original stays untouched.
 */
package app.datastore.prefs

private suspend fun Preferences.edit(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    val copy = MutablePreferences(LinkedHashMap(asMap()), false)
    block(copy)
    return copy
}
