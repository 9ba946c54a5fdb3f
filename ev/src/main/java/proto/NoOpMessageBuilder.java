/*
 * Builder for NoOpMessage; its only constructor takes the default instance that NoOpMessage.s
 * passes in.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class NoOpMessageBuilder extends Q0_2 implements z1_2 {
    public NoOpMessageBuilder(U0_2 defaultInstance) {
        super(defaultInstance);
    }
}
