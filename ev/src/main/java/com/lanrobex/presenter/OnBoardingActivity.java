package com.lanrobex.presenter;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Dialog;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.lanrobex.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.onboarding.LoginState;
import app.onboarding.LoginStateObserver;
import app.onboarding.LoginSuccessCoroutine;
import app.onboarding.LoginTokenMissingHandler;
import app.onboarding.OnBoardingViewModel;

import biometric.BiometricSession;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import timber.log.Timber;

public final class OnBoardingActivity extends LocalizationActivity {
    /** Read by the login popup's code (LoginStateObserver, LoginDialogDismissListener); starts no request. */
    public static final int DEFAULT_REQUEST = 0;

    /**
     * This class only clears the field: finish dismisses whatever dialog it holds and then sets it
     * to null.
     */
    public Dialog dialog;

    /**
     * Resolves a BiometricSession from the activity's Koin scope on first getValue. SYNCHRONIZED
     * mode makes concurrent first reads still create it just once.
     */
    public final Object loginManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return OnBoardingActivity.loginManager_delegate$lambda$1(OnBoardingActivity.this);
        }
    });

    public final Object viewModel$delegate;

    public OnBoardingActivity() {
        // NONE mode does no locking, so this lazy must be read from one thread; onCreate and
        // onNewIntent are the readers here.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return OnBoardingActivity.viewModel_delegate$lambda$0(OnBoardingActivity.this);
            }
        });
    }

    public static final BiometricSession loginManager_delegate$lambda$1(OnBoardingActivity onBoardingActivity) {
        return (BiometricSession) AndroidKoinScopeExtKt.getKoinScope(onBoardingActivity).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
    }

    // Resolves the view model from the activity's Koin scope
    public static final OnBoardingViewModel viewModel_delegate$lambda$0(OnBoardingActivity onBoardingActivity) {
        // The activity's own ViewModelStore and creation extras are passed to Koin, so the
        // instance is kept in that store rather than built per call.
        ViewModelStore viewModelStore = onBoardingActivity.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = onBoardingActivity.getDefaultViewModelCreationExtras();
        // This throws if the activity returns null extras, before Koin is asked for the view
        // model.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return (OnBoardingViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(onBoardingActivity), null);
    }

    @Override
    public final void finish() {
        // The dialog is copied to a local, dismissed if present, and the field is cleared before
        // super.finish, so a finished activity keeps no dialog reference.
        Dialog appDialog = this.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        this.dialog = null;
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first; the next statement observes loginState with this activity as
        // lifecycle owner, so updates stop with the activity.
        setContentView(R.layout.on_boarding_activity);
        ((OnBoardingViewModel) ((Lazy) this.viewModel$delegate).getValue()).loginState.observe(this, new ObserverAdapter(new LoginStateObserver(this)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OnBoardingViewModel viewModel = (OnBoardingViewModel) ((Lazy) this.viewModel$delegate).getValue();
        Unit handled = null;
        String dataString;
        if (intent != null) {
            dataString = intent.getDataString();
        } else {
            dataString = null;
        }
        // A null intent or an intent without data becomes an empty string, so the prefix test
        // below fails and the call does nothing.
        if (dataString == null) {
            dataString = "";
        }
        // OAuth redirect carrying the authorization code
        if (kotlin.text.StringsKt.startsWith(dataString, "evapp://login", false)) {
            String code = Uri.parse(dataString).getQueryParameter("code");
            // The state must be the one OAuthFragment kept for the sign-in page it opened.
            String state = getSharedPreferences("oauth", MODE_PRIVATE).getString("state", null);
            if (code != null && state != null && state.equals(Uri.parse(dataString).getQueryParameter("state"))) {
                // The kept state is removed before the coroutine starts. apply updates the
                // in-memory preferences at once, so a replay of the same redirect finds no stored
                // state and gets the Error path.
                getSharedPreferences("oauth", MODE_PRIVATE).edit().remove("state").apply();
                // Starts the login with the received code; LoginTokenMissingHandler is passed
                // alongside as the second argument, and both get a null continuation.
                viewModel.launch(new LoginSuccessCoroutine(viewModel, code, null), new LoginTokenMissingHandler(viewModel, null));
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies only to the next log call, so it is set right before each
                // message.
                logger.tag("APP_LOG");
                logger.d("OAuth authorization code received");
                handled = Unit.INSTANCE;
            }
            // handled is still null only when the redirect had no code parameter or not the kept state. In that case an
            // Error login state is sent instead.
            if (handled == null) {
                viewModel.sendEvent(new LoginState.Error("Authorization code not received :("));
                Timber.Forest logger = Timber.Forest;
                logger.tag("APP_LOG");
                logger.d("OAuth Authorization code not received :(");
            }
        }
    }
}
