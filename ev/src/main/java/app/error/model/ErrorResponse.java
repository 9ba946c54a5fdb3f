package app.error.model;

import com.google.gson.annotations.SerializedName;

/** Written from its reader (app.error.ApiErrors): a failed call's error body, a message and an optional detail. */
public final class ErrorResponse {
    @SerializedName("message")
    private final String message = null;

    @SerializedName("detail")
    private final ErrorDetail detail = null;

    public final String getMessage() {
        return this.message;
    }

    public final ErrorDetail getDetail() {
        return this.detail;
    }
}
