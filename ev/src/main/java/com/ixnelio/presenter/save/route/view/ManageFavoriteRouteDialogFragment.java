/*
 * Bottom-sheet dialog for managing a saved favorite route. In onCreate, the route model from the
 * navigation arguments is copied into a Koin-resolved view model. Once the view exists, the view
 * model's liveState is observed through ManageFavoriteRouteHandler, and click listeners are set on
 * the content and root layouts. The view model, navigation arguments and binding are all obtained
 * lazily, and onCreate reads both the view model and the arguments.
 */
package com.ixnelio.presenter.save.route.view;

import androidx.viewbinding.ViewBindings;

import app.favorite.ManageFavoriteRouteDialogBuilder;
import app.favorite.ManageFavoriteRouteDialogFragmentArgs;
import app.favorite.RouteActionLambda;

import app.common.MiscHelper;
import app.ui.common.ViewUtils;

import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavArgsLazy;

import com.ixnelio.databinding.ManageFavRouteDialogFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixnelio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class ManageFavoriteRouteDialogFragment extends BottomSheetDialogFragment {

    /**
     * Built by ManageFavoriteRouteDialogBinder from the dialog's view. It is read with
     * bindingProperties[0] and is valid only once a view exists.
     */
    public final FragmentViewBindingProperty viewBinding = MiscHelper.viewBindingFragment(this, ManageFavoriteRouteDialogBinder.INSTANCE);

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this value must be read from a single thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());

    /**
     * Parses ManageFavoriteRouteDialogFragmentArgs from the bundle returned by ArgumentsProvider
     * when it is first read.
     */
    public final NavArgsLazy arguments = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ManageFavoriteRouteDialogFragmentArgs.class), new ArgumentsProvider());

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(ManageFavoriteRouteDialogFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/ManageFavRouteDialogFragmentBinding;", 0)
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied before the dialog is created. Reading the arguments throws
        // IllegalStateException if the fragment was given no arguments bundle.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
        ((ManageFavoriteRouteDialogViewModel) this.viewModel.getValue()).routeModel = ((ManageFavoriteRouteDialogFragmentArgs) this.arguments.getValue()).routeModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container (attachToRoot is false), and
        // the fragment framework adds it later.
        return inflater.inflate(R.layout.manage_fav_route_dialog_fragment, container, false);
    }

    /**
     * Supplies the fragment's arguments bundle to NavArgsLazy. It fails with IllegalStateException
     * instead of returning null.
     */
    final class ArgumentsProvider extends Lambda implements Function0 {

        ArgumentsProvider() {
            super(0);
        }

        public final Object invoke() {
            Fragment fragment = ManageFavoriteRouteDialogFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Resolves ManageFavoriteRouteDialogViewModel from the fragment's Koin scope against its
     * ViewModelStore, so repeated reads get the same instance.
     */
    final class ViewModelProvider extends Lambda implements Function0 {

        ViewModelProvider() {
            super(0);
        }

        public final Object invoke() {
            ViewModelStore viewModelStore = ManageFavoriteRouteDialogFragment.this.getViewModelStore();
            Fragment fragment = ManageFavoriteRouteDialogFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ManageFavoriteRouteDialogViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    }

    /**
     * liveState is observed with the view lifecycle owner, so updates stop when the view is
     * destroyed and resume with a new view. Each change goes through the observer to
     * ManageFavoriteRouteHandler.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((ManageFavoriteRouteDialogViewModel) this.viewModel.getValue()).liveState.observe(getViewLifecycleOwner(), new ManageFavoriteRouteDialogObserver(new ManageFavoriteRouteHandler(this)));

        ManageFavRouteDialogFragmentBinding routeBinding = (ManageFavRouteDialogFragmentBinding) viewBinding.getValue(this, bindingProperties[0]);

        LinearLayout contentLayout = routeBinding.contentLayout;
        ManageFavoriteRouteDialogBuilder builder1 = new ManageFavoriteRouteDialogBuilder(this);

        // The builder and RouteActionLambda are constructed with this fragment, so taps on either
        // layout act on the dialog.
        ViewUtils.setClickListener(contentLayout, builder1);

        LinearLayout root = routeBinding.rootView;
        RouteActionLambda builder = new RouteActionLambda(0, this);
        ViewUtils.setClickListener(root, builder);
    }
}
