/*
 * Key listener that makes the back key pop the navigation back stack of the controller found from
 * the WebView.
 */
package app.consent;

import androidx.navigation.Navigation;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public WebViewBackKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only a back-key release (KEYCODE_BACK, ACTION_UP) while there is a current destination
        // is consumed. Anything else returns false so default handling applies.
        if (keyCode != 4 || keyEvent.getAction() != 1 || Navigation.findNavController(this.webView).getCurrentDestination() == null) {
            return false;
        }
        Navigation.findNavController(this.webView).popBackStack();
        return true;
    }
}
