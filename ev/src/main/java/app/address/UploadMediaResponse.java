/*
 * Wraps the file path returned by a media upload, bound by Gson from the filePath key, and
 * compares, hashes and prints by that single field.
 */
package app.address;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UploadMediaResponse {
    @SerializedName("filePath")
    private String filePath;

    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadMediaResponse) {
                // This is a null-safe comparison, so two responses without a filePath are equal,
                // and each hashes to 0.
                return Intrinsics.areEqual(filePath, ((UploadMediaResponse) obj).filePath);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = filePath;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "UploadMediaResponse(filePath=" + filePath + ")";
    }
}
