/*
 * Shows a running charging session and turns each view event into a screen change. The changes
 * include the energy and cost figures, a clock that ticks every second, a reason banner and
 * dialog, and navigation to a summary after a successful stop. onCreateView builds `binding`.
 * onViewCreated wires the buttons, starts the view model's config-load and cost-observation
 * coroutines, and observes WorkManager work tagged "user_session_tag". render then handles each
 * event as it arrives. The view model and a PaymentService come lazily from the fragment's Koin
 * scope, and onCreate resets that service and starts its minute poll. `binding` and `clockTimer`
 * are shared by every path: onDestroyView cancels the clock and clears `binding`, so render must
 * only run while the view exists.
 */
package com.beldavik.presenter.charging;

import app.ui.adapters.FragmentSwitchAction;

import base.BaseFragment;

import app.ui.binding.ConstraintBinding;

import app.navigation.ViewActionHandler;

import app.ui.action.ActionLambda;
import app.ui.action.CallbackLambda;
import app.ui.action.ChargeTimerTask;
import app.ui.action.ChargerConfigLoadCoroutine;
import app.ui.action.ChargingStatusHandler;
import app.ui.action.ChargingStopClickListener;
import chargingui.CostObserveErrorHandler;
import app.ui.action.DialogClickListener;
import app.ui.action.DialogLambda;
import app.ui.action.LoadConfigErrorHandler;
import app.ui.action.NoOpClickListener;
import app.ui.action.ReasonDialogLayoutListener;
import app.ui.action.SummaryNavArgs;

import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import databinding.ChargingBinding;
import databinding.ReasonBannerBinding;

import app.station.openinghours.DeferredAction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.work.WorkManager;

import app.common.ImageLoaderHelper;
import app.common.StringUtils;
import app.common.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.scope.AndroidScopeComponent;

import org.koin.core.scope.Scope;
import app.ui.actions.ViewActionFunction;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.androidx.scope.FragmentExtKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import app.flow.PriceFormatter;

import app.reason.detail.ReasonCodeDetailModel;

import payment.PaymentService;
import services.PollTask;
import services.SessionService;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import text.TextJoiner;

import timeformat.TimeFormatter;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Timer;

import share.data.data.model.charger.DcStageOfCharge;
import share.data.data.model.charger.Energy;
import share.data.data.model.charger.SessionCost;
import kotlin.LazyKt;

public final class ChargingFragment extends BaseFragment<ChargingViewModel, ChargingEvent> implements AndroidScopeComponent {
    /**
     * Set in onCreateView and nulled in onDestroyView. render asserts it is non-null on entry and
     * throws otherwise, while onRefreshState, onFinishState and updateStopButton do nothing when
     * it is null.
     */
    public ChargingBinding binding;

    /**
     * Each RunChargingTime event replaces this timer after cancelling the previous one, so at most
     * one clock ticks at a time. It is also cancelled on Exit and in onDestroyView.
     */
    public Timer clockTimer;
    /**
     * Created on the first SetReasonCode that arrives after layout and reused by later ones. It is
     * dismissed on StopChargingSuccess before navigating away.
     */
    public ChargingReasonBottomSheet reasonDialog;
    /**
     * Koin scope tied to this fragment. getScope returns it, and the lazy view model and services
     * below are resolved from it.
     */
    public final Lazy scopeLazy = FragmentExtKt.fragmentScope(this, true);
    /**
     * Lazy view model with no locking; it is resolved on the first getViewModel call.
     */
    public final Object viewModelLazy;

    /**
     * Lazy PaymentService. It is reset in onCreate, on StopChargingSuccess and on Exit, and
     * onCreate also hangs the polling timer on it.
     */
    public final Object chargeMonitorLazy;

    /**
     * The constructor only builds lazies, so no view model or service is resolved until something
     * first reads them. The layout id passed to the superclass is the same one onCreateView
     * inflates.
     */
    public ChargingFragment() {
        super(2131492954);
        final class FragmentProvider extends Lambda<ChargingFragment> implements Function0<ChargingFragment> {
            FragmentProvider() {
                super(0);
            }
            @Override
            public final ChargingFragment invoke() {
                return ChargingFragment.this;
            }
        }
        // The owner producer returns this fragment itself, so the view model lives in this
        // fragment's ViewModelStore and shares its lifetime.
        FragmentProvider ownerProducer = new FragmentProvider();
        final class ViewModelInit extends Lambda<Object> implements Function0<Object> {
            ViewModelInit() {
                super(0);
            }
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
                Fragment fragment = ChargingFragment.this;
                CreationExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Resolves ChargingViewModel through the fragment's Koin scope, using the
                // fragment's default creation extras.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChargingViewModel.class), viewModelStore, null, creationExtras, null, scope, null);
            }
        }
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE means the first resolution takes no lock, so getViewModel must not be first called
        // from two threads at once.
        this.viewModelLazy = LazyKt.lazy(mode, new ViewModelInit());
        LazyThreadSafetyMode mode2 = LazyThreadSafetyMode.SYNCHRONIZED;
        final class PaymentServiceInit extends Lambda<Object> implements Function0<Object> {
            PaymentServiceInit() {
                super(0);
            }
            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(ChargingFragment.this).get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            }
        }
        // SYNCHRONIZED locks the first resolution, so threads racing on first access all get the
        // same PaymentService instance.
        this.chargeMonitorLazy = LazyKt.lazy(mode2, new PaymentServiceInit());
        final class SessionServiceInit extends Lambda<Object> implements Function0<Object> {
            SessionServiceInit() {
                super(0);
            }
            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(ChargingFragment.this).get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
            }
        }
        LazyKt.lazy(mode2, new SessionServiceInit());
    }

    /**
     * Confirmation dialog whose positive button only dismisses it. The negative button hands
     * control to ChargingStopClickListener bound to this fragment.
     */
    public static final void showChargeRetryDialog(ChargingFragment fragment) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        String title = fragment.getResources().getString(2131951745);
        builder.setTitle(title);
        builder.setMessage(fragment.getResources().getString(2131951744));
        builder.setPositiveButton(fragment.getResources().getString(2131951675), new NoOpClickListener());
        builder.setNegativeButton(fragment.getResources().getString(2131952111), new ChargingStopClickListener(fragment));
        builder.show();
    }

    /**
     * Same shape as the retry dialog with different texts. The negative button runs
     * DialogClickListener with code 0 for this fragment.
     */
    public static final void showChargeStopDialog(ChargingFragment fragment) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        String title = fragment.getResources().getString(2131951735);
        builder.setTitle(title);
        builder.setMessage(fragment.getResources().getString(2131951734));
        builder.setPositiveButton(fragment.getResources().getString(2131951675), new NoOpClickListener());
        builder.setNegativeButton(fragment.getResources().getString(2131952181), new DialogClickListener(fragment, 0));
        builder.show();
    }

    @Override
    public final Scope getScope() {
        return (Scope) scopeLazy.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void render(ViewEvent event) {
        ChargingBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        // The cost text uses this when there is no session cost or total, giving "฿ " with nothing
        // after it.
        String empty = "";
        // UnitEvent hides the whole screen root.
        if (event instanceof UnitEvent) {
            ChargingBinding fragmentChargingBinding = this.binding;
            Intrinsics.checkNotNull(fragmentChargingBinding);
            ConstraintLayout constraintLayout = fragmentChargingBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ViewUtils.hide(constraintLayout);
        } else if (event instanceof ChargingEvent.ShowData) {
            ChargingEvent.ShowData showData = (ChargingEvent.ShowData) event;
            String emptyUnit = "";
            View stageRow = it.stageRow;
            View stageTitle = it.stageTitle;
            // The stage-of-charge title and row appear only for a "DC" connector whose stage value
            // is non-null. For example, a value of 80 shows "80 %". Every other case sets both
            // views to GONE (8); VISIBLE is 0.
            if (showData.data.connectorPowerType.equals("DC")) {
                DcStageOfCharge dcStageOfCharge = showData.data.dcStageOfCharge;
                if ((dcStageOfCharge != null ? dcStageOfCharge.getValue() : null) != null) {
                    stageTitle.setVisibility(0);
                    stageRow.setVisibility(0);
                    Integer value = dcStageOfCharge.getValue();
                    it.stageValue.setText((value != null ? value.intValue() : 0) + " %");
                } else {
                    stageTitle.setVisibility(8);
                    stageRow.setVisibility(8);
                }
            } else {
                stageTitle.setVisibility(8);
                stageRow.setVisibility(8);
            }
            String str = getResources().getString(2131952256);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            Energy energy = showData.data.energy;
            Double sum = energy.getSum();
            // Formats the energy sum with grouping and exactly three decimals, so 12345.6 becomes
            // "12,345.600" under a comma-grouping locale. A null sum prints 0 instead, and a null
            // unit becomes empty, so the text is then "0 " followed by nothing.
            Object formatted = sum != null ? new DecimalFormat("#,###,##0.000").format(sum.doubleValue()) : null;
            Object sumText = formatted == null ? 0 : formatted;
            String str2 = energy.getUnit();
            if (str2 == null) str2 = emptyUnit;
            it.energyValue.setText(sumText + " " + str2);
            // Power text is the kw value and a resource label joined with a space.
            it.energyRate.setText(TextJoiner.join(showData.data.kw, " ", str));
            TextView tvCost = it.costValue;
            // A free session shows a fixed resource string in place of any price. Otherwise the
            // cost is the PriceFormatter output of the session total behind "฿ ".
            if (showData.data.free) {
                tvCost.setText(getResources().getString(2131952247));
            } else {
                SessionCost sessionCost = showData.data.sessionCost;
                if (sessionCost != null) {
                    Double total = sessionCost.getTotal();
                    if (total != null) {
                        empty = PriceFormatter.format(total);
                    }
                }
                tvCost.setText("฿ " + empty);
            }
        } else if (event instanceof ChargingEvent.RunChargingTime) {
            // Starts a non-daemon Timer whose ChargeTimerTask runs at once and then every 1000 ms,
            // counting from the session's start time. Any earlier timer is cancelled first, so
            // repeated RunChargingTime events never leave two clocks running.
            Date startedAt = ((ChargingEvent.RunChargingTime) event).data.startDateTime;
            Timer existingTimer = this.clockTimer;
            if (existingTimer != null) {
                existingTimer.cancel();
            }
            Timer newTimer = new Timer(false);
            newTimer.scheduleAtFixedRate(new ChargeTimerTask(this, startedAt), 0, 1000);
            this.clockTimer = newTimer;
        } else if (event instanceof ChargingEvent.ShowTimeWaitingToCheckout) {
            // Elapsed milliseconds between startDate and updateAt. For example, 90,000 ms apart
            // passes 90000 to TimeFormatter. Unlike the other branches, this one tolerates a null
            // binding.
            long duration = ((ChargingEvent.ShowTimeWaitingToCheckout) event).updateAt.getTime() - ((ChargingEvent.ShowTimeWaitingToCheckout) event).startDate.getTime();
            ChargingBinding chargingBinding3 = this.binding;
            TextView tvTime = chargingBinding3 != null ? chargingBinding3.timeValue : null;
            if (tvTime != null) {
                tvTime.setText(TimeFormatter.format(duration));
            }
        } else if (event instanceof ChargingEvent.Start) {
            // Start greys out and disables the stop button; Pause enables it. The button also
            // starts disabled in onViewCreated, so it stays disabled until a Pause arrives.
            updateStopButton(false);
        } else if (event instanceof ChargingEvent.Pause) {
            updateStopButton(true);
        } else if (event instanceof ChargingEvent.Reset) {
            // Reset shows the reason banner and Cancel hides it. Only visibility changes here; the
            // banner content comes from SetReasonCode.
            ConstraintLayout clReason = (ConstraintLayout) it.reasonBanner.root;
            clReason.setVisibility(0);
        } else if (event instanceof ChargingEvent.Cancel) {
            ConstraintLayout clReason2 = (ConstraintLayout) it.reasonBanner.root;
            clReason2.setVisibility(8);
        } else if (event instanceof ChargingEvent.SetReasonCode) {
            ReasonCodeDetailModel reason = ((ChargingEvent.SetReasonCode) event).data;
            ChargingBinding chargingBinding4 = this.binding;
            Intrinsics.checkNotNull(chargingBinding4);
            ChargingBinding rootBinding = this.binding;
            Intrinsics.checkNotNull(rootBinding);
            View root = rootBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

            // Show the reason dialog right away once laid out, otherwise after the next layout pass
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested()) {
                // An existing dialog is shown again as it was first created. The new reason only
                // reaches a newly created dialog and the banner below.
                ChargingReasonBottomSheet dialog = this.reasonDialog;
                if (dialog != null) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    dialog.show(childFragmentManager, "ChargingReasonDialogFragment");
                } else {
                    ChargingReasonBottomSheet newDialog = ChargingReasonBottomSheet.Factory.newInstance(reason);
                    this.reasonDialog = newDialog;
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    newDialog.show(childFragmentManager2, "ChargingReasonDialogFragment");
                }

                ChargingReasonBottomSheet dialog2 = this.reasonDialog;
                if (dialog2 != null) {
                    // The dismiss listener is set again after every show, whichever dialog
                    // instance was used.
                    dialog2.onDismissListener = new ViewActionHandler(1, this);
                }
            } else {
                root.addOnLayoutChangeListener(new ReasonDialogLayoutListener(this, reason));
            }

            // The banner is updated on both dialog paths, so it always shows the latest reason's
            // detail text.
            ReasonBannerBinding reasonView = chargingBinding4.reasonBanner;
            reasonView.title.setText(reason.detail);
            String str3 = reason.level;
            AppCompatImageView icon = (AppCompatImageView) reasonView.icon;
            View bannerRoot = (ConstraintLayout) reasonView.root;

            // The reason level chooses the banner background, its icon, the stop icon and a new
            // stop-button click action. "info" and "warning" have their own branches, and any
            // other value, including unknown ones, takes the last branch. The "warning" branch
            // leaves the button text as it was, while the other two set it to the same string.
            if (str3.equals("info")) {
                bannerRoot.setBackgroundResource(2131231632);
                icon.setImageResource(2131231758);
                chargingBinding4.stopIcon.setImageResource(2131231760);
                chargingBinding4.buttonText.setText(getString(2131952181));
                ViewUtils.setClickListener(chargingBinding4.stopButton, new DeferredAction(2, this));
            } else if (str3.equals("warning")) {
                bannerRoot.setBackgroundResource(2131231636);
                icon.setImageResource(2131231877);
                chargingBinding4.stopIcon.setImageResource(2131231764);
                ViewUtils.setClickListener(chargingBinding4.stopButton, new FragmentSwitchAction(1, this));
            } else {
                bannerRoot.setBackgroundResource(2131231635);
                icon.setImageResource(2131231876);
                chargingBinding4.stopIcon.setImageResource(2131231760);
                chargingBinding4.buttonText.setText(getString(2131952181));
                ViewUtils.setClickListener(chargingBinding4.stopButton, new ViewActionFunction(2, this));
            }
        } else if (event instanceof ChargingEvent.Refresh) {
            onRefreshState();
        } else if (event instanceof ChargingEvent.Finish) {
            onFinishState();
        } else if (event instanceof ChargingEvent.StopChargingSuccess) {
            ((PaymentService) ((Lazy) this.chargeMonitorLazy).getValue()).reset();
            // The reason dialog is dismissed before navigating, so it does not stay over the
            // summary. The payment service has already been reset on the line above.
            BottomSheetDialogFragment dialog3 = this.reasonDialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }

            // Navigates to the summary with the stop response and an empty second argument.
            ImageLoaderHelper.findNavController(this).navigate(new SummaryNavArgs(((ChargingEvent.StopChargingSuccess) event).response, ""));
        } else if (event instanceof ChargingEvent.OpenCall) {
            // Hands the mobile number from the event to StringUtils.showDialog using the
            // fragment's context.
            String mobileNumber = ((ChargingEvent.OpenCall) event).mobileNumber;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            StringUtils.showDialog(context, mobileNumber);
        } else if (event instanceof ChargingEvent.Exit) {
            ((PaymentService) ((Lazy) this.chargeMonitorLazy).getValue()).reset();
            // Exit resets the payment service and stops the elapsed-time clock. This branch itself
            // does not navigate or touch the views.
            Timer timer = this.clockTimer;
            if (timer != null) {
                timer.cancel();
            }

        } else if (event instanceof ChargingEvent.ShowError) {
            // Shows the error message in a dialog whose single button only dismisses it.
            String message = ((ChargingEvent.ShowError) event).message;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setMessage(message);
            builder.setPositiveButton(getResources().getString(2131952001), new NoOpClickListener());
            builder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentService paymentService = (PaymentService) ((Lazy) chargeMonitorLazy).getValue();
        paymentService.reset();

        PaymentService paymentService2 = (PaymentService) ((Lazy) chargeMonitorLazy).getValue();
        // Start the once-a-minute poll only if the service has no timer yet
        if (paymentService2.timer == null) {
            Timer newTimer = new Timer(false);
            // PollTask runs immediately (delay 0) and then every 60,000 ms on a non-daemon timer
            // thread.
            newTimer.scheduleAtFixedRate(new PollTask(paymentService2), 0, 60000L);
            paymentService2.timer = newTimer;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492954, viewGroup, false);
        int i = 2131296473;

        // Checked only for presence; this view is not passed to ChargingBinding.
        if (ViewBindings.findChildViewById(inflate, 2131296473) != null) {
            i = 2131296542;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296542);
            if (linearLayoutCompat != null) {
                i = 2131296591;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296591);
                if (constraintLayout != null) {
                    i = 2131296608;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296608);
                    if (constraintLayout2 != null) {
                        i = 2131296742;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296742);
                        if (appCompatImageView != null) {
                            i = 2131296906;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296906);
                            if (appCompatImageView2 != null) {
                                i = 2131296929;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131296929);
                                if (findChildViewById != null) {
                                    // This child and the reason banner below are wrapped in their
                                    // own nested bindings rather than stored as plain views.
                                    ConstraintBinding bindConstraint = ConstraintBinding.bind(findChildViewById);
                                    i = 2131296957;
                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131296957);
                                    if (findChildViewById2 != null) {
                                        ProgressBar progressBar = (ProgressBar) findChildViewById2;
                                        i = 2131296941;
                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131296941);
                                        if (findChildViewById3 != null) {
                                            ReasonBannerBinding bindReason = ReasonBannerBinding.bind(findChildViewById3);
                                            i = 2131296994;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296994);
                                            if (frameLayout != null) {
                                                i = 2131297236;
                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131297236);
                                                if (linearLayoutCompat2 != null) {
                                                    i = 2131297237;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297237);
                                                    if (appCompatTextView != null) {
                                                        i = 2131297436;
                                                        if (ViewBindings.findChildViewById(inflate, 2131297436) != null) {
                                                            i = 2131297615;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297615);
                                                            if (constraintLayout3 != null) {
                                                                i = 2131297651;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297651);
                                                                if (appCompatTextView2 != null) {
                                                                    i = 2131297655;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297655);
                                                                    if (appCompatTextView3 != null) {
                                                                        i = 2131297662;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297662);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = 2131297734;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297734);
                                                                            if (appCompatTextView5 != null) {
                                                                                i = 2131297758;
                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297758);
                                                                                if (appCompatTextView6 != null) {
                                                                                    i = 2131297768;
                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297768);
                                                                                    if (appCompatTextView7 != null) {
                                                                                        i = 2131297781;
                                                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131297781)) != null) {
                                                                                            // Arguments follow ChargingBinding's constructor
                                                                                            // order, with the inflated root first. Reordering
                                                                                            // them would wire the wrong views to the wrong
                                                                                            // fields.
                                                                                            ChargingBinding binding = new ChargingBinding((ConstraintLayout) inflate, linearLayoutCompat, appCompatImageView, appCompatImageView2, bindConstraint, bindReason, frameLayout, linearLayoutCompat2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                                                            this.binding = binding;
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                                                                                            return constraintLayout4;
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        Timer timer = this.clockTimer;
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChargingBinding chargingBinding = this.binding;
        Intrinsics.checkNotNull(chargingBinding);
        ViewUtils.setClickListener(chargingBinding.backButton, new CallbackLambda(0, this));
        ViewUtils.setClickListener(chargingBinding.cancelButton, new DialogLambda(this, 0));
        LinearLayoutCompat linearLayoutCompat = chargingBinding.stopButton;
        // Starts disabled; a Pause event enables it through updateStopButton(true).
        linearLayoutCompat.setEnabled(false);
        ViewUtils.setClickListener(linearLayoutCompat, new ActionLambda(this, 0));
        ChargingViewModel viewModel = getViewModel();
        viewModel.launch(new ChargerConfigLoadCoroutine(viewModel, null), new LoadConfigErrorHandler(2, null));
        ChargingViewModel costViewModel = getViewModel();
        costViewModel.launch(new CostObserveCoroutine(costViewModel, null), new CostObserveErrorHandler(2, null));
        LiveData liveData = WorkManager.getInstance(requireContext()).getWorkInfosByTagLiveData("user_session_tag");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final ChargingStatusHandler chargingStatusHandler = new ChargingStatusHandler(this);
        liveData.observe(viewLifecycleOwner, new ChargingStateObserver(chargingStatusHandler));

    }

    /** Refresh (a stop request starting) shows the progress overlay; Finish (its end) hides it. */
    public final void onRefreshState() {
        ChargingBinding it = this.binding;
        if (it != null) {
            it.progressLayout.root.setVisibility(View.VISIBLE);
        }
    }

    public final void onFinishState() {
        ChargingBinding it = this.binding;
        if (it != null) {
            it.progressLayout.root.setVisibility(View.GONE);
        }
    }

    @Override
    public final ChargingViewModel getViewModel() {
        return (ChargingViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    /**
     * Switches the button's enabled state and background, then tints the text and the icon with
     * one colour. SRC_IN replaces the icon's own colours with that tint. It does nothing when the
     * view is gone.
     */
    public final void updateStopButton(boolean enabled) {
        ChargingBinding it = this.binding;
        if (it != null) {
            TextView textView = it.buttonText;
            ImageView icon = it.stopIcon;
            LinearLayoutCompat stopButton = it.stopButton;
            if (enabled) {
                stopButton.setEnabled(true);
                stopButton.setBackgroundResource(2131231637);
                int color = ContextCompat.getColor(requireContext(), 2131100476);
                textView.setTextColor(color);
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                stopButton.setEnabled(false);
                stopButton.setBackgroundResource(2131231623);
                int color = ContextCompat.getColor(requireContext(), 2131099778);
                textView.setTextColor(color);
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
