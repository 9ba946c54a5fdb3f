/*
 * Value object for a district, its title and its list of sub-districts; equality, hashing and text
 * all derive from these three fields, and the list is compared by its own equals.
 */
package region.model;


import java.util.List;

/**
 * A district within a province.
 */

public final class DistrictModel {
    public final String id;
    public final String title;
    public final Object subDistrict;

    public DistrictModel(String id, String title, List<SubDistrictModel> subDistrict) {
        this.id = id;
        this.title = title;
        this.subDistrict = subDistrict;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DistrictModel) {
                DistrictModel districtModel = (DistrictModel) other;
                // id, title and subDistrict are dereferenced directly, so a null in any field of
                // this object throws NullPointerException here.
                return this.id.equals(districtModel.id)
                        && this.title.equals(districtModel.title)
                        && this.subDistrict.equals(districtModel.subDistrict);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Computes (id*31 + title)*31 + subDistrict, so the same values placed in different fields
        // usually give a different hash.
        return this.subDistrict.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DistrictModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        sb.append(')');
        return sb.toString();
    }
}
