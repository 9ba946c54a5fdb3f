package base;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (AcceptTermAndPolicyFragment.showDetail): a link tapped in the page is
 * not loaded in the web view but handed to handler (the consent screen opens it in a browser).
 * Without a handler the web view loads it itself.
 */
public class ActionWebViewClient extends WebViewClient {
    public Function1<? super Uri, ?> handler;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Function1<? super Uri, ?> handler = this.handler;
        if (handler == null) {
            return false;
        }
        handler.invoke(request.getUrl());
        return true;
    }
}
