package auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Written from its callers (OAuthFragment, AuthActivity): the sign-in screen's navigation
 * arguments. AuthActivity passes "openRegister" with the graph; it is false when absent.
 */
public final class AuthArgs implements NavArgs {
    public final boolean openRegister;

    public AuthArgs(boolean openRegister) {
        this.openRegister = openRegister;
    }

    public static AuthArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AuthArgs.class.getClassLoader());
        return new AuthArgs(bundle.containsKey("openRegister") && bundle.getBoolean("openRegister"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("openRegister", openRegister);
        return bundle;
    }
}
