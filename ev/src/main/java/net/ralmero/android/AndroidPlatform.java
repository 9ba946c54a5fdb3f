/*
 * Android TLS platform that routes socket work to the first socket adapter matching a given
 * socket. The constructor builds candidate adapters in a fixed preference order, includes the
 * Android 29 adapter only on Dalvik at SDK 29 or higher, and keeps just those that report support.
 * configureTlsExtensions and getSelectedProtocol then search that list for the adapter that claims
 * the socket. Certificate chain cleaning prefers the Android trust manager extensions and falls
 * back to a cleaner built from the trust root index.
 */
package net.ralmero.android;

import http.Protocol;

import adapters.AndroidCertificateChainCleaner;
import adapters.Android29SocketAdapter;
import adapters.AndroidSocketAdapter;
import adapters.Conscrypt;
import adapters.ConscryptProvider;
import adapters.PlayProviderPackage;
import adapters.SocketAdapter;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import collections.Lists;

import tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import runtime.Intrinsics;

import trust.BasicCertificateChainCleaner;

public final class AndroidPlatform extends Platform {
    public static final Companion companion = new Companion();
    /**
     * Same Dalvik and SDK 29 test that the constructor repeats, fixed once when the class loads.
     */
    public static final boolean supportsSocketApi;
    /**
     * Supported socket adapters in preference order, filled by the constructor and read by every
     * socket lookup.
     */
    public final ArrayList providers;

    static {
        Platform.companion.getClass();
        supportsSocketApi = "Dalvik".equals(System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    }

    public static final class Companion {
    }

    public AndroidPlatform() {
        Android29SocketAdapter android29SocketAdapter = null;
        boolean onAndroid29 = false;
        Object[] candidates = new Object[4];
        Android29SocketAdapter.companion.getClass();
        Platform.companion.getClass();
        if ("Dalvik".equals(System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            onAndroid29 = true;
        }
        if (onAndroid29) {
            android29SocketAdapter = new Android29SocketAdapter();
        }
        // Slot 0 stays null unless the runtime is Dalvik with SDK 29 or higher.
        candidates[0] = android29SocketAdapter;
        candidates[1] = new AndroidSocketAdapter(PlayProviderPackage.playProviderFactory);
        candidates[2] = new AndroidSocketAdapter(Conscrypt.factory);
        candidates[3] = new AndroidSocketAdapter(ConscryptProvider.factory);
        ArrayList adapters = Lists.listOfNotNull(candidates);
        // Keep only the adapters supported on this runtime
        ArrayList supportedAdapters = new ArrayList();
        // The filter keeps the candidate order, so earlier adapters win when several match a
        // socket later.
        Iterator it = adapters.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SocketAdapter) next).isSupported()) {
                supportedAdapters.add(next);
            }
        }
        this.providers = supportedAdapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner certificateChainCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The extensions constructor throws IllegalArgumentException for trust managers it
            // cannot wrap; that case is caught and leads to the fallback below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException ignored) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner = new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        // Without an Android cleaner, builds a basic one from the trust root index of the same
        // manager.
        return certificateChainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : certificateChainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // Only protocols is null-checked; the socket and hostname go to the adapter as given.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Linear search for the first adapter that claims this socket; if none does, the call does
        // nothing.
        Iterator it = this.providers.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((SocketAdapter) match).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Iterator it = this.providers.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((SocketAdapter) match).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            // Returns whatever protocol the matching adapter reports, and null when no adapter
            // matches.
            return socketAdapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The answer comes from the device's network security policy for this host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
