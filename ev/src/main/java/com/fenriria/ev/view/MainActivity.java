/*
 * Hosts the app's main screen. Koin dependencies and the view binding are resolved lazily, on
 * first use rather than at construction. onCreate sets up the window's shared-element transition
 * before the layout exists, then inflates and shows the binding, attaches and registers the
 * biometric session, and pushes the current locale into the language repository. Finally it
 * requests a Firebase messaging token and hands the result to a listener bound to this activity.
 */
package com.fenriria.ev.view;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import biometric.BiometricSession;

import callbacks.TokenResultListener;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import databinding.ActivityMainBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import language.LanguageRepository;

import app.charger.repository.AppPreferences;

import push.PushSubscriber;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class MainActivity extends LocalizationActivity {
    public static final int DEFAULT_VALUE;
    public final Object appHelper$delegate;
    public final Object localeHelper$delegate;
    /**
     * Despite its name, this lazy resolves AppPreferences from the activity's Koin scope.
     */
    public final Object mainViewModel$delegate;
    /**
     * Despite its name, this lazy resolves PushSubscriber from the activity's Koin scope.
     */
    public final Object fragmentHelper$delegate;
    public final Object binding$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        // The four dependency lazies use SYNCHRONIZED mode, so if two threads race on first
        // access, the initializer still runs once and both get the same instance.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final class AppHelperInitializer extends Lambda implements Function0 {
            public AppHelperInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // This runs on the first getValue, not in the constructor, so the Koin lookup
                // waits until onCreate needs it; a missing definition throws at that point.
                return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        appHelper$delegate = LazyKt.lazy(mode, new AppHelperInitializer());
        final class LocaleHelperInitializer extends Lambda implements Function0 {
            public LocaleHelperInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
            }
        }
        localeHelper$delegate = LazyKt.lazy(mode, new LocaleHelperInitializer());
        final class MainViewModelInitializer extends Lambda implements Function0 {
            public MainViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
            }
        }
        mainViewModel$delegate = LazyKt.lazy(mode, new MainViewModelInitializer());
        final class FragmentHelperInitializer extends Lambda implements Function0 {
            public FragmentHelperInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MainActivity.this).get(Reflection.getOrCreateKotlinClass(PushSubscriber.class), null, null);
            }
        }
        fragmentHelper$delegate = LazyKt.lazy(mode, new FragmentHelperInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LayoutInflater layoutInflater = MainActivity.this.getLayoutInflater();
                // The layout is inflated with no parent and without attaching; setContentView adds
                // the root later.
                View view = layoutInflater.inflate(2131492895, null, false);
                // Fails fast if the layout lacks the required fragment container, naming the
                // missing resource, instead of failing later during navigation.
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131297135) == null) {
                    String resourceName = view.getResources().getResourceName(2131297135);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The layout's root must be a ConstraintLayout, or this cast throws.
                return new ActivityMainBinding((ConstraintLayout) view);
            }
        }
        // NONE skips locking, which holds only while the binding is read from one thread, as
        // onCreate does.
        binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer());
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this precedes
        // super.onCreate and setContentView.
        getWindow().requestFeature(13);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // With the overlay off, shared elements stay in the normal view hierarchy during the
        // container transform instead of being drawn above everything.
        getWindow().setSharedElementsUseOverlay(false);
        super.onCreate(savedInstanceState);
        // The first getValue inflates the layout here; the biometric session is then attached and
        // registered, and the language repository is set to the locale this activity is currently
        // using.
        setContentView(((ActivityMainBinding) ((Lazy) binding$delegate).getValue()).rootView);
        ((BiometricSession) ((Lazy) appHelper$delegate).getValue()).attach(this);
        ((BiometricSession) ((Lazy) appHelper$delegate).getValue()).register(this);
        ((LanguageRepository) ((Lazy) localeHelper$delegate).getValue()).setLanguage(getCurrentLanguage());
        FirebaseMessaging firebaseMessaging;
        // getInstance is called while holding the FirebaseMessaging class lock, on the default
        // FirebaseApp.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        Task tokenTask = firebaseMessaging.getToken();
        // The listener runs once the token task finishes, whether it succeeded or failed, and
        // receives this activity.
        tokenTask.addOnCompleteListener(new TokenResultListener(this));
    }
}
