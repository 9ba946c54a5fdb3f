/*
 * Drives the edit-car screen: it builds the FragmentStartBinding through BindingFunction, resolves
 * EditMyCarViewModel and two Koin scope objects lazily, and draws the view model's events in
 * render. onViewCreated wires navigation and the session, installs click listeners and puts the
 * selectors in their starting look. onResume then reads the current car from the view model's
 * carRepository and sends one event for each filled part. render updates the band, model and
 * connector boxes, whose boxViewSelected flags are the shared state that updateConfirmButton reads
 * to enable the confirm button only when all three are set.
 */
package com.zalvabex.presenter.edit;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import app.ui.actions.ClickActionFunction;
import app.ui.actions.ViewActionFunction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import app.navigation.ViewActionHandler;

import app.review2.FragmentSwitchLambda;

import app.ui.FragmentActionLambda;

import app.ui.adapters.FragmentSwitchAction;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import app.vehicle.model.CarModel;
import app.vehicle.model.CarValueModel;
import app.vehicle.model.ConnectorTypeModel;

import args.EditMyCarArgs;

import base.BaseFragment;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import com.component.view.HeaderView;
import com.zalvabex.R;
import com.zalvabex.databinding.FragmentStartBinding;
import com.zalvabex.databinding.SelectorsBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class EditMyCarFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * Property descriptor passed to the view-binding property in getBinding; index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(EditMyCarFragment.class, "binding", "getBinding()Lcom/zalvabex/databinding/FragmentStartBinding;", 0),
    };

    public final Lazy bindingDelegate;
    public final NavArgsLazy navArgs;
    public final FragmentViewBindingProperty bindingProperty;
    public final Object viewModel$delegate;
    public final Object navigationViewModel$delegate;
    public final Object carBandViewModel$delegate;


    public EditMyCarFragment() {
        super(R.layout.fragment_start);

        // Lazy holder of the fragment's Koin scope; getScope returns its value.
        this.bindingDelegate = FragmentExtKt.fragmentScope(this, true);
        // The navigation arguments are parsed from the fragment's Bundle on first access; a
        // fragment created without arguments fails with IllegalStateException at that point.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditMyCarArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = EditMyCarFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        });
        this.bindingProperty = MiscHelper.viewBindingFragment(this, BindingFunction.INSTANCE);
        // Supplies the ViewModelStore owner, which is this fragment itself, so the view model is
        // kept in this fragment's store.
        final Function0 owner = new Function0() {
            @Override
            public final Object invoke() {
                return EditMyCarFragment.this;
            }
        };
        // NONE mode skips locking, so first access is expected on a single thread; getViewModel
        // and onResume both read this lazy value.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = EditMyCarFragment.this;

                Fragment ownerFragment = (Fragment) owner.invoke();
                ViewModelStore viewModelStore = ownerFragment.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // Resolved through Koin against the owner's ViewModelStore, using the fragment's
                // default creation extras and its Koin scope.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EditMyCarViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
            }
        });
        // Both scope lookups below use SYNCHRONIZED mode, so each object is fetched from the Koin
        // scope once even under concurrent first access.
        LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Lazily fetches the BiometricRepository from the fragment's Koin scope; onViewCreated
        // stores the nav controller and the session in it.
        this.navigationViewModel$delegate = LazyKt.lazy(safetyMode, new Function0() {

            @Override
            public final Object invoke() {
                EditMyCarFragment fragment = EditMyCarFragment.this;
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
            }
        });
        // Lazily fetches the BiometricSession, which onViewCreated hands to the repository and
        // attaches to the activity.
        this.carBandViewModel$delegate = LazyKt.lazy(safetyMode, new Function0() {

            @Override
            public final Object invoke() {
                EditMyCarFragment fragment = EditMyCarFragment.this;
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        });
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.bindingDelegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (EditMyCarViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void render(ViewEvent event) {
        // A UnitEvent only hides the soft keyboard from the root view and leaves the selectors
        // untouched.
        if (event instanceof UnitEvent) {
            ViewUtils.hideKeyboard(getBinding().root);
            return;
        }

        if (event instanceof EditMyCarAction.ShowLoading) {
            // The event's isShow flag chooses between the base fragment's show-loading and
            // hide-loading calls.
            if (((EditMyCarAction.ShowLoading) event).isShow) {
                showLoading();
                return;
            } else {
                hideLoading();
                return;
            }
        }

        // A band event restarts the selection: confirm is disabled and the model and connector
        // flags are cleared. A model or connector rendered earlier must therefore be sent again
        // after the band to count towards enabling confirm.
        if (event instanceof EditMyCarAction.ShowCarBand) {
            FragmentStartBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            disableConfirmButton(binding);

            SelectorsBinding content = getBinding().content;
            content.band.applySelectedStyle();
            content.model.applySelectedStyle();
            content.connector.applySelectedStyle();
            content.model.boxViewSelected = false;
            content.connector.boxViewSelected = false;
            content.band.boxViewSelected = true;
            CarModel carModel = ((EditMyCarAction.ShowCarBand) event).carModel;
            CarValueModel band = carModel.band;
            // A car without a band, or a band without a short name, gets an empty label instead of
            // null; the logo below uses the same fallback.
            String shortName = band != null ? band.shortName : null;
            if (shortName == null) {
                shortName = "";
            }
            content.band.setSelectTextView(shortName);
            CarValueModel band2 = carModel.band;
            String logo = band2 != null ? band2.logo : null;
            content.band.setImage(logo != null ? logo : "");
        } else if (event instanceof EditMyCarAction.ShowCarModel) {
            SelectorsBinding content = getBinding().content;
            // The model flag is set before updateConfirmButton runs, so that check already counts
            // it.
            content.model.boxViewSelected = true;
            CarValueModel car = ((EditMyCarAction.ShowCarModel) event).carModel.model;
            String shortName = car != null ? car.shortName : null;
            if (shortName == null) {
                shortName = "";
            }
            content.model.setSelectTextView(shortName);
            updateConfirmButton();
        } else if (event instanceof EditMyCarAction.ShowCarConnector) {
            SelectorsBinding content = getBinding().content;
            content.connector.boxViewSelected = true;
            Iterable<ConnectorTypeModel> connectors = (Iterable) ((EditMyCarAction.ShowCarConnector) event).carModel.connector;
            // Pre-sizes the list to the connector count when it is a Collection, and to 10
            // otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectors, 10));
            for (ConnectorTypeModel connectorType : connectors) {
                list.add(connectorType.name);
            }
            // Joins the connector names with no prefix, postfix or limit; for example, two
            // connectors named X and Y show as "X, Y".
            content.connector.setSelectTextView(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null));
            updateConfirmButton();
        } else if (event instanceof EditMyCarAction.ClearCar) {
            FragmentStartBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            disableConfirmButton(binding);

            SelectorsBinding content = binding.content;
            content.band.applySelectedStyle();
            content.model.applyUnselectedStyle();
            content.connector.applyUnselectedStyle();
        }
    }

    /**
     * Enables the button only when the band, model and connector boxes are all marked selected,
     * otherwise it falls back to disableConfirmButton. For example, after band and model events
     * but no connector event, the connector flag is false and the button stays disabled.
     */
    public final void updateConfirmButton() {
        SelectorsBinding content = getBinding().content;
        if (content.band.boxViewSelected && content.model.boxViewSelected && content.connector.boxViewSelected) {
            FragmentStartBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            SelectorsBinding content2 = binding.content;
            LinearLayoutCompat confirmButton = content2.confirmButton;
            // Clickable, an enabled background drawable and white text mark the enabled state;
            // disableConfirmButton sets the same three properties to their disabled values.
            confirmButton.setClickable(true);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            confirmButton.setBackground(ContextCompat.getDrawable(requireContext, 2131231637));
            int color = ContextCompat.getColor(requireContext(), android.R.color.white);
            content2.confirmText.setTextColor(color);
        } else {
            FragmentStartBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            disableConfirmButton(binding);
        }
    }

    /**
     * Takes the binding as a parameter so callers can pass the one they already hold;
     * requireContext means the fragment must be attached when this runs.
     */
    public final void disableConfirmButton(FragmentStartBinding binding) {
        SelectorsBinding content2 = binding.content;
        LinearLayoutCompat confirmButton = content2.confirmButton;
        confirmButton.setClickable(false);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        confirmButton.setBackground(ContextCompat.getDrawable(requireContext, 2131231624));
        int color = ContextCompat.getColor(requireContext(), 2131099778);
        content2.confirmText.setTextColor(color);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Replays the stored car into the selector events
        EditMyCarViewModel viewModel = (EditMyCarViewModel) ((Lazy) this.viewModel$delegate).getValue();
        CarModel car = viewModel.carRepository.getCurrentCar();
        if (car != null) {
            // Events go out band first, then model, then connector, because rendering a band event
            // clears the other two flags; if they are rendered in send order, the last event's
            // updateConfirmButton sees every flag that was sent.
            if (car.band != null) {
                viewModel.sendEvent(new EditMyCarAction.ShowCarBand(car));
            }
            if (car.model != null) {
                viewModel.sendEvent(new EditMyCarAction.ShowCarModel(car));
            }
            Collection connector = car.connector;
            // A null or empty connector list sends no connector event.
            if ((connector == null || connector.isEmpty()) == false) {
                viewModel.sendEvent(new EditMyCarAction.ShowCarConnector(car));
            }
        } else {
            // With no stored car, the screen is reset through ClearCar instead.
            viewModel.sendEvent(EditMyCarAction.ClearCar.instance);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Gives the repository the nav controller found for this fragment and the session object,
        // then attaches the session to the hosting activity.
        BiometricRepository navigation = (BiometricRepository) ((Lazy) this.navigationViewModel$delegate).getValue();
        NavController navController = ImageLoaderHelper.findNavController(this);
        Intrinsics.checkNotNullParameter(navController, "navController");
        navigation.navigationHolder.navController = navController;
        BiometricRepository navigation2 = (BiometricRepository) ((Lazy) this.navigationViewModel$delegate).getValue();
        navigation2.session = (BiometricSession) ((Lazy) this.carBandViewModel$delegate).getValue();
        BiometricSession carBandViewModel = (BiometricSession) ((Lazy) this.carBandViewModel$delegate).getValue();
        carBandViewModel.attach(requireActivity());
        final FragmentStartBinding binding = getBinding();
        // Each header button, each selector box and the confirm button gets its own listener
        // object built with this fragment.
        binding.header.setEndButtonListener(new FragmentSwitchAction(5, this));
        ViewActionFunction closeListener = new ViewActionFunction(8, this);
        binding.header.setCloseButtonListener(closeListener);
        SelectorsBinding content = binding.content;
        content.band.setOnClickListener(new ClickActionFunction(7, this));
        ViewActionHandler modelListener = new ViewActionHandler(7, this);
        content.model.setOnClickListener(modelListener);
        FragmentSwitchLambda connectorListener = new FragmentSwitchLambda(this, 3);
        content.connector.setOnClickListener(connectorListener);
        ViewUtils.setOnClick(content.confirmButton, new FragmentActionLambda(5, this));
        FragmentStartBinding binding2 = getBinding();
        binding2.content.confirmText.setText(getString(2131952366));
        EditMyCarArgs args = (EditMyCarArgs) this.navArgs.getValue();
        HeaderView header = binding2.header;
        // When opened from the start flow, the header has no back button and shows a text-only end
        // button; otherwise the back button shows and the end button is hidden.
        if (args.fromStart) {
            header.setShowBackButton(false);
            header.setEndButtonOnlyText(2131952384);
        } else {
            header.setShowBackButton(true);
            header.setShowEndButton(false);
        }
        // Starts with confirm disabled and only the band box in selected style, the same look
        // ClearCar restores; onResume runs afterwards and may replace it.
        disableConfirmButton(binding2);
        SelectorsBinding content2 = binding2.content;
        content2.band.applySelectedStyle();
        content2.model.applyUnselectedStyle();
        content2.connector.applyUnselectedStyle();
    }

    /**
     * Reads the binding through the view-binding property, which builds it with BindingFunction
     * from the fragment's view.
     */
    public final FragmentStartBinding getBinding() {
        KProperty<Object> kPropertyFragment = bindingProperties[0];
        return (FragmentStartBinding) this.bindingProperty.getValue(this, kPropertyFragment);
    }

    /**
     * Delegates closing the scope to the interface's default implementation.
     */
    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
