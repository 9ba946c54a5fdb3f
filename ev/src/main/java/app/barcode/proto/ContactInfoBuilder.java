/*
 * Builder for ContactInfo, created by its s with the default instance; it only passes that message
 * to the base class constructor.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ContactInfoBuilder
        extends Q0_2
        implements z1_2 {

    public ContactInfoBuilder(final U0_2 contactInfo) {
        super(contactInfo);
    }
}
