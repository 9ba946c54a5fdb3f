/*
 * Updating a favorite: setFavorite stores the body, token and language that getUpdateFavorite
 * sends, reporting through three callbacks.
 */
package th.fenriria.evcharger.model.remote.detail

import th.fenriria.evcharger.model.FavoriteBody

interface FavoriteRepo {

    fun setFavorite(favoriteBody: FavoriteBody, token: String, lang: String)

    fun getUpdateFavorite(
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit,
        onResponse: (msg: String) -> Unit
    )
}
