/*
 * Handles a dialog button press by opening the phone dialer prefilled with the stored number,
 * ignoring which button was pressed.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialPhoneListener implements DialogInterface.OnClickListener {
    public final String phoneNumber;
    public final Context context;

    public DialPhoneListener(Context context, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String number = this.phoneNumber;
        Intrinsics.checkNotNullParameter(number, "$this_makeAPhoneCall");
        // Hyphens are removed before the surrounding whitespace is trimmed, so " 12-34 " becomes
        // "tel:1234". The DIAL action only fills in the dialer and does not place the call.
        this.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + StringsKt.trim(StringsKt.replace(number, "-", "", false)).toString())));
    }
}
