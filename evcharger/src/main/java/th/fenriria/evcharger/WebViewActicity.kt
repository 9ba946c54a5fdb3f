/*
 * Shows a web page built from the launching intent's URL and TOKEN extras and closes itself when
 * the page reaches consent outcome URLs. onStart picks one of two branches. A URL containing
 * "deactivate-consent" gets the token appended directly, and any other URL gets it as a token
 * query parameter. Each branch installs a WebViewClient that matches substrings of visited URLs.
 * Matches on "unconsent" clear the stored tokenservice and userprofile preferences before
 * finishing. Back press opens MapActivity and clears those preferences outside the deactivate
 * flow.
 */
package th.fenriria.evcharger

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import th.fenriria.evcharger.map.MapActivity

class WebViewActicity : AppCompatActivity() {
    private lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_consent)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, so every return to the foreground reloads the page and installs a fresh
        // client.
        webView = findViewById<View>(R.id.webView) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // A missing extra is not fatal, because toString() on a null String? yields the text
        // "null"; for example, no TOKEN gives "...?token=null".
        val token = intent.getStringExtra("TOKEN").toString()
        val url = intent.getStringExtra("URL").toString()

            if (url.contains("deactivate-consent")) {
                // The token is concatenated with no separator, so this URL must already end where
                // the token belongs.
                webView.loadUrl(url+token)
                webView.webViewClient = object : WebViewClient() {
                    // Returning true stops the WebView from loading the URL. consent-success is
                    // tested first, so a URL containing both markers finishes without clearing the
                    // user.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        var consenstSuccess: Boolean = false
                        if (url!!.contains("consent-success")) {
                            consenstSuccess = true
                            finish()
                        } else if (url!!.contains("unconsent")) {
                            clearUser()
                            consenstSuccess = true
                            finish()
                        }
                        return consenstSuccess
                    }

                    // Runs for every resource request, not only top-level navigations. Returning
                    // the super result lets each request load normally.
                    override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
                        if (url!!.contains("pdpa/api/consent")) {
                            clearUser()
                        }
                        if (url!!.contains("back-to-app")) {
                            finish()
                        }
                        return super.shouldInterceptRequest(view, url)
                    }

                    // Sends history updates that bypass shouldOverrideUrlLoading through the same
                    // handler; its Boolean result is ignored here.
                    override fun doUpdateVisitedHistory(view: WebView?,
                                                        url: String?, isReload: Boolean) {
                        if (url!!.contains("unconsent")) {
                            shouldOverrideUrlLoading(view!!, url);
                        } else if (url.contains("consent-success")) {
                            shouldOverrideUrlLoading(view!!, url);
                        }
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }
                }
            } else {
                // For example, "/consent" with token "abc" becomes "/consent?token=abc".
                val url_real = "$url?token=$token"
                webView.loadUrl(url_real)
                // Unlike the deactivate branch, this client has no request interception, so only
                // navigations and history updates end the screen.
                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        var consenstSuccess: Boolean = false
                        if (url!!.contains("consent-success")) {
                            consenstSuccess = true
                            finish()
                        } else if (url!!.contains("unconsent")) {
                            clearUser()
                            consenstSuccess = true
                            finish()
                        }
                        return consenstSuccess
                    }

                    override fun doUpdateVisitedHistory(view: WebView?,
                                                        url: String?, isReload: Boolean) {
                        if (url!!.contains("unconsent")) {
                            shouldOverrideUrlLoading(view!!, url);
                        } else if (url.contains("consent-success")) {
                            shouldOverrideUrlLoading(view!!, url);
                        }
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }
                }
            }
        }

    private fun clearUser() {
        // A null value removes the key. The two edits use separate editors, each applied
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(baseContext).edit().putString("tokenservice", null)
            .apply();
        PreferenceManager.getDefaultSharedPreferences(baseContext).edit().putString("userprofile", null)
            .apply();
    }

    /**
     * Back does not step through the WebView's history. It leaves the screen and opens the map
     * instead.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MapActivity::class.java))
        // A missing URL extra reads as "null", which lacks the marker, so the user is cleared.
        if (!intent.getStringExtra("URL").toString().contains("deactivate-consent")){
            clearUser()
        }
        finish()

    }

}
