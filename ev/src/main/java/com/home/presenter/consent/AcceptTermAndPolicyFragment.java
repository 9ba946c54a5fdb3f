package com.home.presenter.consent;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.ActionWebViewClient;
import base.BaseFragment;

import app.ui.click.ClickListener;

import databinding.FragmentAcceptTermAndPolicyBinding;

import app.dispatch.MultiActionLambda;

import extensions.FragmentViewBindings;
import extensions.Navigation;

import androidx.core.os.BundleKt;

import app.consent.ConsentDeclineClickListener;
import app.consent.ConsentNextClickListener;
import app.consent.ProgressWebChromeClient;
import app.consent.ScreenActionHandler;
import app.consent.WebViewBackKeyListener;

import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import results.FragmentResults;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class AcceptTermAndPolicyFragment extends BaseFragment<AcceptTermViewModel, AcceptTermState> {
    public static final KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingProperty binding = FragmentViewBindings.viewBinding(this, AcceptTermAndPolicyBinder.INSTANCE);
    public final Object viewModelLazy;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AcceptTermAndPolicyFragment.class, "binding",
                "getBinding()Lcom/home/databinding/FragmentAcceptTermAndPolicyBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public AcceptTermAndPolicyFragment() {
        super(2131492950);
        // The view model is scoped to the hosting activity.
        final class ActivityOwnerProducer extends Lambda implements Function0 {
            public ActivityOwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = AcceptTermAndPolicyFragment.this.requireActivity();
                return activity;
            }
        }
        ActivityOwnerProducer ownerProducer = new ActivityOwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = AcceptTermAndPolicyFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AcceptTermViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
    }

    @Override
    public final void render(ViewEvent viewEvent) {
        if (viewEvent instanceof AcceptTermState.LoadingFinished) {
            ((ProgressBar) getBinding().progressView.indicator).setVisibility(View.GONE);
        } else if (viewEvent instanceof AcceptTermState.Loading) {
            ((ProgressBar) getBinding().progressView.indicator).setVisibility(View.VISIBLE);
        } else if (viewEvent instanceof AcceptTermState.ShowDetail) {
            showDetail((AcceptTermState.ShowDetail) viewEvent);
        } else if (viewEvent instanceof AcceptTermState.FirstPage) {
            showFirstPage((AcceptTermState.FirstPage) viewEvent);
        } else if (viewEvent instanceof AcceptTermState.NextPage) {
            updateButtons(((AcceptTermState.NextPage) viewEvent).data.required);
        } else if (viewEvent instanceof AcceptTermState.LastPage) {
            updateButtons(((AcceptTermState.LastPage) viewEvent).data.required);
        } else if (viewEvent instanceof AcceptTermState.Finished) {
            finish();
        }
    }

    private void showDetail(AcceptTermState.ShowDetail event) {
        ActionWebViewClient webViewClient = new ActionWebViewClient();
        webViewClient.handler = new ScreenActionHandler(0, this);
        WebView webView = getBinding().webView;
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setOnKeyListener(new WebViewBackKeyListener(webView));

        getBinding().webView.loadDataWithBaseURL("file:///android_asset/",
                kotlin.text.StringsKt.trimIndent("\n        <html> \n        <style type='text/css'>\n            * { font-size: 40px !important; }\n        </style>\n          "
                + event.detail + "\n        </html>\n        "), "text/html; charset=utf-8", "UTF-8", null);
    }

    private void showFirstPage(AcceptTermState.FirstPage event) {
        getBinding().declineButton.setVisibility(View.GONE);
        if (event.data.required) {
            getBinding().nextButton.setVisibility(View.GONE);
            getBinding().doneButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().nextButton.setVisibility(View.VISIBLE);
            getBinding().doneButton.setVisibility(View.VISIBLE);
        }
    }

    private void finish() {
        Navigation.findNavController(this).popBackStack();
        FragmentResults.setFragmentResult(BundleKt.bundleOf(), this, "accept_term_request_key");
    }

    public final FragmentAcceptTermAndPolicyBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentAcceptTermAndPolicyBinding) binding.getValue(this, property);
    }

    @Override
    public final AcceptTermViewModel getViewModel() {
        return (AcceptTermViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        AcceptTermAndPolicyFragment.this.requireActivity().finishAffinity();
                    }
                });
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAcceptTermAndPolicyBinding binding = getBinding();
        binding.declineButton.setOnClickListener(new ConsentDeclineClickListener(this));
        ConsentNextClickListener nextClickListener = new ConsentNextClickListener(this);
        binding.nextButton.setOnClickListener(nextClickListener);
        ClickListener doneClickListener = new ClickListener(1, this);
        binding.doneButton.setOnClickListener(doneClickListener);
        getBinding().header.setCloseButtonListener(new MultiActionLambda(3, this));

        AcceptTermViewModel viewModel = getViewModel();
        viewModel.launchSafely(new LoadDataBlock(viewModel, null), new LoadDataCompletion(viewModel, null));
    }

    public final void updateButtons(boolean required) {
        FragmentAcceptTermAndPolicyBinding binding = getBinding();
        if (required) {
            binding.declineButton.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
            binding.doneButton.setVisibility(View.VISIBLE);
        } else {
            binding.declineButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.doneButton.setVisibility(View.VISIBLE);
        }
    }
}
