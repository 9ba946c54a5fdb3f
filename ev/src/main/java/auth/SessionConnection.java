package auth;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.auth.presenter.oauth.OAuthFragment;

/**
 * Written from its caller (OAuthFragment.onCreate): the connection to the browser's Custom Tabs
 * service. Once connected, the browser is warmed up and the fragment keeps a session for the
 * sign-in page; the session is dropped when the service goes away.
 */
public final class SessionConnection extends CustomTabsServiceConnection {
    public final OAuthFragment fragment;

    public SessionConnection(OAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        fragment.customTabsConnection = client.newSession(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fragment.customTabsConnection = null;
    }
}
