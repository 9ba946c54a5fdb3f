package app.interceptor

import android.content.Context
import language.LanguageRepository
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Written from its caller (the NewsApi client, built with no arguments): adds the app's headers, the language the
 * user picked ("Language", e.g. "th") and the app's version ("User-Agent: android:<version name>"), so the contents
 * come back in the app's language.
 */
class AppHeaderInterceptor : Interceptor, KoinComponent {
    private val context: Context by inject()
    private val languageRepository: LanguageRepository by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return chain.proceed(
            chain.request().newBuilder()
                .header("Language", languageRepository.getLocale().language)
                .header("User-Agent", "android:$versionName")
                .build()
        )
    }
}
