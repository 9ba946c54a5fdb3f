/*
 * Opens the OAuth sign-in page in a browser tab. onCreate binds the application context to the
 * Chrome Custom Tabs service through a SessionConnection. onViewCreated registers the result
 * launcher, stores a random state in private preferences, builds the authorize URL and sends it as
 * a LoadWebView effect. handleEffect opens that URL as a Custom Tabs intent through the launcher
 * and falls back to a plain VIEW intent if that fails. onDestroy unbinds whatever onCreate bound,
 * and the view model, navigation arguments and Koin scope are resolved lazily on first use.
 */
package com.auth.presenter.oauth;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Lazy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.UUID;

import androidx.fragment.app.Fragment;

import auth.AuthArgs;
import auth.SessionConnection;

import base.BaseFragment;
import com.auth.presenter.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.common.StringUtils;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import handlers.ResultCallback;

import app.log.Logger2;

import app.ui.common.BaseViewModel;
import app.ui.common.ViewEvent;

import androidx.core.app.BundleCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class OAuthFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * This field holds a kotlin Lazy despite its Object type, and getViewModel and onViewCreated
     * cast it back before calling getValue.
     */
    public final Object viewModel$delegate;
    public boolean autoLaunch;
    public CustomTabsSession customTabsConnection;
    public final NavArgsLazy<AuthArgs> navArgs$delegate;
    public final Lazy scope$delegate;
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set only when the bind in onCreate succeeds and cleared on unbind, so onDestroy unbinds at
     * most once and never unbinds a connection that was not bound.
     */
    private SessionConnection boundConnection;

    public OAuthFragment() {
        super(R.layout.fragment_oauth);

        // Supplies this fragment as the ViewModelStore owner, so the view model lives in the
        // fragment's own store.
        final class recursive extends Lambda implements Function0 {
            recursive() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OAuthFragment.this;
            }
        }
        Function0 viewModelHost = new recursive();

        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) viewModelHost.invoke()).getViewModelStore();
                Fragment fragment = OAuthFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Koin builds or reuses an OAuthViewModel in that store, using the default
                // creation extras and the fragment's Koin scope as the source of its dependencies.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OAuthViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        // NONE mode takes no lock, so the first getValue must not race with another thread.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());

        final class ArgumentsProducer extends Lambda implements Function0 {
            ArgumentsProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = OAuthFragment.this.getArguments();
                if (arguments == null) {
                    // Reading navArgs before any arguments are attached fails here, and the
                    // message names this fragment.
                    throw new IllegalStateException("Fragment " + OAuthFragment.this + " has null arguments");
                }
                return arguments;
            }
        }
        // AuthArgs is read from the argument bundle on the first getValue, which happens in
        // onViewCreated.
        navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AuthArgs.class), new ArgumentsProducer());

        this.scope$delegate = FragmentExtKt.fragmentScope(OAuthFragment.this, true);
        this.autoLaunch = true;
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope$delegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (OAuthViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void handleEffect(ViewEvent effect) {
        if (effect instanceof AuthEffect.LoadWebView) {
            // The cleaned URL is parsed once and shared by the Custom Tabs launch and the plain
            // VIEW fallback.
            Uri fallbackUrl = Uri.parse(StringUtils.removeWhitespace(((AuthEffect.LoadWebView) effect).url));
            Object launchResult;
            try {
                CustomTabsSession session = this.customTabsConnection;
                // With a session, the intent starts as CustomTabsIntent.Builder makes it: the session's browser package and binder.
                Intent intent = session != null ? new CustomTabsIntent.Builder(session).build().intent : new Intent("android.intent.action.VIEW");

                // These extras hide the URL bar on scroll and set title visibility to 0 (no
                // title). They go on the plain intent too, so both paths ask for the same look.
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
                // When there is no session, a null binder under the session key still marks the
                // intent as a Custom Tabs request, because the Custom Tabs protocol only checks
                // that the extra is present.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle emptySessionBundle = new Bundle();
                    BundleCompat.putBinder(emptySessionBundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(emptySessionBundle);
                }

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Intent customTabsIntent = intent;
                customTabsIntent.setData(fallbackUrl);
                // The launch goes through resultLauncher so that the result on return reaches
                // ResultCallback. If resultLauncher is still null, the NullPointerException lands
                // in the catch below and the fallback path runs.
                this.resultLauncher.launch(customTabsIntent);
                launchResult = Unit.INSTANCE;
            } catch (Throwable e) {
                // Any throwable, such as ActivityNotFoundException when no app handles the intent,
                // is kept as a failure value instead of escaping.
                launchResult = ResultKt.createFailure(e);
            }

            // Custom Tabs could not be opened: fall back to a plain VIEW intent
            if (launchResult instanceof Result.Failure) {
                Object fallbackResult;
                try {
                    // The fallback starts the activity directly, so no result comes back to
                    // ResultCallback.
                    this.startActivity(new Intent("android.intent.action.VIEW", fallbackUrl));
                    fallbackResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    fallbackResult = ResultKt.createFailure(e);
                }

                // Only a failed fallback is reported. A first-attempt failure followed by a
                // successful fallback is not recorded.
                Throwable error = fallbackResult instanceof Result.Failure ? ((Result.Failure) fallbackResult).exception : null;
                if (error != null) {
                    // Report the error together with the current thread and time as a non-fatal one
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionConnection connection = new SessionConnection(this);

        // Bind to Chrome's Custom Tabs service
        try {
            // The application context binds here and also unbinds in onDestroy, because
            // unbindService must be called on the same context that bound the service.
            Context applicationContext = this.requireContext().getApplicationContext();
            String packageName = "com.android.chrome";
            // This returns false when the Chrome package is missing or cannot bind, and the
            // fragment then has no connection to release.
            if (CustomTabsClient.bindCustomTabsService(applicationContext, packageName, connection)) {
                this.boundConnection = connection;
            }
        } catch (SecurityException e) {
        }

    }

    @Override
    public void onDestroy() {
        if (this.boundConnection != null) {
            this.requireContext().getApplicationContext().unbindService(this.boundConnection);
            // Cleared so that a second onDestroy cannot unbind again, which unbindService would
            // reject with IllegalArgumentException.
            this.boundConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new launcher is registered on each view creation and replaces the one that
        // handleEffect reads.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));
        this.resultLauncher = launcher;

        OAuthViewModel viewModel = (OAuthViewModel) ((Lazy) this.viewModel$delegate).getValue();

        AuthArgs navArgs = (AuthArgs) this.navArgs$delegate.getValue();

        // A fresh state per sign-in page, kept until the redirect brings it back to OnBoardingActivity.
        String state = UUID.randomUUID().toString();
        // apply puts the state in memory at once and writes it to disk in the background. Each new
        // view overwrites the stored value, so only the latest page's state is kept.
        requireContext().getSharedPreferences("oauth", Context.MODE_PRIVATE).edit().putString("state", state).apply();
        // The base URL comes from the ev.accountUrl system property or its default, and it must
        // end in a slash because the path is appended directly. The state UUID ends the query.
        String authUrl = (System.getProperty("ev.accountUrl", "https://account.example/") + "oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=evapp://login&scope=email%20profile&state=").concat(state);
        if (navArgs.openRegister) {
            // Registration adds one more query parameter after state; otherwise the URL matches
            // the login one.
            authUrl = authUrl + "&meaid-idp-action=register";
        }

        Logger2.INSTANCE.d(navArgs.openRegister + " >> " + authUrl);
        viewModel.sendEvent(new AuthEffect.LoadWebView(authUrl));

    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
