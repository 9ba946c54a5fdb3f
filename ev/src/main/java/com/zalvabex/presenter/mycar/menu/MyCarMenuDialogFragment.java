/*
 * Shows the car menu as a bottom sheet with three tappable rows and routes the view model's events
 * to MyCarMenuEventHandler. Its view model, view binding, navigation arguments and
 * BiometricRepository are lazy fields built in the constructor and resolved on first use, through
 * Koin or the fragment's arguments. onCreate applies the sheet theme and writes the current
 * NavController into the repository before any view exists. onViewCreated then starts observing
 * events and attaches the row click listeners, so both run only once the view has been inflated.
 */
package com.zalvabex.presenter.mycar.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.common.FragmentViewBindingProperty;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import databinding.DialogMyCarMenuBinding;

import app.filter.checker.FilterActionLambda3;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lambdas.FragmentLambda;

import app.mycar.menu.MyCarMenuDialogBuilder;
import app.mycar.menu.MyCarMenuDialogFragmentArgs;
import app.mycar.menu.MyCarMenuDialogViewModel;
import app.mycar.menu.MyCarMenuEventHandler;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

import biometric.BiometricRepository;

import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class MyCarMenuDialogFragment extends BottomSheetDialogFragment implements AndroidScopeComponent {
    /**
     * Holds the KProperty for the binding property; getBinding passes it to
     * FragmentViewBindingProperty.getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(MyCarMenuDialogFragment.class, "binding", "getBinding()Lcom/zalvabex/databinding/DialogMyCarMenuBinding;", 0)};
    /**
     * Koin scope tied to this fragment, created on the first getScope call.
     */
    public final Lazy scope$delegate = FragmentExtKt.fragmentScope(this, true);
    public final Object menuViewModel$delegate;
    public final FragmentViewBindingProperty binding;
    public final NavArgsLazy navArgs;
    public final Object navViewModel$delegate;

    public MyCarMenuDialogFragment() {
        // Names this fragment as the ViewModelStore owner, so the view model lives in this
        // fragment's own store rather than a parent's.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return MyCarMenuDialogFragment.this;
            }
        };
        // NONE skips locking; the view model is first read in onViewCreated, on the main thread.
        this.menuViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<MyCarMenuDialogViewModel>() {
            @Override
            public final MyCarMenuDialogViewModel invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
                Fragment fragment = MyCarMenuDialogFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return (MyCarMenuDialogViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MyCarMenuDialogViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        });
        this.binding = MiscHelper.viewBindingFragment(this, MyCarMenuDialogFragment$BindingFactory.INSTANCE);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyCarMenuDialogFragmentArgs.class), new Function0<Bundle>() {
            @Override
            public final Bundle invoke() {
                Fragment fragment = MyCarMenuDialogFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Thrown on first navArgs access when the fragment was created without an
                // arguments bundle.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        });
        // SYNCHRONIZED lazy: the repository comes from the fragment's Koin scope once and is then
        // reused.
        this.navViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<BiometricRepository>() {
            @Override
            public final BiometricRepository invoke() {
                return (BiometricRepository) AndroidKoinScopeExtKt.getKoinScope(MyCarMenuDialogFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
            }
        });
    }

    private DialogMyCarMenuBinding getBinding() {
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (DialogMyCarMenuBinding) this.binding.getValue(this, kProperty);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than a later callback.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
        // Because the NavController is stored on each onCreate, a recreated fragment replaces the
        // earlier controller in navigationHolder.
        BiometricRepository repository = (BiometricRepository) ((Lazy) this.navViewModel$delegate).getValue();
        NavController navController = ImageLoaderHelper.findNavController(this);
        repository.navigationHolder.navController = navController;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(2131492943, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MyCarMenuDialogViewModel) ((Lazy) this.menuViewModel$delegate).getValue()).events.observe(getViewLifecycleOwner(), new MyCarMenuDialogFragment$LiveDataObserver(new MyCarMenuEventHandler(this)));
        // The binding is read after super.onViewCreated, when the inflated view is available to
        // bind.
        DialogMyCarMenuBinding viewBinding = getBinding();
        ViewUtils.setOnClick(viewBinding.middleLayout, new FilterActionLambda3(this, 2));
        ViewUtils.setOnClick(viewBinding.bottomLayout, new FragmentLambda(3, this));
        ViewUtils.setOnClick(viewBinding.topLayout, new MyCarMenuDialogBuilder(this));
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
