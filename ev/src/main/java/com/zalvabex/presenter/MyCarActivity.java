/*
 * Screen that owns its own Koin activity scope and waits, behind a progress layout, while its view
 * model decides where to go. Dependencies and the binding are resolved lazily. onCreate installs
 * the Koin fragment factory, shows the layout, reads whether the screen was opened from login, and
 * finds the navigation controller. It then hands the shared biometric session to the repository
 * and attaches it, subscribes to the view model's events and messages, and only then starts one of
 * three flows.
 */
package com.zalvabex.presenter;

import androidx.viewbinding.ViewBindings;

import org.koin.androidx.scope.ComponentActivityExtKt;

import kotlin.Lazy;


import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import app.ui.common.Event;
import app.ui.common.EventObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import ui.binding3.ProgressLayoutBinding;


import org.koin.core.scope.Scope;

import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.fragment.android.ActivityExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class MyCarActivity extends LocalizationActivity implements AndroidScopeComponent {
    public static final int DEFAULT_VALUE;
    /**
     * This Koin scope is tied to the activity's lifecycle; getScope returns it and the fragment
     * factory is built on it.
     */
    public final Lazy toolbarHost$delegate = ComponentActivityExtKt.activityScope(this);
    public final Object carViewModel$delegate;
    public final Object carRepository$delegate;
    public final Object carHelper$delegate;
    public final Lazy binding$delegate;
    /**
     * Assigned in onCreate, so it is null before that runs.
     */
    public NavController navController;
    public boolean fromLogin;

    static {
        DEFAULT_VALUE = 0;
    }

    public MyCarActivity() {
        final class CarViewModelInitializer extends Lambda implements Function0 {
            public CarViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ComponentActivity activity = MyCarActivity.this;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyCarViewModel.class);
                // Resolving through the activity's ViewModelStore means the same view model is
                // returned across configuration changes.
                return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // No locking is used, so the view model must only be read from one thread, as onCreate
        // does.
        carViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CarViewModelInitializer());
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final class CarRepositoryInitializer extends Lambda implements Function0 {
            public CarRepositoryInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MyCarActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
            }
        }
        carRepository$delegate = LazyKt.lazy(mode, new CarRepositoryInitializer());
        final class CarHelperInitializer extends Lambda implements Function0 {
            public CarHelperInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(MyCarActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        carHelper$delegate = LazyKt.lazy(mode, new CarHelperInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = MyCarActivity.this.getLayoutInflater().inflate(2131492896, null, false);
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297318);
                // Fails fast, naming the missing resource, if the layout has no progress bar.
                if (progressBar == null) {
                    String resourceName = view.getResources().getResourceName(2131297318);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new ProgressLayoutBinding((ConstraintLayout) view, progressBar);
            }
        }
        // Kotlin's single-argument lazy uses SYNCHRONIZED mode.
        binding$delegate = LazyKt.lazy(new BindingInitializer());
    }

    @Override
    public final Scope getScope() {
        return (Scope) toolbarHost$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once installed, fragments the FragmentManager creates afterwards, including those in the
        // layout set next, are built through Koin from this activity's scope.
        ActivityExtKt.setupKoinFragmentFactory(this, getScope());
        setContentView(((ProgressLayoutBinding) binding$delegate.getValue()).rootView);
        // Defaults to false when the intent carries no such extra.
        fromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        // Must come after setContentView; the lookup throws if the content has no view with this
        // id or the view has no navigation controller.
        navController = Navigation.findNavController(this, 2131297135);
        // Both reads of the helper lazy return the same instance, so the repository and the attach
        // call share one session.
        BiometricRepository biometricRepository = (BiometricRepository) ((Lazy) carRepository$delegate).getValue();
        Object carHelper = this.carHelper$delegate;
        biometricRepository.session = (BiometricSession) ((Lazy) carHelper).getValue();
        ((BiometricSession) ((Lazy) carHelper).getValue()).attach(this);
        // Both observers use this activity as lifecycle owner and are registered before any flow
        // starts, so events posted below have a subscriber.
        Object carViewModel = carViewModel$delegate;
        ((MyCarViewModel) ((Lazy) carViewModel).getValue()).events.observe(this, new EventObserver<>(new MyCarEventHandler(3, this)));
        ((MyCarViewModel) ((Lazy) carViewModel).getValue()).messages.observe(this, new EventObserver<>(new MyCarMessageHandler(1, this)));
        MyCarViewModel viewModel = (MyCarViewModel) ((Lazy) carViewModel).getValue();
        // From login with the skip flag set, command 0 is sent; from login without it, a request
        // and response pair is launched on the view model; otherwise a Start event is posted to
        // the events stream.
        if (fromLogin) {
            if (viewModel.repository.isSkipMyCarKey()) {
                MyCarCommand command = new MyCarCommand(0);
                viewModel.commands.send(command);
            } else {
                viewModel.launch(new RequestBlock(viewModel, null), new ResponseBlock(viewModel, null));
            }
        } else {
            viewModel.mutableEvents.setValue(new Event<>(MyCarEvent.Start.INSTANCE));
        }
    }

    @Override
    public void onCloseScope() {
        // Uses the interface's default implementation to close the activity scope.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
