/*
 * Runs one of two deferred UI actions as a Kotlin no-argument function, chosen by kind when it is
 * built. Kind 0 treats the fragment as a StartChargingFragment and shows a confirmation dialog:
 * its negative button starts charging through ChargingStatusClickListener, and its positive button
 * only closes it. Any other kind treats the fragment as a ProfileFragment and clears its
 * skipped-PIN flag. The fragment's real class must match the kind, or the cast fails.
 */
package app.dispatch;


import com.beldavik.presenter.starting.StartChargingFragment;
import com.cytalor.presenter.ProfileAction;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.ProfileViewModel;

import app.charger.repository.AppPreferences;
import base.BaseFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogAction extends Lambda implements Function0 {
    // Selects which of the actions below runs.
    public final int kind;
    public final BaseFragment fragment;

    public AlertDialogAction(BaseFragment baseFragment, int i) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StartChargingFragment startChargingFragment = (StartChargingFragment) this.fragment;
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(startChargingFragment.requireContext());
                String title = startChargingFragment.getResources().getString(2131951743);
                roundedDialogBuilder.setTitle(title);
                roundedDialogBuilder.setMessage(startChargingFragment.getResources().getString(2131951742));
                roundedDialogBuilder.setPositiveButton(startChargingFragment.getResources().getString(2131951990), new EmptyStartChargingClickListener());
                roundedDialogBuilder.setNegativeButton(startChargingFragment.getResources().getString(2131952094), new ChargingStatusClickListener(startChargingFragment));
                roundedDialogBuilder.show();
                return Unit.INSTANCE;
            default:
                ProfileViewModel profileViewModel = ((ProfileFragment) this.fragment).getViewModel();
                AppPreferences appPreferences = profileViewModel.profileRepository;
                // The clear runs before the event is built, so isSkipMyCarKey is read after the
                // preference change and the event reports that current value.
                appPreferences.clearSkipCreatedPin();
                profileViewModel.sendEvent(new ProfileAction.ClearSkipPinSuccess(appPreferences.isSkipMyCarKey()));
                return Unit.INSTANCE;
        }
    }
}
