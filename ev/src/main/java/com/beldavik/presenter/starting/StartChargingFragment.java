/*
 * Screen for starting a charging session, built on BaseFragment with a Koin fragment scope. The
 * constructor wires a view-binding delegate and lazy lookups for the view model, PaymentService
 * and BiometricSession. onViewCreated attaches click actions and launches the charger-status load.
 * The view model's StartingViewState events then reach renderState, which dispatches on their type
 * to show dialogs, start the reserve countdown, navigate or toggle progress. The countdown timer
 * and the blocking progress dialog are the shared mutable state, and onDestroyView cancels the one
 * and dismisses the other.
 */
package com.beldavik.presenter.starting;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import loading.LoadingDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavGraph;

import com.beldavik.presenter.reserve.TimeoutBottomSheetFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import biometric.BiometricSession;

import databinding.FragmentStartChargingBinding;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.StringUtils;
import app.common.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.dispatch.AlertDialogAction;
import app.dispatch.BackPressDispatchAction;
import app.dispatch.ChargingRetryClickListener;
import app.dispatch.FragmentActionLambda;
import app.dispatch.MultiActionLambda;
import app.dispatch.ReserveCountdownTimer;
import app.dispatch.ViewHideClickListener;

import app.model.SessionDetailModel;

import payment.PaymentService;

import base.BaseFragment;
import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class StartChargingFragment extends BaseFragment<StartChargingViewModel, StartingViewState> implements AndroidScopeComponent {
    /**
     * Single property reference for binding; getBinding passes element 0 to the delegate as the
     * property being read.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(StartChargingFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/FragmentStartChargingBinding;", 0)};
    /** The same array under the name the app.dispatch click listeners read. */
    public static final KProperty<Object>[] bindingProperties = $$delegatedProperties;
    /**
     * Reads through bindingDelegate with property 0 on every call instead of caching the binding
     * in a field.
     */
    public final FragmentStartChargingBinding getBinding() {
        return (FragmentStartChargingBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
    public final FragmentViewBindingProperty bindingDelegate;

    /**
     * Koin scope for this fragment; getScope unwraps it on each call.
     */
    public final Lazy koinScope;
    /**
     * Latest timer started by ShowSessionData; stays null until the first such event arrives.
     */
    public CountDownTimer countDownTimer;
    public TimeoutBottomSheetFragment timeoutDialog;
    /**
     * Stored as Object and cast back to Lazy at each use; the first getViewModel call runs
     * ViewModelProducer.
     */
    public final Object viewModelLazy;
    /**
     * Yields the PaymentService from the Koin scope; the NavigateBack branch resets it.
     */
    public final Object navigatorLazy;
    /**
     * Yields the BiometricSession from the Koin scope; the OpenStationPage branch calls
     * openStationPage on it.
     */
    public final Object paymentNavigatorLazy;

    public StartChargingFragment() {
        super(2131493003);
        this.koinScope = FragmentExtKt.fragmentScope(this, true);
        // Supplies the fragment itself as the owner whose ViewModelStore holds the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StartChargingFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Using this fragment's own store ties the view model's lifetime to the fragment
                // rather than to the activity.
                ViewModelStore viewModelStore = ((StartChargingFragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = StartChargingFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Resolves the view model in the fragment's Koin scope with no qualifier and no
                // parameters.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StartChargingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        final class PaymentServiceProducer extends Lambda implements Function0 {
            public PaymentServiceProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(StartChargingFragment.this).get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            }
        }
        final class BiometricSessionProducer extends Lambda implements Function0 {
            public BiometricSessionProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(StartChargingFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        // NONE takes no lock on first access, while the two service lookups below use
        // SYNCHRONIZED.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentServiceProducer());
        this.paymentNavigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BiometricSessionProducer());
        // Views are bound by StartChargingFragment$ViewBinder through the shared helper, and
        // getBinding reads the result.
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, StartChargingFragment$ViewBinder.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) koinScope.getValue();
    }

    @Override
    public final StartChargingViewModel getViewModel() {
        return (StartChargingViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void renderState(ViewEvent viewEvent) {
        // Error dialog whose negative button retries through ChargingRetryClickListener and whose
        // positive button hides through ViewHideClickListener; both listeners receive this
        // fragment.
        if (viewEvent instanceof StartingViewState.ShowStartingError) {
            StartingViewState.ShowStartingError showError = (StartingViewState.ShowStartingError) viewEvent;
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
            String title = getResources().getString(2131951694);
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(showError.message);

            dialogBuilder.setNegativeButton(getResources().getString(2131952469), new ChargingRetryClickListener(this));
            dialogBuilder.setPositiveButton(getResources().getString(2131951675), new ViewHideClickListener(0, this));

            dialogBuilder.show();



        } else if (viewEvent instanceof StartingViewState.ShowSessionData) {

            StartingViewState.ShowSessionData showData = (StartingViewState.ShowSessionData) viewEvent;
            SessionDetailModel session = showData.session;
            // Milliseconds left until the reservation expires; an expiredDate 60000 ms ahead gives
            // a target of 60000, and one already past gives a negative value.
            long target = session.expiredDate.getTime() - System.currentTimeMillis();
            // Every ShowSessionData cancels the previous timer before starting a new one, so
            // onDestroyView only needs to cancel the latest one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // start returns the timer itself, so the field holds the running instance that later
            // events and onDestroyView cancel.
            countDownTimer = new ReserveCountdownTimer(this, target).start();
            String evseNumber = getString(2131951856);
            String connector = getString(2131951857);
            String evseName = session.evseName;
            String connectorId = session.connectorId;
            // Joins four parts with single spaces in the order evseName, first string,
            // connectorId, second string; for parts "A", "X", "2", "Y" the label reads "A X 2 Y".
            getBinding().connectorInfoText.setText(evseName + " " + evseNumber + " " + connectorId + " " + connector);



        } else if (viewEvent instanceof StartingViewState.OpenCall) {

            StartingViewState.OpenCall openCall = (StartingViewState.OpenCall) viewEvent;
                    Context context = requireContext();
                    StringUtils.showDialog(context, openCall.mobileNumber);



        } else if (viewEvent instanceof StartingViewState.NavigateToCharging) {

            // Only shows the blocking progress dialog; it stays up until HideProgress or
            // onDestroyView dismisses it.
            showProgressDialog();



        } else if (viewEvent instanceof StartingViewState.HideProgress) {

            hideProgressDialog();



        } else if (viewEvent instanceof StartingViewState.NavigateBack) {
                ((PaymentService) ((Lazy) this.navigatorLazy).getValue()).reset();
                // Runs after the PaymentService reset. On API 33 and later, back goes through
                // OnBackPressedDispatcher so registered callbacks run; on older versions it calls
                // the activity's onBackPressed.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentActivity activity = getActivity();
                    // getActivity returns null once the fragment is detached, and in that case no
                    // back action is sent.
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                } else {
                    ComponentActivity activity2 = getActivity();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                }



        } else if (viewEvent instanceof StartingViewState.OpenStationPage) {

                // Finishes the hosting activity, if there is one, before openStationPage is called
                // with the event's station id and false.
                Activity activity3 = getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
            ((BiometricSession) ((Lazy) this.paymentNavigatorLazy).getValue()).openStationPage(((StartingViewState.OpenStationPage) viewEvent).stationId, false);



        } else if (viewEvent instanceof StartingViewState.ShowNavigationDialog) {
                // Inflates a navigation graph, overrides its start destination and installs it
                // with an empty bundle; setGraph replaces the current graph and its back stack.
                NavGraph navGraph = ImageLoaderHelper.findNavController(this).getNavInflater().inflate(2131755011);
                navGraph.setStartDestination(2131296271);
                ImageLoaderHelper.findNavController(this).setGraph(navGraph, BundleKt.bundleOf());



        } else if (viewEvent instanceof StartingViewState.Idle) {
            // Resolves the Material dialog theme and background; Idle then shows nothing.
            Context context = requireContext();
            // The attribute may not resolve; in that case 0 means no extra overlay theme is
            // layered on.
            TypedValue overlayValue = MaterialAttributes.resolve(context, 2130969372);
            int overlayThemeId;
            if (overlayValue == null) {
                overlayThemeId = 0;
            } else {
                overlayThemeId = overlayValue.data;
            }
            // Applies the Material theme overlay for the dialog attribute and default style, then
            // wraps it in the resolved overlay theme when one was found.
            Context themedContext = MaterialThemeOverlay.wrap(context, null, 2130968622, 2132017478);
            if (overlayThemeId != 0) {
                themedContext = new androidx.appcompat.view.ContextThemeWrapper(themedContext, overlayThemeId);
            }
            TypedValue themeValue = MaterialAttributes.resolve(context, 2130969372);
            int themeId = themeValue == null ? 0 : themeValue.data;
            // The builder applies themeId on top, and all later attributes are read from its
            // context.
            Context dialogContext = new AlertDialog.Builder(themedContext,
                    themeId).getContext();
            Resources.Theme theme = dialogContext.getTheme();
            int[] dialogAttrs = com.google.android.material.R.styleable.MaterialAlertDialog;
            int[] textAppearanceIndices = new int[0];
            // Checks that the theme meets Material's requirements; the returned array is recycled
            // at once.
            ThemeEnforcement.obtainStyledAttributes(dialogContext, null, dialogAttrs, 2130968622, 2132017478, textAppearanceIndices).recycle();
            TypedArray insetArray = dialogContext.obtainStyledAttributes(null, dialogAttrs, 2130968622, 2132017478);
            // Reads the insets from style indices 2, 3, 1 and 0, with dimension resources as their
            // defaults.
            int insetStart = insetArray.getDimensionPixelSize(2,
                    dialogContext.getResources().getDimensionPixelSize(2131165777));
            int insetTop = insetArray.getDimensionPixelSize(3,
                    dialogContext.getResources().getDimensionPixelSize(2131165778));
            int insetEnd = insetArray.getDimensionPixelSize(1,
                    dialogContext.getResources().getDimensionPixelSize(2131165776));
            int insetBottom = insetArray.getDimensionPixelSize(0,
                    dialogContext.getResources().getDimensionPixelSize(2131165775));
            insetArray.recycle();
            // Layout direction 1 is right-to-left, so start and end swap; a start of 24 and an end
            // of 16 become a start of 16 and an end of 24.
            if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
                int swapped = insetEnd;
                insetEnd = insetStart;
                insetStart = swapped;
            }
            new Rect(insetStart, insetTop, insetEnd, insetBottom);
            TypedValue surfaceValue = MaterialAttributes.resolveTypedValueOrThrow(dialogContext, 2130968885, MaterialAlertDialogBuilder.class.getCanonicalName());
            int resourceId = surfaceValue.resourceId;
            // A color resource id takes precedence; without one, the attribute's raw data is used
            // as the color.
            int surfaceColor = resourceId != 0 ? ContextCompat.getColor(dialogContext, resourceId) : surfaceValue.data;
            TypedArray tintArray = dialogContext.obtainStyledAttributes(null, dialogAttrs, 2130968622, 2132017478);
            // Index 4 replaces the surface color when the style sets it.
            int backgroundColor = tintArray.getColor(4, surfaceColor);
            tintArray.recycle();
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(dialogContext, null, 2130968622, 2132017478);
            materialShapeDrawable.initializeElevationOverlay(dialogContext);
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
            // On API 28 and later, a platform dialogCornerRadius that is a dimension (type 5) and
            // not negative sets all four corners to that size.
            if (Build.VERSION.SDK_INT >= 28) {
                TypedValue typedValue = new TypedValue();
                theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
                float cornerSize = typedValue.getDimension(dialogContext.getResources().getDisplayMetrics());
                if (typedValue.type == 5 && cornerSize >= 0.0f) {
                    ShapeAppearanceModel.Builder builder = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
                    builder.setTopLeftCornerSize(new AbsoluteCornerSize(cornerSize));
                    builder.setTopRightCornerSize(new AbsoluteCornerSize(cornerSize));
                    builder.setBottomRightCornerSize(new AbsoluteCornerSize(cornerSize));
                    builder.setBottomLeftCornerSize(new AbsoluteCornerSize(cornerSize));
                    materialShapeDrawable.setShapeAppearanceModel(builder.build());
                }
            }
            getResources();
            return;



        } else if (viewEvent instanceof StartingViewState.ShowProgress) {
            // Applies the event's visibility value directly to the progress layout root.
            getBinding().progressLayout.root.setVisibility(((StartingViewState.ShowProgress) viewEvent).viewVisibility);
        }

    }

    @Override
    public final void onDestroyView() {
        // Cancels the latest countdown and dismisses any progress dialog before the base teardown,
        // so neither keeps acting on a destroyed view.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hideProgressDialog();
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentStartChargingBinding binding = getBinding();
        // Each control gets its own dispatch action bound to this fragment.
        ViewUtils.setOnClickAction(binding.backImageView, new BackPressDispatchAction(this));
        ViewUtils.setOnClickAction(binding.actionTextView, new FragmentActionLambda(0, this));
        ViewUtils.setOnClickAction(binding.actionLayout, new AlertDialogAction(this, 0));
        ViewUtils.setOnClickAction(binding.actionImageButton, new MultiActionLambda(0, this));
        StartChargingViewModel viewModel = getViewModel();
        // Starts the charger-status load with LoadChargerStatusCoroutine as the work and
        // LoadChargerStatusContinuation as the second handler, both built around this view model
        // with a null continuation.
        viewModel.launch(new LoadChargerStatusCoroutine(viewModel, null), new LoadChargerStatusContinuation(viewModel, null));
    }

    /** The blocking progress dialog NavigateToCharging shows and HideProgress dismisses; kept so it can be dismissed. */
    public Dialog progressDialog;

    public final void showProgressDialog() {
        // Dismisses any earlier dialog first, so at most one is open and the field always refers
        // to the one now showing.
        hideProgressDialog();
        Dialog dialog = new LoadingDialog(requireContext());
        // Not cancelable, so it stays up until HideProgress.
        dialog.setCancelable(false);
        dialog.show();
        this.progressDialog = dialog;
    }

    public final void hideProgressDialog() {
        // Does nothing when no dialog has been shown yet; the field is not cleared after
        // dismissing.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCloseScope() {
        // Delegates scope closing to Koin's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
