/*
 * Shows a two-choice language screen, Thai or English, and applies the user's choice. When the
 * view is created, it marks the stored language with a check image and wires the header close,
 * save and back controls. The LanguageViewModel is resolved lazily from Koin against this
 * fragment's own ViewModelStore. The view model reports progress as events, and handleEvent turns
 * them into a progress indicator, a toast or, on success, updated check marks. On success it also
 * writes the new Locale to the LanguageRepository and passes it to the host LocalizationActivity.
 * The binding, view model and repositories are all created on first use rather than in the
 * constructor.
 */
package com.cytalor.presenter.setting.language;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.ui.action.CallbackLambda;
import app.ui.binding.FragmentLanguageBinding;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import base.BaseFragment;
import listeners.ClickLambda;
import language.LanguageRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import receipt.ViewActionLambda;
import kotlin.reflect.KProperty;
import viewmodel.LanguageViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.component.view.HeaderView;
import com.cytalor.R;

import java.util.Locale;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class LanguageFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Holds the single KProperty describing the binding delegate; getBinding passes element 0 of
     * this array to the delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final Lazy scope$delegate = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModel$delegate;
    public final Object languageStore$delegate;
    public final Object localeProvider$delegate;
    public final FragmentViewBindingProperty binding$delegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LanguageFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentLanguageBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public LanguageFragment() {
        super(R.layout.fragment_language);
        // Supplies the ViewModelStoreOwner for the view model lookup; returning this fragment
        // scopes the LanguageViewModel to the fragment's store rather than its activity's.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return LanguageFragment.this;
            }
        };
        // NONE mode takes no lock, so first access is expected on a single thread; the factory
        // runs once and its result is cached for later getViewModel calls.
        this.viewModel$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore storeOwner = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                        Fragment fragment = LanguageFragment.this;
                        CreationExtras defaultExtras = fragment.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(defaultExtras, "<get-defaultViewModelCreationExtras>(...)");
                        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                        // Passes no key, qualifier or parameters, so the lookup uses only the
                        // class, the fragment's store, its default extras and its Koin scope.
                        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), storeOwner, null, defaultExtras, null, scope, null);
                    }
                });
        // Resolved once under a lock on first access, which happens only when an
        // UpdateLanguageSuccess event arrives; it then receives the new Locale.
        this.languageStore$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return AndroidKoinScopeExtKt.getKoinScope(LanguageFragment.this).get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
                    }
                });
        // Looks up the same LanguageRepository type as languageStore$delegate but through its own
        // lazy holder; onViewCreated reads the current locale through this one.
        this.localeProvider$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return AndroidKoinScopeExtKt.getKoinScope(LanguageFragment.this).get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
                    }
                });
        // The binding is built from the fragment's view by ViewBindingFunction.BIND_VIEW, which
        // throws if any required child view is missing from the layout.
        this.binding$delegate = MiscHelper.viewBindingFragment(this, ViewBindingFunction.BIND_VIEW);
    }

    @Override
    public final Scope getScope() {
        // The first call creates the fragment scope through the lazy delegate; later calls return
        // the same Scope object.
        return (Scope) scope$delegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call triggers the Koin lookup; the concrete object is a LanguageViewModel even
        // though the override's return type is BaseViewModel.
        return (LanguageViewModel) ((Lazy) viewModel$delegate).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Dispatches on the event's runtime class; an event matching none of these branches is
        // ignored.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof LanguageState.ShowLoading) {
            ((ProgressBar) getBinding().progressBinding.indicator).setVisibility(0);
        } else if (event instanceof LanguageState.HideLoading) {
            ((ProgressBar) getBinding().progressBinding.indicator).setVisibility(8);
        } else if (event instanceof LanguageState.ErrorMessage) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.requireContext(), ((LanguageState.ErrorMessage) event).message, 1).show();
        } else if (event instanceof LanguageState.UpdateLanguageSuccess) {
            String language = ((LanguageState.UpdateLanguageSuccess) event).language;
            // Lowercasing with Locale.ROOT makes the comparison independent of the device locale,
            // so a code of "TH" selects Thai just as "th" does.
            String lowerCaseLanguage = language.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseLanguage, "toLowerCase(...)");
            // Thai gets the Thai check mark; every other language is shown as English.
            if (lowerCaseLanguage.equals("th")) {
                FragmentLanguageBinding binding = getBinding();
                // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two check marks
                // stays on screen.
                binding.thaiCheck.setVisibility(0);
                binding.englishCheck.setVisibility(8);
                ((LanguageRepository) ((Lazy) languageStore$delegate).getValue()).setLanguage(Locale.forLanguageTag(language));
            } else {
                FragmentLanguageBinding binding = getBinding();
                binding.englishCheck.setVisibility(0);
                binding.thaiCheck.setVisibility(8);
                ((LanguageRepository) ((Lazy) languageStore$delegate).getValue()).setLanguage(Locale.forLanguageTag(language));
            }
            // The localization library then speaks the new language: it stores it and recreates the screen.
            ((LocalizationActivity) requireActivity()).setLanguage(Locale.forLanguageTag(language));
        }
    }

    public final FragmentLanguageBinding getBinding() {
        KProperty<Object> property = $$delegatedProperties[0];
        return (FragmentLanguageBinding) binding$delegate.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
        // Locale.getLanguage returns a lower-case code, so an exact "th" comparison is enough
        // here; any other code, including an empty one, shows the English check instead.
        String languageCode = ((LanguageRepository) ((Lazy) this.localeProvider$delegate).getValue()).getLocale().getLanguage();
        if (Intrinsics.areEqual(languageCode, "th")) {
            FragmentLanguageBinding binding = this.getBinding();
            binding.thaiCheck.setVisibility(0);
            binding.englishCheck.setVisibility(8);
        } else {
            FragmentLanguageBinding binding = this.getBinding();
            binding.englishCheck.setVisibility(0);
            binding.thaiCheck.setVisibility(8);
        }

        FragmentLanguageBinding views = this.getBinding();
        HeaderView header = views.header;
        header.setCloseButtonListener(new ClickLambda(1, header));
        // Save and back taps go through ViewUtils.setClickListener, with handlers bound to this
        // fragment.
        ViewUtils.setClickListener(views.saveLayout, new ViewActionLambda(2, this));
        ViewUtils.setClickListener(views.backLayout, new CallbackLambda(4, this));
    }

    @Override
    public void onCloseScope() {
        // Delegates to AndroidScopeComponent's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
