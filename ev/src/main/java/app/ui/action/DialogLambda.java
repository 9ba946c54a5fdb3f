/*
 * Five zero-argument UI callbacks share one Kotlin Function0, and kind chooses at invoke time
 * which screen's action runs. The actions are a call event for the charging session, a
 * confirmation dialog on the reserve screen, closing the summary activity, a contact chooser on
 * the about screen, and applying the filter. The stored fragment reference is cast to the screen
 * its branch expects, so kind and fragment must be paired correctly. The two dialog branches only
 * build and show dialogs, and their buttons hand off to listeners; the about screen's negative
 * button uses DialogClickListener with kind 2.
 */
package app.ui.action;

import about.ContactCancelListener;
import about.ContactOptionListener;

import androidx.activity.ComponentActivity;

import base.AddressFragmentRef;

import com.beldavik.presenter.charging.ChargingEvent;
import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingViewModel;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.summary.ChargerSummaryFragment;
import com.ixnelio.presenter.filter.view.FilterFragment;
import com.cytalor.presenter.setting.about.AboutFragment;

import app.filter.checker.FilterEvent;
import filter.FilterLoadCoroutine;
import filter.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.model.SessionDetailModel;

import reserve.ReserveConfirmListener;
import reserve.ReserveDismissListener;

import app.ui.common.BaseViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Zero-argument callbacks whose body is selected by {@code kind}.
 */
public final class DialogLambda extends Lambda implements Function0 {

    /**
     * Kinds 0 to 3 have explicit cases, and any other value applies the filter.
     */
    public final int kind;
    public final AddressFragmentRef target;

    public DialogLambda(AddressFragmentRef viewRef, int kind) {
        super(0);
        this.kind = kind;
        this.target = viewRef;
    }

    @Override
    public final Object invoke() {
        AddressFragmentRef f = this.target;
        switch (kind) {
            case 0 -> {
                // Send the call event with the session's location phone number.
                ChargingFragment frag2 = (ChargingFragment) f;
                ChargingViewModel viewModel = frag2.getViewModel();
                SessionDetailModel details = viewModel.getChargerInfo();
                // Without charger info nothing is sent. Otherwise the location phone number is
                // passed on exactly as stored.
                if (details != null) {
                    String phone = details.locationPhoneNumber;
                    viewModel.sendEvent(new ChargingEvent.OpenCall(phone));
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                // Show a two-button dialog on the reserve screen.
                KProperty<Object>[] properties = ReserveFragment.properties;
                ReserveFragment frag3 = (ReserveFragment) f;
                MaterialAlertDialogBuilder builder =
                        new MaterialAlertDialogBuilder(frag3.requireContext());
                builder.setTitle(frag3.getResources().getString(2131952409));
                builder.setMessage(frag3.getResources().getString(2131952208));
                // The positive button gets a dismiss listener, and the negative button a
                // ReserveConfirmListener bound to this fragment with 0. All dialog texts are
                // looked up from string resources.
                builder.setPositiveButton(frag3.getResources().getString(2131951992), new ReserveDismissListener());
                builder.setNegativeButton(frag3.getResources().getString(2131952474),
                        new ReserveConfirmListener(frag3, 0));
                builder.show();
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Close the summary screen's activity.
                ChargerSummaryFragment frag4 = (ChargerSummaryFragment) f;
                ComponentActivity activity = frag4.requireActivity();
                activity.finish();

                return Unit.INSTANCE;
            }
            case 3 -> {
                // Show a single-choice dialog with the phone and e-mail contact options.
                KProperty<Object>[] properties = AboutFragment.$$delegatedProperties;
                AboutFragment frag5 = (AboutFragment) f;
                String callLabel = frag5.getResources().getString(2131951644);
                Intrinsics.checkNotNullExpressionValue(callLabel, "getString(...)");
                String emailLabel = frag5.getResources().getString(2131951645);
                Intrinsics.checkNotNullExpressionValue(emailLabel, "getString(...)");
                // Each option's text is its label, a space, then the fragment's own contact value:
                // the extension for the call option and the address for the e-mail option.
                String callOption =
                        new StringBuilder(callLabel).append(" ").append(frag5.extension).toString();
                String emailOption =
                        new StringBuilder(emailLabel).append(" ").append(frag5.email).toString();
                CharSequence[] options = {callOption, emailOption};

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(frag5.requireContext());
                ContactOptionListener onClick = new ContactOptionListener(frag5);
                // Item 0, the call option, starts checked, and ContactOptionListener is given the
                // fragment. The negative button's DialogClickListener takes its default branch for
                // kind 2 and chooses between dialing and mailing from the fragment's tapCount.
                builder.setSingleChoiceItems(options, 0, onClick);

                builder.setPositiveButton(frag5.getResources().getString(2131951675),
                        new ContactCancelListener());
                builder.setNegativeButton(frag5.getResources().getString(2131952001),
                        new DialogClickListener(frag5, 2));
                builder.show();
                return Unit.INSTANCE;
            }
            default -> {
                // Load with the current search filter model, if one is set, then send the
                // apply event.
                KProperty<Object>[] properties = FilterFragment.delegatedProperties;
                FilterFragment frag6 = (FilterFragment) f;
                FilterViewModel viewModel = frag6.getViewModel();
                // The load runs only when a filter model has been set, but the Apply event is sent
                // either way, so observers get it even when nothing was loaded.
                if (viewModel.searchFilterModel != null) {
                    BaseViewModel.launchDataLoad(viewModel,
                            new FilterLoadCoroutine(viewModel, null));
                }
                viewModel.sendEvent(FilterEvent.Apply.INSTANCE);

                return Unit.INSTANCE;
            }
        }
    }
}
