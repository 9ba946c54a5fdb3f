package app.payment3;

import android.content.Context;
import app.request.SaveAddressRequest;
import gb.c_2;

/**
 * Suspending save; the continuation receives the result.
 */
public interface TaxSaver {
    Object saveTax(SaveAddressRequest saveAddressRequest, Context context, c_2 continuation);
}
