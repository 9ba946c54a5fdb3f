/*
 * Holds one facility entry read from JSON by Gson as four strings: name, value, description and
 * file path, each left null when its key is absent. Four getters return them as stored, and
 * equals, hashCode and toString cover all four fields in the same order.
 */
package app.charging.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class FacilitiesResponse {

    @SerializedName("name")
    private final String name = null;

    @SerializedName("value")
    private final String value = null;

    @SerializedName("description")
    private final String description = null;

    @SerializedName("filePath")
    private final String filePath = null;

    public final String getDescription() {
        return description;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacilitiesResponse)) {
            return false;
        }
        FacilitiesResponse facilitiesResponse = (FacilitiesResponse) o;
        // Comparison stops at the first differing field; since areEqual uses String.equals,
        // matching is case-sensitive and a missing field equals only another missing field.
        if (!Intrinsics.areEqual(name, facilitiesResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, facilitiesResponse.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, facilitiesResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, facilitiesResponse.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // For example, with only filePath set the result is just filePath.hashCode(), since every
        // earlier step multiplies 0 by 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.filePath;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        String str3 = this.description;
        String str4 = this.filePath;
        // A null field is appended as the text null, so an absent field and the string "null"
        // print the same.
        return new StringBuilder("FacilitiesResponse(name=").append(str).append(", value=").append(str2).append(", description=").append(str3).append(", filePath=")
                .append(str4).append(")").toString();
    }
}
