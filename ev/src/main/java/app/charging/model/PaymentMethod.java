/*
 * Holds one payment option read by Gson: a nested Fee, an image path, an active flag, a name and a
 * value. The Fee has no getter here, but it still takes part in equals, hashCode and toString.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentMethod {
    @SerializedName("fee")
    private Fee fee;

    @SerializedName("filePath")
    private String filePath;

    @SerializedName("isActive")
    private Boolean isActive;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the boxed flag, which stays null when the JSON lacks isActive, so unboxing it
     * straight into a boolean can throw NullPointerException.
     */
    public Boolean isActive() {
        return isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentMethod)) return false;
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        // The comparison delegates to Fee.equals for the nested fee; after that, every remaining
        // field must also match, with null equal only to null.
        if (!Intrinsics.areEqual(fee, paymentMethod.fee)) return false;
        if (!Intrinsics.areEqual(filePath, paymentMethod.filePath)) return false;
        if (!Intrinsics.areEqual(isActive, paymentMethod.isActive)) return false;
        if (!Intrinsics.areEqual(name, paymentMethod.name)) return false;
        if (!Intrinsics.areEqual(value, paymentMethod.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, with 0 for null. Example: with all fields
        // null except value, the result is value.hashCode().
        int result = fee == null ? 0 : fee.hashCode();
        result = result * 31 + (filePath == null ? 0 : filePath.hashCode());
        result = result * 31 + (isActive == null ? 0 : isActive.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMethod(fee=" + fee + ", filePath=" + filePath + ", isActive=" + isActive + ", name=" + name + ", value=" + value + ")";
    }
}
