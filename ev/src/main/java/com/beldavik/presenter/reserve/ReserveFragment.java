/*
 * Shows a reservation's location and evse names with a countdown to its expiry date, and turns
 * events from ReserveViewModel into UI actions. The view model, payment service and navigator are
 * Lazy values resolved through Koin scopes on first use, and the view binding is built by Binder
 * from the fragment's view. onViewCreated wires five buttons to action objects and starts the
 * charger status load; events delivered to handleEvent update the views, restart the timer, show
 * or hide loading, show errors, go back, open a call dialog, open the station page or reset
 * navigation. onDestroyView cancels the running timer.
 */
package com.beldavik.presenter.reserve;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.StringUtils;
import app.common.ViewUtils;

import app.ui.common.FragmentViewBindingProperty;
import ui.HideKeyboard;
import app.ui.common.ViewEvent;

import app.model.SessionDetailModel;

import base.BaseFragment;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.navigation.NavGraph;
// The buttons' actions (R8 merged them with other screens' lambdas, picked by kind).
import app.station.openinghours.DeferredAction;
import app.ui.action.ActionLambda;
import app.ui.action.DialogLambda;
import app.ui.actions.ClickActionFunction;
import app.ui.actions.ViewActionFunction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import payment.PaymentService;

import biometric.BiometricSession;

import countdown.ReserveCountDownTimer;

import androidx.core.os.BundleKt;

import databinding.FragmentReserveBinding;
import databinding.LayoutIncludeBinding;

import app.ui.binding.ConstraintBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class ReserveFragment extends BaseFragment<ReserveViewModel, ReserveEvent>
        implements AndroidScopeComponent {

    /**
     * Lazy holding the fragment's Koin scope; getScope returns its value.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    public TimeoutBottomSheetFragment timeoutSheet;

    /**
     * Lazy ReserveViewModel made with LazyThreadSafetyMode.NONE, so it has no locking and must be
     * first read from one thread; getViewModel unwraps it.
     */
    public final Object viewModel;
    /**
     * A Lazy that resolves the PaymentService from the scope of AndroidKoinScopeExtKt.getKoinScope.
     */
    public final Object paymentService;

    /**
     * A Lazy that resolves the BiometricSession, which opens the station page, from the scope of AndroidKoinScopeExtKt.getKoinScope.
     */
    public final Object navigator;

    /**
     * Countdown for the current reservation; replaced on every ShowData and cancelled in
     * onDestroyView.
     */
    public CountDownTimer timer;

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    /**
     * Builds the view model, service and navigator lazies and the binding delegate; nothing is
     * resolved until first use.
     */
    public ReserveFragment() {
        super(2131492987);

        // Supplies the fragment itself as the owner whose ViewModelStore holds the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ReserveFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Runs when getViewModel is first called, not at construction.
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolves ReserveViewModel from the owner's store with the fragment's default
                // creation extras and Koin scope, and no qualifier, key or parameters; an instance
                // already in the store is returned instead of a new one.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment thisFragment = ReserveFragment.this;
                CreationExtras defaultCreationExtras = thisFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(thisFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReserveViewModel.class), viewModelStore, null, defaultCreationExtras, null, scope, null);
            }
        }
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        // Both service lazies share SYNCHRONIZED mode, so each resolves once even if read from
        // several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final class PaymentServiceProducer extends Lambda implements Function0 {
            public PaymentServiceProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolves PaymentService from the fragment's Koin scope with no qualifier or
                // parameters, on the first value read.
                return AndroidKoinScopeExtKt.getKoinScope(ReserveFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            }
        }
        this.paymentService = LazyKt.lazy(mode, new PaymentServiceProducer());
        final class NavigatorProducer extends Lambda implements Function0 {
            public NavigatorProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same resolution, for BiometricSession.
                return AndroidKoinScopeExtKt.getKoinScope(ReserveFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        this.navigator = LazyKt.lazy(mode, new NavigatorProducer());
        // The delegate reads the view through Binder; getBinding unwraps it.
        this.binding = MiscHelper.viewBindingFragment(this, Binder.INSTANCE);
    }
    public final FragmentViewBindingProperty binding;
    /**
     * Single KProperty for binding, used as the key on every delegate read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Binds the layout, failing with the id of the first missing view.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE;

        static {
            // Describes the static bind method of FragmentReserveBinding: arity 1, owner class,
            // name and JVM signature.
            INSTANCE = new Binder(1, FragmentReserveBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/FragmentReserveBinding;", 0);
        }

        public Binder(int i, Class cls, String str, String str2, int i2) {
            super(i, cls, str, str2, i2);
        }

        @Override
        public final Object invoke(Object obj) {
            View viewHeaderView = (View) obj;
            Intrinsics.checkNotNullParameter(viewHeaderView, "p0");
            // i holds the id of the lookup being tried, so the throw at the end names the first
            // view that is missing; all seventeen lookups must succeed.
            int i = 2131296311;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(viewHeaderView, 2131296311);
            if (clMain != null) {
                i = 2131296554;
                AppCompatTextView stationPageView = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131296554);
                if (stationPageView != null) {
                    i = 2131296556;
                    AppCompatImageButton cancelButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewHeaderView, 2131296556);
                    if (cancelButton != null) {
                        i = 2131296585;
                        AppCompatTextView evseNameView = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131296585);
                        if (evseNameView != null) {
                            i = 2131296711;
                            AppCompatTextView evseName = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131296711);
                            if (evseName != null) {
                                i = 2131296742;
                                AppCompatImageView callButton = (AppCompatImageView) ViewBindings.findChildViewById(viewHeaderView, 2131296742);
                                if (callButton != null) {
                                    i = 2131296773;
                                    Guideline guidelineTopPadding = (Guideline) ViewBindings.findChildViewById(viewHeaderView, 2131296773);
                                    if (guidelineTopPadding != null) {
                                        i = 2131296850;
                                        AppCompatTextView locationLabel = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131296850);
                                        if (locationLabel != null) {
                                            i = 2131296865;
                                            AppCompatImageView tagIcon = (AppCompatImageView) ViewBindings.findChildViewById(viewHeaderView, 2131296865);
                                            if (tagIcon != null) {
                                                i = 2131296946;
                                                View viewCallHeader = ViewBindings.findChildViewById(viewHeaderView, 2131296946);
                                                if (viewCallHeader != null) {
                                                    // Included layouts are bound by their own binding
                                                    // class's bind from the found view before the next
                                                    // lookup.
                                                    ConstraintBinding constraintBindingCallHeader = ConstraintBinding.bind(viewCallHeader);
                                                    i = 2131296950;
                                                    View viewTimerHeader = ViewBindings.findChildViewById(viewHeaderView, 2131296950);
                                                    if (viewTimerHeader != null) {
                                                        LayoutIncludeBinding layoutIncludeBindingTimerHeader = LayoutIncludeBinding.bind(viewTimerHeader);
                                                        i = 2131296962;
                                                        AppCompatTextView reserveActionView = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131296962);
                                                        if (reserveActionView != null) {
                                                            i = 2131297012;
                                                            AppCompatTextView locationNameView = (AppCompatTextView) ViewBindings.findChildViewById(viewHeaderView, 2131297012);
                                                            if (locationNameView != null) {
                                                                i = 2131297483;
                                                                LinearLayoutCompat confirmButton = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131297483);
                                                                if (confirmButton != null) {
                                                                    i = 2131297487;
                                                                    Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(viewHeaderView, 2131297487);
                                                                    if (guidelineEnd != null) {
                                                                        i = 2131297615;
                                                                        // This is a child with its own id; the binding's
                                                                        // root is the outer view, cast on the return line.
                                                                        ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(viewHeaderView, 2131297615);
                                                                        if (root != null) {
                                                                            i = 2131297795;
                                                                            View viewTopDivider = ViewBindings.findChildViewById(viewHeaderView, 2131297795);
                                                                            if (viewTopDivider != null) {
                                                                                // The outer view must be a ConstraintLayout; eight
                                                                                // of the lookup results are kept, the rest are only
                                                                                // checked for presence.
                                                                                return new FragmentReserveBinding((ConstraintLayout) viewHeaderView, stationPageView, cancelButton, evseNameView, callButton, layoutIncludeBindingTimerHeader, reserveActionView, locationNameView, confirmButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; i then names the missing view in the exception
            // message.
            String string = viewHeaderView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
    }

    static {
        // Built once at class load and shared by all instances.
        PropertyReference1Impl propertyReference =
                new PropertyReference1Impl(ReserveFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/FragmentReserveBinding;", 0);
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    /** $$delegatedProperties under the name the cancel dialog (app.ui.action.DialogLambda) reads. */
    public static final KProperty<Object>[] properties = $$delegatedProperties;

    /**
     * Branches are tried in order and the first matching type wins; events of any other type are
     * ignored.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        if (viewEvent instanceof HideKeyboard) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof ReserveEvent.ShowData) {
            FragmentReserveBinding fragmentReserveBinding = getBinding();
            // Both names come straight from the event's SessionDetailModel.
            TextView textView = fragmentReserveBinding.locationNameView;
            ReserveEvent.ShowData showData = (ReserveEvent.ShowData) viewEvent;
            SessionDetailModel sessionDetailModel = showData.data;
            textView.setText(sessionDetailModel.locationName);
            fragmentReserveBinding.evseNameView.setText(sessionDetailModel.evseName);
            // Milliseconds left until expiry: an expiredDate of 10:05:00 read at 10:00:00 gives
            // 300000.
            long jTime = sessionDetailModel.expiredDate.getTime() - System.currentTimeMillis();
            // Cancels the previous timer so a repeated ShowData never leaves two countdowns
            // running.
            if (this.timer != null) {
                this.timer.cancel();
            }
            // A fresh ReserveCountDownTimer is built from the remaining milliseconds and started
            // at once.
            this.timer = new ReserveCountDownTimer(this, jTime);
            this.timer.start();
        } else if (viewEvent instanceof ReserveEvent.Loading) {
            ReserveEvent.Loading loading = (ReserveEvent.Loading) viewEvent;
            // isShow true shows the loading indicator and false hides it, the case
            // LoadChargerStatusLambda sends.
            if (loading.isShow) {
                showLoading();
            } else {
                hideLoading();
            }
        } else if (viewEvent instanceof ReserveEvent.ShowError) {
            // The 0 passed is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), ((ReserveEvent.ShowError) viewEvent).message, 0).show();
        } else if (viewEvent instanceof ReserveEvent.Back) {
            ((PaymentService) ((Lazy) this.paymentService).getValue()).reset();
            // From API level 33 back goes through the activity's OnBackPressedDispatcher, below
            // that Activity.onBackPressed is called; with no attached activity nothing happens,
            // though the payment service was already reset.
            if (Build.VERSION.SDK_INT >= 33) {
                ComponentActivity activity = getActivity();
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
        } else if (viewEvent instanceof ReserveEvent.OpenCall) {
            ReserveEvent.OpenCall openCall = (ReserveEvent.OpenCall) viewEvent;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Opens the shared dialog for the mobile number sent with the event.
            StringUtils.showDialog(context, openCall.mobileNumber);
        } else if (viewEvent instanceof ReserveEvent.OpenStationPage) {
            Activity activity3 = getActivity();
            if (activity3 != null) {
                // The hosting activity is finished first, then the station page is opened for
                // stationId with false as the second argument.
                activity3.finish();
            }
            ReserveEvent.OpenStationPage openStationPage = (ReserveEvent.OpenStationPage) viewEvent;
            ((BiometricSession) ((Lazy) this.navigator).getValue()).openStation(openStationPage.stationId, false);
        } else if (viewEvent instanceof ReserveEvent.Navigate) {
            // Inflates a navigation graph by resource id, makes a fixed destination its start, and
            // installs it with empty arguments, so the controller shows that start destination.
            NavGraph graph = ImageLoaderHelper.findNavController(this).getNavInflater().inflate(2131755011);
            graph.setStartDestination(2131297484);
            ImageLoaderHelper.findNavController(this).setGraph(graph, BundleKt.bundleOf());
        }
    }

    public final FragmentReserveBinding getBinding() {
        // Reads the delegate keyed by $$delegatedProperties[0]; used by handleEvent and
        // onViewCreated.
        return (FragmentReserveBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final ReserveViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance.
        return (ReserveViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void onDestroyView() {
        // Stops the countdown when the view goes away, before the base class tears down the view.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            CountDownTimer it = countDownTimer;
            it.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Read after super.onViewCreated, once the view exists.
        FragmentReserveBinding fragmentReserveBinding = getBinding();
        // Each listener runs its button's action; the ones using the view model get the same lazily created
        // instance each time.
        ViewUtils.setClickListener(fragmentReserveBinding.callButton, new Function0() {
            @Override
            public final Object invoke() {
                new DeferredAction(3, ReserveFragment.this).invoke();
                return Unit.INSTANCE;
            }
        });
        ViewUtils.setClickListener(fragmentReserveBinding.cancelButton, new Function0() {
            @Override
            public final Object invoke() {
                new DialogLambda(ReserveFragment.this, 1).invoke();
                return Unit.INSTANCE;
            }
        });
        ViewUtils.setClickListener(fragmentReserveBinding.confirmButton, new Function0() {
            @Override
            public final Object invoke() {
                new ActionLambda(ReserveFragment.this, 1).invoke();
                return Unit.INSTANCE;
            }
        });
        ViewUtils.setClickListener(fragmentReserveBinding.stationPageView, new Function0() {
            @Override
            public final Object invoke() {
                new ClickActionFunction(2, ReserveFragment.this).invoke();
                return Unit.INSTANCE;
            }
        });
        ViewUtils.setClickListener(fragmentReserveBinding.reserveActionView, new Function0() {
            @Override
            public final Object invoke() {
                new ViewActionFunction(3, ReserveFragment.this).invoke();
                return Unit.INSTANCE;
            }
        });

        // The charger status load starts each time the view is created: LoadChargerStatusAction is
        // the work and LoadChargerStatusLambda, given second, emits Loading(false).
        ReserveViewModel viewModel = getViewModel();
        viewModel.getClass();
        viewModel.launchSafely(new LoadChargerStatusAction(viewModel, null), new LoadChargerStatusLambda(viewModel, null));
    }

    @Override
    public void onCloseScope() {
        // Closes the scope through AndroidScopeComponent's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
