/*
 * Serves as the close-only button handler for the start-charging dialogs built in
 * AlertDialogAction and MultiActionLambda.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.beldavik.presenter.starting.StartChargingFragment;

import kotlin.reflect.KProperty;

// Leaves the dialog without any further action.
public final class EmptyStartChargingClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reading the static field only ensures that StartChargingFragment's class is initialized.
        KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
    }
}
