/*
 * Shows one news item. onViewCreated calls observeViewModel, wires the header's close button,
 * reads the news id from the navigation arguments and launches a LoadNewsDetailRequest with
 * LoadNewsDetailErrorHandler alongside. handleEvent hides the whole layout on a UnitEvent, toggles
 * the progress bar on the progress events and fills title, body, date and image from a Loaded
 * event. The view model, binding and arguments are all resolved lazily, and reading the arguments
 * throws if the fragment was created without a bundle.
 */
package com.notification.presenter.news.detail;

import app.news.detail.NewsDetailViewModel;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import base.BaseFragment;
import base.CloseClickAction;

import com.notification.R;
import com.notification.databinding.FragmentNewsDetailBinding;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import app.flow.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import model.NewsDetail;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import com.bumptech.glide.request.RequestOptions;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class NewsDetailFragment extends BaseFragment {
    // Property reference handed to the view binding delegate
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(NewsDetailFragment.class, "binding", "getBinding()Lcom/notification/databinding/FragmentNewsDetailBinding;", 0)};

    public final FragmentViewBindingProperty bindingDelegate;

    /**
     * On first getValue this builds NewsDetailArgs from the bundle that instanceProducer returns.
     */
    public final NavArgsLazy args;

    public final Object viewModel$delegate;

    public NewsDetailFragment() {
        super(R.layout.fragment_news_detail);
        // NONE mode does no locking, so the view model must be read from one thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return NewsDetailFragment.viewModel_delegate$lambda$1(NewsDetailFragment.this);
            }
        });
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, NewsDetailBindingFactory.INSTANCE);
        Function0 instanceProducer = new Function0() {
            @Override
            public final Object invoke() {
                Bundle arguments;
                arguments = NewsDetailFragment.args_delegate$lambda$5(NewsDetailFragment.this);
                return arguments;
            }
        };
        KClass argsClass = Reflection.getOrCreateKotlinClass(NewsDetailArgs.class);
        this.args = new NavArgsLazy(argsClass, instanceProducer);
    }

    /**
     * Returns the fragment's arguments, or throws IllegalStateException naming the fragment when
     * none were set.
     */
    public static final Bundle args_delegate$lambda$5(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

    // Resolves the view model from the fragment's Koin scope
    public static final NewsDetailViewModel viewModel_delegate$lambda$1(NewsDetailFragment newsDetailFragment) {
        ViewModelStore viewModelStore = newsDetailFragment.getViewModelStore();
        Fragment fragment = newsDetailFragment;
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        // The store, the extras and the Koin scope all come from this fragment, so the view model
        // is kept in the fragment's own store.
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class);
        return (NewsDetailViewModel) GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (NewsDetailViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // A UnitEvent hides the root view, and the other checks are skipped.
        if (viewEvent instanceof UnitEvent) {
            ViewUtils.hideView(getBinding().root);
            return;
        }
        if (viewEvent instanceof NewsDetailEvent.ProgressShown) {
            ((ProgressBar) getBinding().progress.progressBar).setVisibility(0);
            return;
        }
        if (viewEvent instanceof NewsDetailEvent.ProgressHidden) {
            ((ProgressBar) getBinding().progress.progressBar).setVisibility(8);
            return;
        }
        if (viewEvent instanceof NewsDetailEvent.Loaded) {
            NewsDetail detail = ((NewsDetailEvent.Loaded) viewEvent).detail;
            FragmentNewsDetailBinding binding = getBinding();
            // The pattern gives the short weekday, the day number and the full month name, then a
            // bullet with two spaces on each side, then 12-hour time with an AM/PM marker.
            // Locale.ENGLISH keeps these names in English whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMMM  \u2022  h:mm a", Locale.ENGLISH);
            binding.title.setText(detail.title);
            // Flag 63 is Html.FROM_HTML_MODE_COMPACT, which separates block elements by single
            // line breaks.
            binding.body.setText(Html.fromHtml(detail.bodyHtml, 63));
            // Mask 7 combines web URLs, email addresses and phone numbers; it runs after setText
            // because Linkify scans the text the view already holds.
            Linkify.addLinks(binding.body, 7);
            binding.date.setText(simpleDateFormat.format(detail.publishedAt));
            // The image is loaded from imageUrl with Glide's RoundedCorners, which takes pixels;
            // the radius comes from dpToPx of 10 with the root view's context.
            ImageLoaderHelper.loadImage$default(binding.image, detail.imageUrl, null, RequestOptions.bitmapTransform(new RoundedCorners(PriceFormatter.dpToPx(binding.root.getContext(), 10))), false, null, null, 58);
        }
    }

    public final FragmentNewsDetailBinding getBinding() {
        // Every binding access goes through the delegate with the single property reference.
        return (FragmentNewsDetailBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        observeViewModel();
        FragmentNewsDetailBinding binding = getBinding();
        binding.header.setCloseButtonListener(new CloseClickAction(2, this));
        NewsDetailViewModel viewModel = (NewsDetailViewModel) ((Lazy) this.viewModel$delegate).getValue();
        // The first read of args builds NewsDetailArgs here, which throws if the fragment has no
        // arguments bundle.
        String newsId = ((NewsDetailArgs) this.args.getValue()).news.getNewsId();
        // Each view creation launches a fresh load, and new request and handler instances both
        // start with a null continuation.
        viewModel.launch(new LoadNewsDetailRequest(viewModel, newsId, null), new LoadNewsDetailErrorHandler(viewModel, null));
    }
}
