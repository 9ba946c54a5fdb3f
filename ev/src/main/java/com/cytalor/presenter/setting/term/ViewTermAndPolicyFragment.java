/*
 * Shows HTML page content in a WebView under a header, with a progress bar, a retry button and a
 * message text. The constructor prepares a TermViewModel that is resolved lazily from the
 * fragment's Koin scope, plus a view-binding delegate fed by BindingFactory. onViewCreated
 * attaches the click listeners and launches the view model's data load. render turns each incoming
 * ViewEvent into visibility changes, message text or a page load.
 */
package com.cytalor.presenter.setting.term;

import kotlin.LazyKt;

import base.ActionWebViewClient;
import base.BaseFragment;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.ViewModelStore;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import actions.ClickActionLambda;
import app.review2.FragmentActionLambda;
import app.station.detail.ClickDispatcher;
import app.common.MiscHelper;
import app.common.ViewUtils;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import kotlin.text.StringsKt;
import app.ui.common.ViewEvent;
import app.ui.common.UnitEvent;
import app.consent.ProgressWebChromeClient;
import app.consent.WebViewBackKeyListener;
import databinding.FragmentViewTermAndPolicyBinding;

import com.component.view.HeaderView;
import com.cytalor.presenter.setting.term.TermViewState.HideEmptyContent;
import com.cytalor.presenter.setting.term.TermViewState.HideLoading;
import com.cytalor.presenter.setting.term.TermViewState.ShowDetail;
import com.cytalor.presenter.setting.term.TermViewState.ShowEmptyContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowErrorWithContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowErrorWithoutContent;
import com.cytalor.presenter.setting.term.TermViewState.ShowLoading;

import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinsupport.PropertyRef;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewTermAndPolicyFragment extends BaseFragment {
    public static final KProperty<Object>[] properties;
    /**
     * Always holds a Lazy, which is cast back on each read. LazyThreadSafetyMode.NONE takes no
     * lock, so the first read must not race across threads.
     */
    public final Object viewModelLazy;
    /**
     * Read only through getBinding, which passes the property reference stored in properties.
     */
    public final FragmentViewBindingProperty bindingProperty;

    public ViewTermAndPolicyFragment() {
        super(2131493022);
        // Supplies the fragment itself as the view model store owner
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ViewTermAndPolicyFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Resolves the view model through the fragment's scope
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs once, on the first read of viewModelLazy, and uses this fragment's
                // ViewModelStore and default creation extras.
                ViewModelStore viewModelStore = ((ViewTermAndPolicyFragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = ViewTermAndPolicyFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Koin looks up the view model by its Kotlin class within this fragment's scope.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TermViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // Nothing is resolved yet; the view model is created by the first getViewModel or
        // onViewCreated call.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.bindingProperty = MiscHelper.viewBindingFragment(this, BindingFactory.INSTANCE);
    }

    static {
        // The reference names getBinding, so the delegate receives a KProperty for it; getBinding
        // reads it from the array's single slot.
        PropertyRef propertyRef = new PropertyRef(ViewTermAndPolicyFragment.class, "getBinding()Lcom/cytalor/databinding/FragmentViewTermAndPolicyBinding;");
        properties = new KProperty[]{propertyRef};
    }

    public final FragmentViewTermAndPolicyBinding getBinding() {
        return (FragmentViewTermAndPolicyBinding) this.bindingProperty.getValue(this, properties[0]);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance on every call after the first.
        return (TermViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentViewTermAndPolicyBinding binding = getBinding();
        binding.retryButton.setOnClickListener(new ClickActionLambda(this, 1));
        ClickDispatcher clickDispatcher = new ClickDispatcher(1, this);
        binding.messageText.setOnClickListener(clickDispatcher);
        HeaderView headerView = getBinding().header;
        headerView.setCloseButtonListener(new FragmentActionLambda(3, headerView));
        TermViewModel termViewModel = (TermViewModel) ((Lazy) this.viewModelLazy).getValue();
        termViewModel.getClass();
        // The load is launched on every onViewCreated, so a recreated view loads the data again.
        termViewModel.launchSafely(new LoadTermDataCoroutine(termViewModel, null), new LoadDataContinuation(termViewModel, null));
    }

    @Override
    public final void render(ViewEvent viewEvent) {
        // UnitEvent only hides the soft keyboard through the root layout, and an event that
        // matches no branch changes nothing.
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout constraintLayout = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ViewUtils.hideKeyboard(constraintLayout);
        } else if (viewEvent instanceof HideLoading) {
            ((ProgressBar) getBinding().progress.indicator).setVisibility(8);
        } else if (viewEvent instanceof ShowLoading) {
            ((ProgressBar) getBinding().progress.indicator).setVisibility(0);
        } else if (viewEvent instanceof ShowDetail) {
            // Each ShowDetail builds a new client and reapplies every setting before loading,
            // replacing whatever the previous event set.
            ShowDetail showDetail = (ShowDetail) viewEvent;
            ActionWebViewClient webViewClient = new ActionWebViewClient();
            // A tapped link opens outside the app, as on the consent screen's terms page.
            webViewClient.handler = uri -> {
                // startActivity throws ActivityNotFoundException if no app can open the URI.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return Unit.INSTANCE;
            };
            WebView webView = getBinding().webView;
            webView.setLayerType(0, null);
            webView.setWebViewClient(webViewClient);
            WebSettings settings = webView.getSettings();
            // Overview mode, together with the wide viewport set below, lets a wide page zoom out
            // to fit the screen width.
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so loaded resources skip the cache.
            settings.setCacheMode(2);
            webView.setScrollBarStyle(0);
            webView.setWebChromeClient(new ProgressWebChromeClient());
            webView.setOnKeyListener(new WebViewBackKeyListener(webView));
            // trimIndent drops the blank first and last lines and removes the smallest indent
            // shared by the remaining lines. With a detail of <p>Hi</p>, the common 8 spaces go,
            // leaving <html>, the style block, two-space-indented <p>Hi</p> and </html>. If any
            // detail line has no indent, every line stays as it was. The style forces 40px text on
            // all elements, and relative links in the markup resolve against the app's asset
            // folder.
            getBinding().webView.loadDataWithBaseURL("file:///android_asset/", StringsKt.trimIndent("\n        <html> \n        <style type='text/css'>\n            * { font-size: 40px !important; }\n        </style>\n          " + showDetail.detail + "\n        </html>\n        "), "text/html; charset=utf-8", "UTF-8", (String) null);
        } else if (viewEvent instanceof ShowErrorWithoutContent) {
            // Both error events show the same message string and differ only in the retry button:
            // 8 is View.GONE and 0 is View.VISIBLE.
            getBinding().retryButton.setVisibility(8);
            getBinding().messageText.setVisibility(0);
            getBinding().messageText.setText(2131952282);
        } else if (viewEvent instanceof ShowErrorWithContent) {
            getBinding().retryButton.setVisibility(0);
            getBinding().messageText.setVisibility(0);
            getBinding().messageText.setText(2131952282);
        } else if (viewEvent instanceof ShowEmptyContent) {
            // The empty-content pair also shares one string, and HideEmptyContent keeps the
            // message shown while only hiding the retry button.
            getBinding().retryButton.setVisibility(0);
            getBinding().messageText.setVisibility(0);
            getBinding().messageText.setText(2131952130);
        } else if (viewEvent instanceof HideEmptyContent) {
            getBinding().retryButton.setVisibility(8);
            getBinding().messageText.setVisibility(0);
            getBinding().messageText.setText(2131952130);
        }
    }
}
