package app.error.model;

import com.google.gson.annotations.SerializedName;

/** Written from its reader (app.error.ApiErrors): the detail of an error body, with its own message. */
public final class ErrorDetail {
    @SerializedName("message")
    private final String message = null;

    public final String getMessage() {
        return this.message;
    }
}
