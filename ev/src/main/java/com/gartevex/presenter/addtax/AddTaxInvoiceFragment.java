/*
 * Shows a form for entering or editing tax-invoice address details and forwards every edit, click
 * and radio change to a Koin-resolved view model. The view model, navigation arguments and view
 * binding are all lazy, so nothing is resolved until first use. onViewCreated does its setup only
 * once, guarded by isFragmentInit, and then starts either an edit load (when taxInfo is passed) or
 * a fresh load. handleEvent turns view-model events into UI changes, toasts, back navigation, or
 * navigation to an address selector. The selector's choice comes back through a fragment result
 * listener keyed by AddressSelectorFragment.screenName.
 */
package com.gartevex.presenter.addtax;

import org.koin.core.scope.Scope;

import app.payment.view.PaymentTaxAction;

import results.FragmentResults;

import androidx.viewbinding.ViewBindings;

import app.ui.common.FragmentBindingDelegates;
import app.common.ImageLoaderHelper;
import app.ui.common.ViewUtils;

import payment.summary.SwitchAction;

import app.review2.ReviewTaxInputLambda;
import app.review2.ReviewActionHandlerLambda;

import base.BaseFragment;

import app.filter.checker.FilterActionLambda;
import app.filter.checker.FilterActionLambda2;

import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.ui.common.ViewModelCoroutines;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gartevex.domain.model.AddressSelectorModel;
import com.gartevex.domain.model.AddressType;
import com.gartevex.presenter.selector.AddressSelectorFragment;

import fa.FragmentAddTaxInvoiceBinding;

import app.address2.AddressModel;

import org.koin.android.scope.AndroidScopeComponent;

import addtax.nav.AddTaxInvoiceFragmentArgs;
import addtax.nav.AddressSelectedHandler;
import addtax.nav.AddressSelectorNavArgs;
import addtax.nav.ClearAddressFieldsListener;
import addtax.nav.ClearNoFieldListener;
import addtax.nav.AddTaxInvoiceAction;
import addtax.nav.RestoreAddressRunnable;
import addtax.nav.SetYesListener;
import addtax.nav.TaxInvoiceCheckListener;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import share.data.domain.tax.model.TaxInfoModel;

import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class AddTaxInvoiceFragment extends BaseFragment<AddTaxInvoiceViewModel, AddTaxState>
        implements AndroidScopeComponent {
    /**
     * Holds the property reference that getBinding passes to the binding delegate; index 0 is the
     * "binding" property built in the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Lazy Koin scope bound to this fragment; getScope unwraps it, and getKoinScope relies on it
     * when the view model is resolved.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Declared as Object but always assigned a kotlin Lazy in the constructor; getViewModel casts
     * it back.
     */
    public final Object viewModel;
    public final NavArgsLazy navArgs;
    public final FragmentViewBindingProperty binding;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(AddTaxInvoiceFragment.class, "binding",
                "getBinding()Lcom/gartevex/databinding/FragmentAddTaxInvoiceBinding;", 0);
        delegatedProperties = new KProperty[]{bindingReference};
    }

    /** delegatedProperties under the name the radio and address listeners (addtax.nav) read. */
    public static final KProperty<Object>[] bindingPropertyRefs = delegatedProperties;

    /**
     * Only builds the lazy producers, so the arguments bundle and the view model are not touched
     * until first access, after the fragment is attached.
     */
    public AddTaxInvoiceFragment() {
        super(2131492951);
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AddTaxInvoiceFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // ownerProducer returns this fragment, so the view model lives in this fragment's
                // own ViewModelStore rather than the activity's.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = AddTaxInvoiceFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AddTaxInvoiceViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        // NONE does no locking, so the producer could run twice if first read from two threads at
        // once.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        final class ArgumentsProducer extends Lambda implements Function0 {
            public ArgumentsProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = AddTaxInvoiceFragment.this;
                Bundle arguments = fragment.getArguments();
                // Reading navArgs on a fragment created without an arguments bundle fails here
                // with IllegalStateException on first navArgs.getValue().
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddTaxInvoiceFragmentArgs.class),
                new ArgumentsProducer());
        binding = FragmentBindingDelegates.viewBindingFragment(this, ViewBinder.BINDER);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        FragmentAddTaxInvoiceBinding binding = getBinding();
        // UnitEvent only hides the soft keyboard, using the root layout as the view that holds the
        // window token.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof AddTaxState.Dismiss) {
            showLoading();
        } else if (event instanceof AddTaxState.Saving) {
            hideLoading();
        } else if (event instanceof AddTaxState.SaveError) {
            // Shows the message carried by the event as a short toast; nothing else in the form
            // changes.
            Toast.makeText(requireContext(), ((AddTaxState.SaveError) event).message, Toast.LENGTH_SHORT).show();
        } else if (event instanceof AddTaxState.SaveSuccess) {
            // A successful save leaves the screen by popping the navigation back stack.
            ImageLoaderHelper.findNavController(this).popBackStack();
        } else if (event instanceof AddTaxState.ShowData) {
            // Copies every address field into the form; province, district and subDistrict go
            // through setSelectTextView, so an empty value shows the box's placeholder text.
            AddressModel address = ((AddTaxState.ShowData) event).address;
            binding.taxId.setText(address.taxId);
            binding.company.setText(address.company);
            binding.buildingNumber.setText(address.buildingNumber);
            binding.buildingName.setText(address.buildingName);
            binding.floor.setText(address.floor);
            binding.moo.setText(address.moo);
            binding.soi.setText(address.soi);
            binding.roadName.setText(address.roadName);
            binding.postCode.setText(address.postCode);
            binding.province.setSelectTextView(address.province);
            binding.district.setSelectTextView(address.district);
            binding.subDistrict.setSelectTextView(address.subDistrict);
            binding.taxBranch.setText(address.taxBranch);
            binding.plateNo.setText(address.plateNo);
            FragmentAddTaxInvoiceBinding radios = getBinding();
            Boolean foreigner = address.isForeigner;
            // isForeigner is a nullable Boolean with three cases: TRUE posts a runnable to
            // noAddressRadio, FALSE posts RestoreAddressRunnable to checkRadio, and null unchecks
            // both radios at once. Posting defers the work until the current UI message has been
            // handled.
            if (Intrinsics.areEqual(foreigner, Boolean.TRUE)) {
                radios.noAddressRadio.post(new CheckForeignerRadioRunnable(1, radios));
            } else if (Intrinsics.areEqual(foreigner, Boolean.FALSE)) {
                radios.checkRadio.post(new RestoreAddressRunnable(radios, this, address));
            } else {
                radios.checkRadio.setChecked(false);
                radios.noAddressRadio.setChecked(false);
                Unit unit = Unit.INSTANCE;
            }
        } else if (event instanceof AddTaxState.Unverified) {
            // Unverified puts an error string on the tax id field; Verified clears it by passing
            // null.
            binding.taxId.setTextError(getString(2131952115));
        } else if (event instanceof AddTaxState.Verified) {
            binding.taxId.setTextError(null);
        } else if (event instanceof AddTaxState.ShowSaveButton) {
            // The save button follows the view model's flag; it starts disabled in onViewCreated.
            binding.saveButton.setEnabled(((AddTaxState.ShowSaveButton) event).enabled);
        } else if (event instanceof AddTaxState.OpenProvince) {
            // Each Open event turns its list into an array and navigates to the address selector
            // with the matching AddressType. The selection comes back through the result listener
            // registered in onViewCreated.
            AddressType type = AddressType.Province;
            AddressSelectorModel[] models = (AddressSelectorModel[]) ((AddTaxState.OpenProvince) event).province
                    .toArray(new AddressSelectorModel[0]);
            AddressSelectorNavArgs screen = new AddressSelectorNavArgs(type, models);
            ImageLoaderHelper.findNavController(this).navigate(screen);
        } else if (event instanceof AddTaxState.OpenDistrict) {
            AddressType type = AddressType.Distance;
            AddressSelectorModel[] models = (AddressSelectorModel[]) ((Collection) ((AddTaxState.OpenDistrict) event).district)
                    .toArray(new AddressSelectorModel[0]);
            AddressSelectorNavArgs screen = new AddressSelectorNavArgs(type, models);
            ImageLoaderHelper.findNavController(this).navigate(screen);
        } else if (event instanceof AddTaxState.OpenSubDistrict) {
            AddressType type = AddressType.Sub_Distance;
            AddressSelectorModel[] models = (AddressSelectorModel[]) ((Collection) ((AddTaxState.OpenSubDistrict) event).subDistrict)
                    .toArray(new AddressSelectorModel[0]);
            AddressSelectorNavArgs screen = new AddressSelectorNavArgs(type, models);
            ImageLoaderHelper.findNavController(this).navigate(screen);
        }
    }

    // Appends a red asterisk marking the field as required.
    public final SpannableString createRequiredLabel(String label) {
        // Worked example: "Tax ID" (6 chars) becomes "Tax ID *" (8 chars). The span covers indexes
        // 6 to 8, the space and the asterisk, and EXCLUSIVE_EXCLUSIVE keeps text typed at either
        // edge from taking the colour.
        SpannableString spannable = new SpannableString(Intrinsics.stringPlus(label, " *"));
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100471)), label.length(),
                label.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public final FragmentAddTaxInvoiceBinding getBinding() {
        // The delegate is looked up with the "binding" property reference, the only element of
        // delegatedProperties.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentAddTaxInvoiceBinding) binding.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets BaseFragment's retainView flag in onCreate, before any view exists.
        retainView = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels, listeners and the initial load run only on the first onViewCreated. Running them
        // again would append a second asterisk to the labels, because the label text is read back
        // from the view, and it would launch another load.
        if (!isFragmentInit) {
            isFragmentInit = true;
            FragmentAddTaxInvoiceBinding binding = getBinding();
            // Stays disabled until a ShowSaveButton event enables it.
            binding.saveButton.setEnabled(false);
            TextView taxIdLabel = binding.taxIdLabel;
            taxIdLabel.setText(createRequiredLabel(taxIdLabel.getText().toString()));
            TextView companyLabel = binding.companyLabel;
            companyLabel.setText(createRequiredLabel(companyLabel.getText().toString()));
            FragmentAddTaxInvoiceBinding fields = getBinding();
            // Registered before any load starts, so a selection returned from
            // AddressSelectorFragment is delivered under its screenName key.
            FragmentResults.setFragmentResultListener(this, AddressSelectorFragment.screenName,
                    new AddressSelectedHandler(this));
            fields.taxId.setOnTextChangeListener(new ReviewActionHandlerLambda(3, this));
            fields.company.setOnTextChangeListener(new CompanyListener(this, 3));
            fields.buildingNumber.setOnTextChangeListener(new BuildingNumberListener(this, 2));
            fields.buildingName.setOnTextChangeListener(new BuildingNameListener(3, this));
            fields.floor.setOnTextChangeListener(new ReviewTaxInputLambda(this, 1));
            fields.moo.setOnTextChangeListener(new MooListener(this, 1));
            fields.soi.setOnTextChangeListener(new SoiListener(2, this));
            fields.roadName.setOnTextChangeListener(new RoadNameChangeListener(1, this));
            fields.postCode.setOnTextChangeListener(new PostCodeListener(this, 2));
            fields.province.setOnClickListener(new AddTaxInvoiceAction(0, this));
            fields.district.setOnClickListener(new FilterActionLambda(this, 2));
            fields.subDistrict.setOnClickListener(new FilterActionLambda2(2, this));
            fields.taxBranch.setOnTextChangeListener(new TaxBranchListener(2, this));
            fields.plateNo.setOnTextChangeListener(new PlateNoListener(1, this));
            ViewUtils.setClickListener(fields.saveButton, new SwitchAction(6, this));
            fields.header.setCloseButtonListener(new PaymentTaxAction(4, this));
            fields.checkRadio.setOnCheckedChangeListener(new TaxInvoiceCheckListener(this));
            fields.noAddressRadio.setOnCheckedChangeListener(new ClearAddressFieldsListener(fields, this));
            fields.noFieldRadio.setOnCheckedChangeListener(new ClearNoFieldListener(fields, this));
            fields.yesRadio.setOnCheckedChangeListener(new SetYesListener(fields, this));
            NavArgsLazy navArgs = this.navArgs;
            // First navArgs access parses the bundle; a non-null taxInfo selects the edit path.
            if (((AddTaxInvoiceFragmentArgs) navArgs.getValue()).taxInfo != null) {
                AddTaxInvoiceViewModel viewModel = getViewModel();
                TaxInfoModel taxInfo = ((AddTaxInvoiceFragmentArgs) navArgs.getValue()).taxInfo;
                ViewModelCoroutines.launch(viewModel, new LoadAddressForEditJob(viewModel, taxInfo, null));
            } else {
                AddTaxInvoiceViewModel viewModel = getViewModel();
                ViewModelCoroutines.launch(viewModel, new LoadAddressJob(viewModel, null));
                // ShowData with the current form is sent right after launching, without waiting
                // for LoadAddressJob to finish.
                viewModel.sendEvent(new AddTaxState.ShowData(viewModel.form));
            }
        }
        // Runs on every view creation, outside the once-only guard.
        observeViewModel();
    }

    @Override
    public final AddTaxInvoiceViewModel getViewModel() {
        // The first call runs ViewModelProducer; later calls return the same cached instance from
        // the Lazy.
        return (AddTaxInvoiceViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * Switches the form to the non-foreigner layout. It unchecks noAddressRadio, sets
     * form.isForeigner to FALSE and revalidates before showing the hidden fields. company and
     * taxBranch are not touched here, so they keep their current visibility.
     */
    public final void showAllFields() {
        FragmentAddTaxInvoiceBinding binding = getBinding();
        binding.noAddressRadio.setChecked(false);
        AddTaxInvoiceViewModel viewModel = getViewModel();
        Boolean foreigner = Boolean.FALSE;
        viewModel.form.isForeigner = foreigner;
        viewModel.validateForm();
        binding.taxIdLabel.setVisibility(View.VISIBLE);
        binding.radioGroup.setVisibility(View.VISIBLE);
        binding.taxId.setVisibility(View.VISIBLE);
        binding.buildingNumber.setVisibility(View.VISIBLE);
        binding.buildingName.setVisibility(View.VISIBLE);
        binding.floor.setVisibility(View.VISIBLE);
        binding.moo.setVisibility(View.VISIBLE);
        binding.soi.setVisibility(View.VISIBLE);
        binding.roadName.setVisibility(View.VISIBLE);
        binding.province.setVisibility(View.VISIBLE);
        binding.district.setVisibility(View.VISIBLE);
        binding.subDistrict.setVisibility(View.VISIBLE);
        binding.postCode.setVisibility(View.VISIBLE);
        binding.plateNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCloseScope() {
        // Delegates to the AndroidScopeComponent default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
