/*
 * Shows the user's tax-invoice details and submit controls. The view model, a BiometricSession,
 * navigation arguments and the view binding are all created lazily on first use. onViewCreated
 * attaches the session, wires the click handlers and starts the tax-info load through the view
 * model. render then turns each state it receives into view changes: the progress bar, the submit
 * button's enabled look, the formatted address and tax ID, an error toast, or a back press after a
 * successful create.
 */
package com.gartevex.presenter;

import base.BaseFragment;

import listeners.SubmitClickListener;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import org.koin.androidx.scope.FragmentExtKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.provider.ResponseProvider;
import app.filter.checker.FilterActionLambda3;
import payment.summary.SwitchAction;
import app.payment.view.PaymentTaxAction;
import app.tax.invoice.TaxInvoiceArgs;
import app.tax.invoice.TaxInvoiceBackLambda;
import org.koin.core.scope.Scope;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;


import databinding.FragmentTaxInvoiceBinding;

import bindings.TaxInfoBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.CameraProfileProvider;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import biometric.BiometricSession;

import androidx.core.content.ContextCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gartevex.R;

import share.data.domain.tax.model.TaxInfoModel;

public final class TaxInvoiceFragment extends BaseFragment implements ResponseProvider {

    /**
     * One entry, the reference for the binding property, built in the static initializer and used
     * only as the key passed to bindingProperty in getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Lazy yielding the BiometricSession from the fragment's Koin scope; SYNCHRONIZED mode means
     * it is built at most once even if read from several threads.
     */
    public final Object analyticsHolder;
    public final NavArgsLazy argsHolder;
    public final FragmentViewBindingProperty bindingProperty;
    /**
     * Lazy with NONE thread-safety mode, so it is not synchronized and must be read from a single
     * thread, which here is the fragment's main-thread callbacks.
     */
    public final Object viewModelHolder;
    /**
     * Koin scope bound to this fragment, exposed through provideResult.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);

    /**
     * Resolves the BiometricSession from the fragment's Koin scope when analyticsHolder is first
     * read.
     */
    public static final class InitializeScope extends Lambda implements Function0 {
        final Fragment fragment;

        public InitializeScope(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return CameraProfileProvider.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    /**
     * Supplies the fragment itself as the ViewModelStore owner for ViewModelInit.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelInit extends Lambda implements Function0 {
        final Fragment fragment;
        final OwnerProducer ownerProducer;

        public ViewModelInit(Fragment fragment, OwnerProducer ownerProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // Uses the fragment's own store, so the view model lives as long as this fragment and
            // is not shared with the activity or sibling fragments.
            ViewModelStore viewModelStore = ownerProducer.fragment.getViewModelStore();
            Fragment owner = fragment;
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            // Passing the fragment's Koin scope lets the TaxInvoiceViewModel constructor
            // dependencies be resolved from it.
            Scope dependencyScope = CameraProfileProvider.getKoinScope(owner);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TaxInvoiceViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, dependencyScope, null);
        }
    }

    public static final class ArgumentsProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            // NavArgsLazy calls this only when the arguments are first read, during a
            // TaxInfoSuccess render, so a fragment without arguments fails at that point rather
            // than at creation.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    static {
        // The reference serves only as the key passed to the binding delegate; its getter name
        // matches the binding type.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(TaxInvoiceFragment.class, "binding", "getBinding()Lcom/gartevex/databinding/FragmentTaxInvoiceBinding;", 0);
        Reflection.property1(bindingReference);
        delegatedProperties = new KProperty[]{bindingReference};
    }

    public TaxInvoiceFragment() {
        super(R.layout.fragment_tax_invoice);
        this.analyticsHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializeScope(this));
        final OwnerProducer ownerProducer = new OwnerProducer(this);
        this.viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInit(this, ownerProducer));
        this.argsHolder = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TaxInvoiceArgs.class), new ArgumentsProvider(this));
        // The binding is created from the fragment's view by TaxInvoiceBindingFactory and fetched
        // through getBinding.
        this.bindingProperty = MiscHelper.viewBinding(this, TaxInvoiceBindingFactory.bindingFactory);
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (TaxInvoiceViewModel) ((Lazy) this.viewModelHolder).getValue();
    }

    @Override
    public final void render(ViewEvent state) {
        // A UnitEvent only dismisses the soft keyboard, using the root view as the anchor.
        if (state instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
            return;
        }
        // Shows the progress bar; 0 is View.VISIBLE.
        if (state instanceof TaxInvoiceState.Loading) {
            ((ProgressBar) getBinding().progressLayout.progressBar).setVisibility(0);
            return;
        }
        // Hides the progress bar; 8 is View.GONE.
        if (state instanceof TaxInvoiceState.Idle) {
            ((ProgressBar) getBinding().progressLayout.progressBar).setVisibility(8);
            return;
        }
        if (state instanceof TaxInvoiceState.TaxInfoSuccess) {
            TaxInvoiceState.TaxInfoSuccess taxInfoSuccess = (TaxInvoiceState.TaxInfoSuccess) state;
            FragmentTaxInvoiceBinding binding = getBinding();
            updateSubmitButton(true);
            FragmentTaxInvoiceBinding currentBinding = getBinding();
            // Reading argsHolder here triggers ArgumentsProvider on the first success; opening
            // from the profile hides the background image.
            if (((TaxInvoiceArgs) this.argsHolder.getValue()).openFromProfile) {
                currentBinding.backgroundImage.setVisibility(8);
            } else {
                currentBinding.backgroundImage.setVisibility(0);
            }
            // The loaded state swaps clButton out for the tax-info card.
            binding.clButton.setVisibility(8);
            TaxInfoBinding taxInfoBinding = binding.tvHelpWithTaxInfo;
            taxInfoBinding.root.setVisibility(0);
            TaxInfoModel taxInfoModel = taxInfoSuccess.taxInfo;
            Boolean foreigner = taxInfoModel.isForeigner();
            Boolean isTrue = Boolean.TRUE;
            // Comparing with Boolean.TRUE treats a null isForeigner as not foreign, so null takes
            // the full-address path.
            boolean isForeigner = Intrinsics.areEqual(foreigner, isTrue);
            String taxNo = "-";
            String address;
            // Foreigners get "-" for both address and tax number, since taxNo keeps its initial
            // "-".
            if (isForeigner) {
                address = "-";
            } else {
                // Joins each non-empty part followed by a space. Floor, moo, soi and road get
                // their localized label prefix, and the result keeps a trailing space, e.g.
                // building number "12", road "Main" and post code "10110" give "12 " + road label
                // + "Main 10110 ". If every part is empty, the address is "".
                StringBuilder sb = new StringBuilder();
                if (taxInfoModel.getBuildingNumber().length() != 0) {
                    sb.append(taxInfoModel.getBuildingNumber() + " ");
                }
                if (taxInfoModel.getBuildingName().length() != 0) {
                    sb.append(taxInfoModel.getBuildingName() + " ");
                }
                if (taxInfoModel.getFloor().length() != 0) {
                    sb.append(getString(R.string.tax_post_floor) + taxInfoModel.getFloor() + " ");
                }
                if (taxInfoModel.getMoo().length() != 0) {
                    sb.append(getString(R.string.tax_post_moo) + taxInfoModel.getMoo() + " ");
                }
                if (taxInfoModel.getSoi().length() != 0) {
                    sb.append(getString(R.string.tax_post_soi) + taxInfoModel.getSoi() + " ");
                }
                if (taxInfoModel.getRoadName().length() != 0) {
                    sb.append(getString(R.string.tax_post_road) + taxInfoModel.getRoadName() + " ");
                }
                if (taxInfoModel.getSubDistrict().length() != 0) {
                    sb.append(taxInfoModel.getSubDistrict() + " ");
                }
                if (taxInfoModel.getDistrict().length() != 0) {
                    sb.append(taxInfoModel.getDistrict() + " ");
                }
                if (taxInfoModel.getProvince().length() != 0) {
                    sb.append(taxInfoModel.getProvince() + " ");
                }
                if (taxInfoModel.getPostCode().length() != 0) {
                    sb.append(taxInfoModel.getPostCode() + " ");
                }
                address = sb.toString();
                Intrinsics.checkNotNullExpressionValue(address, "toString(...)");
            }
            taxInfoBinding.tvAddress.setText(address);
            taxInfoBinding.tvName.setText(taxInfoModel.getName());
            // Same foreigner test as above, so only non-foreigners get a formatted tax ID.
            if (!Intrinsics.areEqual(taxInfoModel.isForeigner(), isTrue)) {
                String userTaxId = taxInfoModel.getUserTaxId();
                Intrinsics.checkNotNullParameter(userTaxId, "<this>");
                // Keep only digits, grouped as X-XXXX-XXXXX-XX-X
                StringBuilder sb2 = new StringBuilder();
                int length = userTaxId.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (Character.isDigit(userTaxId.charAt(i3))) {
                        // Non-digits are dropped and a dash is inserted before digit indexes 1, 5,
                        // 10 and 12. For example, "1234567890123" becomes "1-2345-67890-12-3".
                        // Shorter input just stops early without a trailing dash, and digits past
                        // the thirteenth join the last group.
                        if (i2 > 0 && (i2 == 1 || i2 == 5 || i2 == 10 || i2 == 12)) {
                            sb2.append("-");
                        }
                        sb2.append(userTaxId.charAt(i3));
                        i2++;
                    }
                }
                taxNo = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(taxNo, "toString(...)");
            }
            taxInfoBinding.tvTaxNo.setText(taxNo);
            return;
        }
        if (state instanceof TaxInvoiceState.Disabled) {
            // Disabled only greys out and disables the submit button; the tax-info card stays as
            // it was.
            updateSubmitButton(false);
            return;
        }
        if (state instanceof TaxInvoiceState.ShowError) {
            // Toast duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(requireContext(), ((TaxInvoiceState.ShowError) state).message, 1).show();
        } else if (state instanceof TaxInvoiceState.CreateSuccess) {
            // A successful create closes the screen by a back press: API 33 and up route it
            // through the OnBackPressedDispatcher, and older versions call the activity's
            // onBackPressed.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                requireActivity().onBackPressed();
            }
        }
    }

    public final FragmentTaxInvoiceBinding getBinding() {
        // The delegate is keyed by the property reference built in the static initializer.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentTaxInvoiceBinding) this.bindingProperty.getValue(this, property);
    }

    public final void updateSubmitButton(boolean isEnable) {
        FragmentTaxInvoiceBinding binding = getBinding();
        // llHeader acts as the submit button and lnButton is its label. Enabled uses an orange
        // background with white text; disabled uses a gray background with the tax_disable_text
        // colour.
        binding.llHeader.setEnabled(isEnable);
        TextView tvSubmit = binding.lnButton;
        View btnSubmit = binding.llHeader;
        if (isEnable) {
            btnSubmit.setBackgroundResource(R.drawable.shape_orange_rounded_button);
            tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_white));
        } else {
            btnSubmit.setBackgroundResource(R.drawable.shape_gray_rounded_button);
            tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.tax_disable_text));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The super call runs first so the base class can set up before the binding is read.
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        ((BiometricSession) ((Lazy) this.analyticsHolder).getValue()).attach(requireActivity());
        FragmentTaxInvoiceBinding binding = getBinding();
        // The close button goes through TaxInvoiceBackLambda; the other handlers use single-click
        // listeners, each given this fragment.
        binding.toolbarLayout.setCloseButtonListener(new TaxInvoiceBackLambda(this));
        ViewUtils.setOnSingleClickListener(binding.clButton, new FilterActionLambda3(this, 1));
        ViewUtils.setOnSingleClickListener(binding.llHeader, new SubmitClickListener(2, this));
        ViewUtils.setOnSingleClickListener(binding.ibCamera, new SwitchAction(5, this));
        TaxInfoBinding taxInfoBinding = binding.tvHelpWithTaxInfo;
        ViewUtils.setOnSingleClickListener(taxInfoBinding.imageView3, new PaymentTaxAction(3, this));

        TaxInvoiceViewModel viewModel = (TaxInvoiceViewModel) ((Lazy) this.viewModelHolder).getValue();
        viewModel.getClass();
        // Both the request lambda and its error handler are bound to the same view model instance
        // that render's states come from.
        viewModel.runRequest(new GetTaxInfoRequest(viewModel, null), new GetTaxInfoErrorHandler(viewModel, null));
    }
}
