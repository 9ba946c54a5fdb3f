/*
 * Screen that lists notifications and turns NotificationState events into view changes. Both view
 * models are resolved through Koin against the host activity's ViewModelStore, so they are shared
 * with anything else that uses that store. The adapter, by contrast, is a lazy field of the
 * fragment and outlives each view. onViewCreated wires the adapter and listeners to the current
 * binding and starts the first load, render reacts to incoming events, and onDestroyView detaches
 * the adapter again.
 */
package app.notification.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.notification.model.NotificationItem;
import app.status.StatusViewModel;
import base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import com.notification.R;
import com.notification.databinding.FragmentNotificationBinding;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.GetViewModelKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

public final class NotificationFragment extends BaseFragment {
    /**
     * Property metadata for the binding delegate; getBinding passes entry 0 to the delegate on
     * every access.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final Object viewModel$delegate;
    public final Object statusViewModel$delegate;
    public final FragmentViewBindingProperty binding$delegate;
    public final Lazy adapter$delegate;
    /** Set by the first onViewCreated, whose first load later calls skip. */
    public boolean initialized;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NotificationFragment.class,
                "binding", "getBinding()Lcom/notification/databinding/FragmentNotificationBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public NotificationFragment() {
        // Passes the fragment_notification layout id up to BaseFragment.
        super(R.layout.fragment_notification);
        // Supplies the owner whose ViewModelStore holds the view model. requireActivity throws if
        // the fragment is not attached, so the view-model lazies must first be read while the
        // fragment is attached.
        final class ActivityOwner extends Lambda implements Function0 {
            public ActivityOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = NotificationFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        }
        ActivityOwner activityOwner = new ActivityOwner();
        // NONE skips locking, so both view-model lazies must only be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final class NotificationViewModelInitializer extends Lambda implements Function0 {
            public NotificationViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) activityOwner.invoke()).getViewModelStore();
                Fragment fragment = NotificationFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Resolves NotificationViewModel using the fragment's Koin scope and default
                // creation extras. A store that already holds one returns that same instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                        viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(mode, new NotificationViewModelInitializer());
        final class StatusActivityOwner extends Lambda implements Function0 {
            public StatusActivityOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = NotificationFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        }
        StatusActivityOwner statusActivityOwner = new StatusActivityOwner();
        final class StatusViewModelInitializer extends Lambda implements Function0 {
            public StatusViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) statusActivityOwner.invoke()).getViewModelStore();
                Fragment fragment = NotificationFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StatusViewModel.class),
                        viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // Same pattern for StatusViewModel, which render updates when a ShowHasNewList event
        // arrives.
        this.statusViewModel$delegate = LazyKt.lazy(mode, new StatusViewModelInitializer());
        this.binding$delegate = MiscHelper.viewBindingFragment(this, BindingInflater.INSTANCE);
        // Unlike the view models, this lazy uses Kotlin's default synchronized mode. The adapter
        // is built on first use and then kept for the life of the fragment.
        this.adapter$delegate = LazyKt.lazy(AdapterInitializer.INSTANCE);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call triggers the view-model lazy above.
        return (NotificationViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void render(ViewEvent viewEvent) {
        // Events other than these five kinds are ignored.
        if (viewEvent instanceof UnitEvent) {
            FrameLayout frameLayout = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            // UnitEvent hides the whole screen root through ViewUtils.hide.
            ViewUtils.hide(frameLayout);
        } else if (viewEvent instanceof NotificationState.ShowLoading) {
            getBinding().progressBar.setVisibility(0);
        } else if (viewEvent instanceof NotificationState.HideLoading) {
            getBinding().progressBar.setVisibility(8);
        } else if (viewEvent instanceof NotificationState.ShowNotificationList) {
            List<NotificationItem> list = ((NotificationState.ShowNotificationList) viewEvent).notiList;
            // An empty list shows emptyLayout but is still submitted, so old rows are cleared as
            // well; a non-empty list hides emptyLayout.
            if (list.isEmpty()) {
                getBinding().emptyLayout.setVisibility(0);
            } else {
                getBinding().emptyLayout.setVisibility(8);
            }
            ((NotificationAdapter) this.adapter$delegate.getValue()).submitList(list);
        } else if (viewEvent instanceof NotificationState.ShowHasNewList) {
            ((StatusViewModel) ((Lazy) this.statusViewModel$delegate).getValue()).hasNewRead.setValue(((NotificationState.ShowHasNewList) viewEvent).hasNewRead);
        }
    }

    public final FragmentNotificationBinding getBinding() {
        // Reads the binding from the delegate, passing this fragment as the owner along with the
        // stored property.
        KProperty<Object> property = $$delegatedProperties[0];
        return (FragmentNotificationBinding) this.binding$delegate.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter, scroll listener, click callback and refresh listener are attached to each
        // new view, because the previous view's RecyclerView and refresh layout are gone.
        FragmentNotificationBinding binding = getBinding();
        binding.recyclerView.setAdapter((NotificationAdapter) this.adapter$delegate.getValue());
        binding.recyclerView.addOnScrollListener(new NotificationScrollListener(this));
        ((NotificationAdapter) this.adapter$delegate.getValue()).listener = new CallbackLambda(0, this);
        getBinding().refreshLayout.setOnRefreshListener(new RefreshListener(0, this));
        // The first load runs only while initialized is false; a view made again (its tab left and shown again) gets
        // the kept adapter and its rows.
        if (!this.initialized) {
            this.initialized = true;
            NotificationViewModel notificationViewModel = (NotificationViewModel) ((Lazy) this.viewModel$delegate).getValue();
            notificationViewModel.launch(new LoadNotificationsTask(notificationViewModel, false, null),
                    new LoadNotificationAction(notificationViewModel, null));
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching unregisters this RecyclerView from the kept adapter, so the adapter no longer
        // holds on to the destroyed view. This is done before super.onDestroyView, while the view
        // still exists.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
