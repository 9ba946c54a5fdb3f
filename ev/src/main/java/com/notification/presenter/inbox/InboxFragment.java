/*
 * Hosts two child pages, a notification page and a news page, in a ViewPager2 with a TabLayout
 * header. Two view models are resolved lazily through Koin from the host activity's
 * ViewModelStore, so other users of that activity's store get the same instances. The order of
 * lifecycle calls matters: onCreate drops any restored child fragments and builds a fresh page
 * list, and onViewCreated reads that list. onViewCreated also observes both view models'
 * hasNewRead, hands the pages to the lazily built adapter and links tabs to the pager.
 * onDestroyView detaches the adapter so the next view's pager can take it.
 */
package com.notification.presenter.inbox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.common.MiscHelper;
import app.database.CameraProfileProvider;
import org.koin.androidx.viewmodel.GetViewModelKt;
import app.news.NewsFragment;
import app.notification.presenter.NotificationFragment;
import app.notification.presenter.NotificationViewModel;
import app.status.StatusViewModel;
import notifications.NewsHostViewModel;
import org.koin.core.scope.Scope;
import app.ui.common.FragmentViewBindingProperty;
import base.AddressFragmentRef;
import base.BaseFragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.notification.R;
import com.notification.databinding.FragmentInboxBinding;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlinsupport.PropertyRef;

import kotlin.LazyKt;

import java.util.List;

public final class InboxFragment extends AddressFragmentRef {

    /**
     * Holds the property reference that getBinding passes to the binding delegate; index 0 is the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Built once per fragment instance, so one adapter serves every view this fragment creates.
     */
    public final kotlin.Lazy adapter$delegate;
    public final FragmentViewBindingProperty bindingDelegate$delegate;
    /**
     * Null until onCreate runs; if it is still null, onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    public List<? extends Fragment> fragments;
    /**
     * Typed as Object but always holds a kotlin.Lazy, which onViewCreated casts back before
     * reading.
     */
    public final Object inboxViewModel$delegate;
    public final Object messageViewModel$delegate;
    /**
     * Filled in onViewCreated in the same order as fragments: notification title at index 0, news
     * title at index 1.
     */
    public List<String> tabTitles;

    static {
        PropertyRef propertyReference = new PropertyRef(InboxFragment.class, "getBinding()Lcom/notification/databinding/FragmentInboxBinding;");
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public InboxFragment() {
        super(R.layout.fragment_inbox);

        // The store owner is the activity rather than this fragment, so the view model is kept in
        // the activity's store and outlives this fragment's views.
        final class InboxStoreOwner extends Lambda implements Function0 {
            InboxStoreOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InboxFragment.this.requireActivity();
            }
        }
        InboxStoreOwner function0 = new InboxStoreOwner();

        final class InboxViewModelInitializer extends Lambda implements Function0 {
            InboxViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this lazy must first be read while attached; onViewCreated does that.
                ViewModelStoreOwner activity = (ViewModelStoreOwner) function0.invoke();
                Fragment fragment = InboxFragment.this;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = CameraProfileProvider.getKoinScope(fragment);
                // The null arguments leave the key, qualifier and parameters unset, so the store
                // keeps one StatusViewModel, created in this fragment's Koin scope.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StatusViewModel.class), viewModelStore, null, defaultCreationExtras, null, scope, null);
            }
        }
        InboxViewModelInitializer function02 = new InboxViewModelInitializer();
        // NONE means no locking, so both view-model lazies may only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        inboxViewModel$delegate = LazyKt.lazy(mode, function02);

        final class MessageStoreOwner extends Lambda implements Function0 {
            MessageStoreOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InboxFragment.this.requireActivity();
            }
        }
        MessageStoreOwner function03 = new MessageStoreOwner();

        final class MessageViewModelInitializer extends Lambda implements Function0 {
            MessageViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner activity = (ViewModelStoreOwner) function03.invoke();
                Fragment fragment = InboxFragment.this;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = CameraProfileProvider.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewsHostViewModel.class), viewModelStore, null, defaultCreationExtras, null, scope, null);
            }
        }
        MessageViewModelInitializer function04 = new MessageViewModelInitializer();
        messageViewModel$delegate = LazyKt.lazy(mode, function04);

        // ViewBinder.BIND turns the fragment's root view into a FragmentInboxBinding; getBinding
        // reads it through this delegate.
        bindingDelegate$delegate = MiscHelper.viewBindingFragment(this, ViewBinder.BIND);

        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                InboxFragment fragment = InboxFragment.this;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                InboxPagerAdapter adapter = new InboxPagerAdapter(fragment);
                // Starts with no pages; onViewCreated replaces this list with the real ones.
                adapter.fragments = EmptyList.INSTANCE;
                return adapter;
            }
        }
        // Unlike the view-model lazies, this one uses Kotlin's default synchronized mode.
        adapter$delegate = LazyKt.lazy(new AdapterInitializer());
    }

    public final FragmentInboxBinding getBinding() {
        KProperty<Object> kProperty = delegatedProperties[0];
        return (FragmentInboxBinding) bindingDelegate$delegate.getValue(this, kProperty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the child manager brings back the tab fragments the adapter added before; this adapter
        // knows only the fresh ones below and would add them beside those, so those are dropped.
        FragmentTransaction dropRestored = getChildFragmentManager().beginTransaction();
        for (Fragment restored : getChildFragmentManager().getFragments()) dropRestored.remove(restored);
        // commitNow runs the removals at once, so they are finished before the fresh pages are
        // created and before any view exists.
        dropRestored.commitNow();
        // The list order fixes the tab order: position 0 is NotificationFragment and position 1 is
        // NewsFragment.
        fragments = CollectionsKt.listOf(new BaseFragment[]{new NotificationFragment(), new NewsFragment()});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentInboxBinding binding = getBinding();
        // Both observers are bound to the view lifecycle, so LiveData removes them at
        // onDestroyView and a recreated view does not get duplicate observers.
        Object lazy = inboxViewModel$delegate;

        ((StatusViewModel) ((kotlin.Lazy) lazy).getValue()).hasNewRead.observe(getViewLifecycleOwner(), new LiveDataObserver(new MessageCountHandler(binding)));
        ((NewsHostViewModel) ((kotlin.Lazy) messageViewModel$delegate).getValue()).hasNewRead.observe(getViewLifecycleOwner(), new LiveDataObserver(new InboxCountHandler(binding)));

        FragmentInboxBinding binding2 = getBinding();

        tabTitles = CollectionsKt.listOf(new String[]{
                getString(R.string.service_notification_tile),
                getString(R.string.title_news)});

        kotlin.Lazy lazy2 = adapter$delegate;
        InboxPagerAdapter adapter = (InboxPagerAdapter) lazy2.getValue();

        List<? extends Fragment> fragmentList = fragments;

        // The list is null only when onCreate has not run for this instance.
        if (fragmentList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
            throw null;
        }
        adapter.getClass();
        adapter.fragments = fragmentList;
        // The adapter is reused across views, so it is told that its data changed after the new
        // list is assigned.
        adapter.notifyDataSetChanged();

        // The pager neither saves nor restores its own state, which matches onCreate discarding
        // restored children.
        binding2.pager.setSaveEnabled(false);
        binding2.pager.setAdapter((InboxPagerAdapter) lazy2.getValue());

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                binding2.tabs,
                binding2.pager,
                new TabConfigurator(this, binding2));

        // attach builds one tab per adapter item and would throw if the pager had no adapter yet,
        // so it must come after setAdapter.
        tabLayoutMediator.attach();
        binding2.tabs.addOnTabSelectedListener(new TabSelectListener(this));
        // the header's icon clears the notifications (nothing else set its click)
        binding2.icon.setOnClickListener(new ClearAllClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // The lazy adapter outlives the view (the tab host detaches it): the next pager may only
        // take it once this one has let go of it.
        getBinding().pager.setAdapter(null);
        super.onDestroyView();
    }
}
