/*
 * Passes FingerprintManager authentication callbacks on to the objects reached through authHost.
 * Errors pass their code and message to authHost.a.c.a. Failures and help messages go into
 * MutableLiveData fields on the object held by a Reference, and those fields are created on first
 * use. On success the returned crypto object is wrapped and passed to authHost.a.c.b.
 */
package app.fingerprint;

import G1.p_2;

import androidx.lifecycle.MutableLiveData;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;

import r.a_2;
import r.o_2;
import r.r_2;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final a_2 authHost;

    public FingerprintAuthCallback(a_2 authHost) {
        super();
        this.authHost = authHost;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        this.authHost.a.c.a(i, charSequence);
    }

    @Override
    public final void onAuthenticationFailed() {
        Reference reference = this.authHost.a.c.a;
        // A failure is dropped when the reference has been cleared or the referenced object's k
        // flag is false.
        if (reference.get() != null && ((r_2) reference.get()).k) {
            r_2 state = (r_2) reference.get();
            if (state.r_3 == null) {
                state.r_3 = new MutableLiveData<>();
            }
            r_2.h(state.r_3, Boolean.TRUE);
        }
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        Reference reference = this.authHost.a.c.a;
        // Unlike failures, help text is passed on whenever the referenced object still exists,
        // whatever its k flag.
        if (reference.get() != null) {
            r_2 state = (r_2) reference.get();
            if (state.q == null) {
                state.q = new MutableLiveData<>();
            }
            r_2.h(state.q, charSequence);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        FingerprintCompat.CryptoResult wrapCryptoObject = FingerprintCompat.FingerprintApi.wrapCryptoObject(FingerprintCompat.FingerprintApi.getCryptoObject2(authenticationResult));
        a_2 authHost = this.authHost;
        authHost.getClass();
        // Cipher comes first, then signature, then mac. When no crypto object came back, or all
        // three are null, a null is wrapped together with the constant 2.
        o_2 authSuccess = new o_2(wrapCryptoObject != null ? wrapCryptoObject.cipher != null ? new p_2(wrapCryptoObject.cipher) : wrapCryptoObject.signature != null ? new p_2(wrapCryptoObject.signature) : wrapCryptoObject.mac != null ? new p_2(wrapCryptoObject.mac) : null : null, 2);
        authHost.a.c.b(authSuccess);
    }
}
