/*
 * Handles each batch of scanned barcodes by looking only at the first one, and acts only when its
 * format value is 256 and the activity has no result text yet. The raw text is stored on the
 * activity, parsed into a QrCodeModel either as a '*'-separated code or as JSON, and passed to the
 * view model's checkStationService. Any exception during parsing becomes a Result.Failure, which
 * clears the stored text so a later scan is accepted, and shows a "Format is wrong" toast.
 */
package scanqr.presenter;

import android.widget.Toast;

import app.charger.model.QrCodeModel;

import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.solradex.presenter.ScanQrActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ScanResultHandler extends Lambda implements Function1 {
    public final ScanQrActivity activity;

    public ScanResultHandler(ScanQrActivity scanQrActivity) {
        super(1);
        this.activity = scanQrActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Objects.requireNonNull(list);
        // An empty list yields null, and the batch is ignored.
        Barcode barcode = (Barcode) CollectionsKt.firstOrNull(list);
        if (barcode != null) {
            Barcode source = barcode;
            int rawFormat = source.getFormat();
            // Formats above 4096 and 0 are treated as unknown (-1)
            int format = -1;
            if (rawFormat <= 4096) {
                if (rawFormat != 0) {
                    format = rawFormat;
                }
            } else {
                rawFormat = -1;
                format = rawFormat;
            }
            if (format == 256) {
                Object result = null;
                ScanQrActivity scanQrActivity = this.activity;
                // A non-empty result text means a scan is already being handled, so later frames
                // are dropped until the text is cleared.
                if (scanQrActivity.getResultText() == null || scanQrActivity.getResultText().length() == 0) {
                    try {
                        scanQrActivity.setResultText(source.getRawValue());
                        List parts = scanQrActivity.getResultText() != null ? StringsKt.split(scanQrActivity.getResultText(), new String[]{"*"}, false, 0) : null;
                        // Text with four or more '*'-separated parts takes the split path;
                        // anything shorter, including text with no '*', is read as JSON.
                        if ((parts != null ? parts.size() : 0) >= 4) {
                            String secondPart = String.valueOf(parts != null ? (String) parts.get(1) : null);
                            // Example: "X*MEA*Y*001ABC" splits into [X, MEA, Y, 001ABC]; the
                            // fourth part gives connectorId 1 from "001" and evseId "ABC".
                            if (secondPart.equals("MEA")) {
                                scanQrActivity.getScanViewModel().getScanState().setChargerMode(false);
                                String fourthPart = String.valueOf(parts != null ? (String) parts.get(3) : null);
                                String prefix = fourthPart.substring(0, 3);
                                Integer parsedConnectorId = StringsKt.toIntOrNull(prefix);
                                // A non-numeric prefix such as "AB1" falls back to connector 1; a
                                // fourth part shorter than three characters throws in substring
                                // and ends as a failure.
                                int connectorId = parsedConnectorId != null ? parsedConnectorId.intValue() : 1;
                                String evseId = fourthPart.substring(3);
                                System.out.println((Object) ("evseId: " + evseId + " , connectorId: " + connectorId));
                                result = new QrCodeModel(evseId, String.valueOf(connectorId));
                            } else {
                                String fifthPart = String.valueOf(parts != null ? (String) parts.get(4) : null);
                                scanQrActivity.getScanViewModel().getScanState().setChargerMode(true);
                                // Any other second part keeps the whole raw text as the first
                                // value and the fifth part as the second.
                                result = new QrCodeModel(scanQrActivity.getResultText(), fifthPart);
                            }
                        } else {
                            result = (QrCodeModel) new Gson().fromJson(source.getRawValue(), QrCodeModel.class);
                        }
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // result now holds either a QrCodeModel or a Result.Failure, and the two
                    // checks that follow tell them apart.
                    if (result instanceof Result.Failure) {
                        scanQrActivity.setResultText(null);
                        Toast.makeText(scanQrActivity, "Format is wrong", 0).show();
                    }
                    if (!(result instanceof Result.Failure)) {
                        QrCodeModel qrCodeModel = (QrCodeModel) result;
                        ScanQrViewModel scanViewModel = scanQrActivity.getScanViewModel();
                        Objects.requireNonNull(qrCodeModel);
                        scanViewModel.checkStationService(qrCodeModel, scanQrActivity);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
