/*
 * Immutable value holder for one reason code's display data: code, level, header, detail text and
 * image URL. Only imageUrl is checked for null at construction. The other four fields may be null,
 * and equals, hashCode and toString all accept that.
 */
package app.reason.detail;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonCodeDetailModel {
    public final String detail;
    public final String header;
    public final String imageUrl;
    public final String level;
    public final String reasonCode;

    public ReasonCodeDetailModel(String reasonCode, String level, String header, String detail, String imageUrl) {
        // Passing a null imageUrl throws here, so hashCode can call imageUrl.hashCode directly.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.reasonCode = reasonCode;
        this.level = level;
        this.header = header;
        this.detail = detail;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonCodeDetailModel)) {
            return false;
        }
        ReasonCodeDetailModel reasonCodeDetailModel = (ReasonCodeDetailModel) obj;
        // Fields are compared in declaration order with null-safe equality; the first difference
        // returns false.
        if (!Intrinsics.areEqual(this.reasonCode, reasonCodeDetailModel.reasonCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, reasonCodeDetailModel.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, reasonCodeDetailModel.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, reasonCodeDetailModel.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, reasonCodeDetailModel.imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same five fields as equals; keep both in step when adding a field. reasonCode may
     * be null and is hashed through Objects.hashCode.
     */
    public final int hashCode() {
        // For example, with the four nullable fields all null, each step gives 0, so the result
        // equals imageUrl.hashCode() alone.
        return this.imageUrl.hashCode() + (((Objects.hashCode(this.reasonCode) * 31 + Objects.hashCode(this.level)) * 31 + Objects.hashCode(this.header)) * 31 + Objects.hashCode(this.detail)) * 31;
    }

    public final String toString() {
        // Null fields print as the word null; for example, a model with only imageUrl set shows
        // reasonCode=null and so on.
        StringBuilder sb = new StringBuilder("ReasonCodeDetailModel(reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", imageUrl=");
        return sb.append(this.imageUrl).append(")").toString();
    }
}
