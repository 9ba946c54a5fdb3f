/*
 * A launch screen that waits three seconds and then posts a SplashRunnable, unless the device is a
 * Kindle, in which case it shows a blocking dialog instead. Its dependencies come from Koin: the
 * biometric repository is fetched eagerly in the constructor, while the view model and the
 * biometric session are resolved lazily. onCreate wires the session into the repository and
 * creates the handler and runnable. onResume posts the runnable with the remaining delay, and
 * onPause cancels it and stores the time that is left, so time spent paused does not count toward
 * the wait.
 */
package com.quanorix.presenter;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.util.concurrent.TimeUnit;

import base.BaseActivity;

import com.quanorix.R;

import org.koin.androidx.scope.ComponentActivityExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStore;

import biometric.create.BiometricDialogClickListener;

import app.charger.repository.EncryptedPrefs;

import app.provider.ResponseProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import splash.SplashViewModel;
import splash.WindowUtils;

import tasks.SplashRunnable;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.LazyKt;

public final class SplashScreenActivity extends BaseActivity implements ResponseProvider {
    public final BiometricRepository presenter;
    public final Object viewModel$delegate;
    public final Object repository$delegate;
    public Handler mainHandler;
    public long remainingDelay;
    public SplashRunnable splashRunnable;
    public long timeMark;

    public final Lazy koinScope = ComponentActivityExtKt.activityScope(this);

    public SplashScreenActivity() {
        // Resolves the SplashViewModel from this activity's view model store and Koin scope on
        // first access, with no locking on the lazy value.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = SplashScreenActivity.this.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = SplashScreenActivity.this.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(SplashScreenActivity.this);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
                return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        });
        // Resolved eagerly during construction, unlike the view model and session delegates.
        this.presenter = (BiometricRepository) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        // The lazy value is synchronized, so concurrent first reads still create only one
        // BiometricSession.
        this.repository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(SplashScreenActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        });
        // Starts as 3 seconds in milliseconds (3000), which onResume copies into remainingDelay as
        // the first delay.
        this.timeMark = TimeUnit.SECONDS.toMillis(3L);
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.koinScope.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application previousApplication = EncryptedPrefs.application;
        Application application = getApplication();
        // The application is stored in a static field of EncryptedPrefs before any other setup.
        EncryptedPrefs.application = application;
        setContentView(R.layout.activity_splash_screen);
        // Kindle devices are not supported
        if (Intrinsics.areEqual(Build.MANUFACTURER, "Amazon")) {
            String str = Build.MODEL;
            if (Intrinsics.areEqual(str, "Kindle Fire") || StringsKt.startsWith(str, "KF", false)) {
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(this);
                roundedDialogBuilder.setCancelable(false);
                roundedDialogBuilder.setTitle("Not Supported");
                roundedDialogBuilder.setMessage("We do not support Kindle device.");
                roundedDialogBuilder.setNegativeButton("close", new BiometricDialogClickListener(1, this));
                roundedDialogBuilder.show();
                // This early return leaves mainHandler and splashRunnable null, so the null checks
                // in onPause and onResume skip any posting and the screen stays on the dialog.
                return;
            }
        }
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        window.addFlags(67108864);
        // Display cutout mode is only available from API level 28.
        if (sdkInt >= 28) {
            WindowUtils.setCutoutMode(getWindow().getAttributes());
        }
        BiometricSession biometricSession = (BiometricSession) ((Lazy) this.repository$delegate).getValue();
        // The session is handed to the repository before attach is called, and both reads of the
        // delegate return the same lazily created instance.
        this.presenter.session = biometricSession;
        ((BiometricSession) ((Lazy) this.repository$delegate).getValue()).attach(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.splashRunnable = new SplashRunnable(3, this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Runnable runnable = this.splashRunnable;
        if (runnable != null) {
            Handler handler = this.mainHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
        // Keep the part of the delay that has not elapsed yet
        this.timeMark = this.remainingDelay - (System.currentTimeMillis() - this.timeMark);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.remainingDelay = this.timeMark;
        Runnable runnable = this.splashRunnable;
        if (runnable != null) {
            Handler handler = this.mainHandler;
            if (handler != null) {
                handler.postDelayed(runnable, this.remainingDelay);
            }
        }
        // Records when the current wait began, so onPause can subtract the elapsed time.
        this.timeMark = System.currentTimeMillis();
    }
}
