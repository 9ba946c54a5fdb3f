package data.remote

import app.terms.AcceptTermDataModel

/** The terms and policies to accept, in the user's language (LocalizedItemRepository). */
interface LocalizedItemSource {
    suspend fun fetchItems(): List<AcceptTermDataModel>
}
