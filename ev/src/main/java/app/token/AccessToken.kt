package app.token

/** A stored OAuth session: [token] is "<type> <access token>" (e.g. "Bearer abc"), [refreshToken] may be "". */
data class AccessToken(val token: String, val refreshToken: String)
