/*
 * Turns a Retrofit response into either its success body or a thrown exception that carries a
 * localized, user-facing error message. handleRetrofitError reads the error body as JSON into
 * ErrorResponse and passes each server message through resolveMessage. resolveMessage maps fixed
 * English server strings to string resources and passes unknown ones through. The result is then
 * logged and thrown. The shared resolver instance has no fields, and both methods are static, so
 * callers can use them directly.
 */
package app.error;

import retrofit2.Response;

import okhttp3.ResponseBody;

import android.content.Context;

import app.error.model.ErrorDetail;
import app.error.model.ErrorResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ApiErrors {
    /**
     * Shared holder instance; it has no fields, so it keeps no state between calls.
     */
    public static final ErrorMessageResolver resolver = new ErrorMessageResolver();

    public static final class ErrorMessageResolver {
        /**
         * Returns the body for a successful response and otherwise never returns normally. Every
         * failure path ends in a thrown exception whose message is the resolved text, or null when
         * the JSON carries no usable message. Callers must catch Exception even though none is
         * declared.
         */
        public static Object handleRetrofitError(final Response res, final Context context) {
            try {
                Intrinsics.checkNotNullParameter(res, "res");
                Intrinsics.checkNotNullParameter(context, "context");
                // isSuccessful covers codes 200 to 299; a successful response with a null body
                // fails the next not-null check instead of being returned.
                if (res.isSuccessful()) {
                    final Object body = res.body();
                    Intrinsics.checkNotNull(body);
                    return body;
                }
                String message = null;
                final ResponseBody errorBody = res.errorBody();
                String errorJson;
                if (errorBody != null) {
                    // string() reads and closes the error body, so it can be consumed only once
                    // for this response.
                    errorJson = errorBody.string();
                } else {
                    errorJson = null;
                }
                // A missing or empty error body falls back to a generic resource string, and no
                // JSON parsing is attempted.
                if (errorJson == null || errorJson.length() == 0) {
                    message = context.getResources().getString(2131951772);
                } else {
                    // Malformed JSON makes Gson throw, and that exception leaves through the catch
                    // below unchanged instead of a resolved message.
                    final ErrorResponse response = (ErrorResponse) new Gson().fromJson(errorJson, ErrorResponse.class);
                    // When a detail is present, the message is built from whichever of the
                    // resolved title and the resolved detail message exist, joined by " : ".
                    if (response.getDetail() != null) {
                        final String title = response.getMessage();
                        String resolvedTitle;
                        if (title != null) {
                            app.error.ApiErrors.resolver.getClass();
                            resolvedTitle = resolveMessage(context, title);
                        } else {
                            resolvedTitle = null;
                        }
                        final ErrorDetail detail = response.getDetail();
                        if (detail != null) {
                            final String detailMessage = detail.getMessage();
                            if (detailMessage != null) {
                                app.error.ApiErrors.resolver.getClass();
                                message = resolveMessage(context, detailMessage);
                            }
                        }
                        // Example: title "Unable to start charge" and detail "The station is not
                        // open" yield the two localized texts joined as "<start text> : <station
                        // text>". With no title the detail text stands alone, and with no detail
                        // message the title stands alone.
                        if (resolvedTitle != null && message != null) {
                            message = resolvedTitle + " : " + message;
                        } else if (resolvedTitle != null) {
                            message = resolvedTitle;
                        }
                    } else {
                        final String responseMessage = response.getMessage();
                        if (responseMessage != null) {
                            app.error.ApiErrors.resolver.getClass();
                            message = resolveMessage(context, responseMessage);
                        }
                    }
                }
                final Timber.Forest log = Timber.Forest;
                // Timber's tag applies only to the next log call, so it has to be set right before
                // e() each time.
                log.tag("APP_LOG");
                log.e("retrofitErrorHandler error = %s", message);
                // The message is null here when neither a title nor a detail message resolved.
                throw new Exception(message);
            } catch (Throwable thrown) {
                // Every Throwable, including the Exception built just above, is rethrown as the
                // same object, not wrapped; the catch exists so the checked Exception need not be
                // declared.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Maps a known server error message to its localized text; unknown messages are returned unchanged
        public static String resolveMessage(final Context context, final String message) {
            String resolved = null;
            // Labeled blocks encode the lookup. Most cases assign a resource and leave "done".
            // Default leaves with resolved still null, so the input is returned. The two cases
            // that share one text break to inner labels and fall into the assignments after the
            // switch.
            done:
            {
                notConnected: {
                    notMea: {
                        // Switching on a String calls hashCode on it, so message must not be null;
                        // every caller above checks for null first. Matching is exact, including
                        // case and trailing periods.
                        switch (message) {
                            case "The connector not found.": {
                                resolved = context.getString(2131951785);
                                break done;
                            }
                            case "The connector is not available or preparing.": {
                                resolved = context.getString(2131951784);
                                break done;
                            }
                            // Leaves notConnected, which skips the assignment after notMea and
                            // lands on the one at the end of the outer block.
                            case "The charger not connected.":
                                break notConnected;
                            case "The charger not found.": {
                                resolved = context.getString(2131951782);
                                break done;
                            }
                            case "The charger is not allowed to reserve": {
                                resolved = context.getString(2131951779);
                                break done;
                            }
                            case "The charger is not allowed to mea server connect": {
                                resolved = context.getString(2131951778);
                                break done;
                            }
                            case "The charger is not allowed to control": {
                                resolved = context.getString(2131951777);
                                break done;
                            }
                            case "The charger has a pending reservation.": {
                                resolved = context.getString(2131951774);
                                break done;
                            }
                            // Leaves notMea and reaches the assignment right after the switch,
                            // which sets the same resource as the not-connected path.
                            case "The charger API is not MEA.":
                                break notMea;
                            case "The charging is already completed.": {
                                resolved = context.getString(2131951776);
                                break done;
                            }
                            case "The charging is already cancelled.": {
                                resolved = context.getString(2131951775);
                                break done;
                            }
                            case "Unable to stop charge": {
                                resolved = context.getString(2131951791);
                                break done;
                            }
                            case "Not currently charging.": {
                                resolved = context.getString(2131951780);
                                break done;
                            }
                            case "Unable to start charge": {
                                resolved = context.getString(2131951790);
                                break done;
                            }
                            case "The station is not open": {
                                resolved = context.getString(2131951786);
                                break done;
                            }
                            case "The connector is not available.": {
                                resolved = context.getString(2131951783);
                                break done;
                            }
                            case "Can not use this QR Code": {
                                resolved = context.getString(2131952054);
                                break done;
                            }
                            case "Can not get location": {
                                resolved = context.getString(2131951766);
                                break done;
                            }
                            case "Can not get user profile": {
                                resolved = context.getString(2131951767);
                                break done;
                            }
                            case "Validation Failed": {
                                resolved = context.getString(2131952055);
                                break done;
                            }
                            case "RFID expire": {
                                resolved = context.getString(2131951771);
                                break done;
                            }
                            case "Reserve session has expired.": {
                                resolved = context.getString(2131951770);
                                break done;
                            }
                            case "Unable to cancel": {
                                resolved = context.getString(2131951788);
                                break done;
                            }
                            case "Unable to reserve": {
                                resolved = context.getString(2131951789);
                                break done;
                            }
                            case "Status is invalid.": {
                                resolved = context.getString(2131951773);
                                break done;
                            }
                            case "The user has a pending reservation.": {
                                resolved = context.getString(2131951787);
                                break done;
                            }
                            default:
                                break done;
                        }
                    }
                    // Reached only from the "The charger API is not MEA." case.
                    resolved = context.getString(2131951781);
                    break done;
                }
                // Reached only from the "The charger not connected." case; both paths end with the
                // same string.
                resolved = context.getString(2131951781);
            }
            // Only the default case leaves resolved null, so unknown messages come back as they
            // arrived; for example, "Server busy" is returned as "Server busy".
            if (resolved == null) {
                resolved = message;
            }
            return resolved;
        }
    }
}
