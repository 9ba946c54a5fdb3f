/*
 * Handles a dialog button click for one of two targets picked by kind. Kind 0 hides the charging
 * fragment's progress layout, and any other kind turns off a biometric switch.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.beldavik.presenter.starting.StartChargingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.binding2.CheckableBinding;

public final class ViewHideClickListener implements DialogInterface.OnClickListener {
    // Selects which of the dialog actions below runs.
    public final int kind;
    public final Object target;

    public ViewHideClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                KProperty<Object>[] kPropertyArr = StartChargingFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ((StartChargingFragment) obj).getBinding().progressLayout.root.setVisibility(8);
                return;
            default:
                CheckableBinding checkableBinding = (CheckableBinding) obj;
                Intrinsics.checkNotNullParameter(checkableBinding, "$this_with");
                // setChecked(false) fires the switch's checked-change listener when the switch was
                // on, so any handler bound to it runs as well.
                checkableBinding.biometricSwitch.setChecked(false);
                return;
        }
    }
}
