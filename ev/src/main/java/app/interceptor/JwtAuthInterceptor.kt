package app.interceptor

import app.auth.jwt.JwtPayload
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Base64

/**
 * Written from its callers (the StationInfoApi and SearchApi clients) and [JwtPayload]: these calls are made as the
 * app, not as a user, so each request carries "Authorization: Bearer <JWT>" whose payload is the app's name and the
 * time it was issued (seconds). The token is unsecured (alg "none"): the tree holds no signing key.
 */
class JwtAuthInterceptor : Interceptor {
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val header = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}")
        val payload = encode(gson.toJson(JwtPayload(System.currentTimeMillis() / 1000)))
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $header.$payload.").build())
    }

    private fun encode(json: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
}
