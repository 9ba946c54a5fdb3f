/*
 * Leaf of the region tree, holding a sub-district's id, title and postcode as strings; the
 * constructor takes its arguments in the order id, title, postCode.
 */
package region.model;



import kotlin.jvm.internal.Intrinsics;

/**
 * A sub-district within a district, containing the postcode.
 */

public final class SubDistrictModel {
    public final String id;

    public final String postCode;
    public final String title;

    public SubDistrictModel(String id, String title, String postCode) {
        this.id = id;
        this.title = title;
        this.postCode = postCode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubDistrictModel) {
                SubDistrictModel subDistrictModel = (SubDistrictModel) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // this comparison tolerates null fields on either side.
                return Intrinsics.areEqual(this.id, subDistrictModel.id)
                        && Intrinsics.areEqual(this.title, subDistrictModel.title)
                        && Intrinsics.areEqual(this.postCode, subDistrictModel.postCode);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Calls hashCode on postCode and id directly, so neither may be null here, whatever equals
     * accepts; title too.
     */
    public final int hashCode() {
        return this.postCode.hashCode() + ((this.id.hashCode()) * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        // A null field prints as the text null, because StringBuilder.append accepts null; for
        // example id "1", title "A" and postCode "P" give SubDistrictModel(id=1, title=A,
        // postCode=P).
        StringBuilder sb = new StringBuilder("SubDistrictModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", postCode=");
        return sb.append(this.postCode).append(")").toString();
    }
}
