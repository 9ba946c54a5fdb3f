package app.consent;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The progress value is not used. Only view is passed to Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
