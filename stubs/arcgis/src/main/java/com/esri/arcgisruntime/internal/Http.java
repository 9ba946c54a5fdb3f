// Part of the ArcGIS Runtime stand-in (no counterpart in the SDK): the HTTP calls the layers and the identify make to
// ArcGIS REST services. A certificate the platform does not trust is put to the app's SelfSignedCertificateListener;
// a UserCredential is sent as HTTP Basic authorization.
package com.esri.arcgisruntime.internal;

import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Http {
  private static volatile SelfSignedCertificateListener selfSignedListener;
  private static OkHttpClient client;
  private static String clientStore;

  private Http() {
  }

  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
    selfSignedListener = listener;
  }

  public static String get(String url, UserCredential credential) throws IOException {
    return call(new Request.Builder().url(url), credential);
  }

  public static String postForm(String url, Map<String, String> fields, UserCredential credential) throws IOException {
    FormBody.Builder form = new FormBody.Builder();
    for (Map.Entry<String, String> e : fields.entrySet()) form.add(e.getKey(), e.getValue());
    return call(new Request.Builder().url(url).post(form.build()), credential);
  }

  private static String call(Request.Builder request, UserCredential credential) throws IOException {
    if (credential != null) {
      request.header("Authorization", Credentials.basic(credential.getUsername(), credential.getPassword()));
    }
    try (Response response = client().newCall(request.build()).execute()) {
      String body = response.body() == null ? "" : response.body().string();
      if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " from " + response.request().url());
      return body;
    }
  }

  private static synchronized OkHttpClient client() throws IOException {
    // made again when the JVM's trust store setting changes (a test's server trusts a new certificate)
    String store = System.getProperty("javax.net.ssl.trustStore");
    if (client != null && java.util.Objects.equals(store, clientStore)) return client;
    clientStore = store;
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      X509TrustManager platform = null;
      for (TrustManager tm : tmf.getTrustManagers()) {
        if (tm instanceof X509TrustManager) platform = (X509TrustManager) tm;
      }
      X509TrustManager trust = new ListenerTrustManager(platform);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(null, new TrustManager[] {trust}, null);
      client = new OkHttpClient.Builder()
          .sslSocketFactory(ssl.getSocketFactory(), trust)
          .hostnameVerifier((host, session) -> {
            if (HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)) return true;
            try {
              X509Certificate[] chain = (X509Certificate[]) session.getPeerCertificates();
              return listenerTrusts(chain, "RSA");
            } catch (SSLPeerUnverifiedException | ClassCastException e) {
              return false;
            }
          })
          .build();
      return client;
    } catch (Exception e) {
      throw new IOException("cannot set up TLS", e);
    }
  }

  private static boolean listenerTrusts(X509Certificate[] chain, String authType) {
    SelfSignedCertificateListener listener = selfSignedListener;
    if (listener == null) return false;
    SelfSignedResponse answer = listener.checkServerTrusted(chain, authType);
    return answer != null && answer.isTrust();
  }

  private static final class ListenerTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    ListenerTrustManager(X509TrustManager platform) {
      this.platform = platform;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      try {
        platform.checkServerTrusted(chain, authType);
      } catch (CertificateException e) {
        if (!listenerTrusts(chain, authType)) throw e;
      }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return platform.getAcceptedIssuers();
    }
  }
}
