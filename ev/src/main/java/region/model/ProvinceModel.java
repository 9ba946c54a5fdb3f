/*
 * Value object for a province, its title and its list of districts, so one province holds the
 * whole tree down to the sub-districts; comparing two provinces compares every nested
 * DistrictModel in turn.
 */
package region.model;


import java.util.List;

/**
 * A province containing multiple districts.
 */

public final class ProvinceModel {
    public final String id;
    public final String title;
    public final Object district;

    public ProvinceModel(String id, String title, List<DistrictModel> district) {
        this.id = id;
        this.title = title;
        this.district = district;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProvinceModel) {
                ProvinceModel provinceModel = (ProvinceModel) other;
                // This object's fields must be non-null here; a null field in the other object
                // only makes the result false.
                return this.id.equals(provinceModel.id)
                        && this.title.equals(provinceModel.title)
                        && this.district.equals(provinceModel.district);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Same layout as DistrictModel: (id*31 + title)*31 plus the list's hash, which in turn
        // covers each district.
        return this.district.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProvinceModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(')');
        return sb.toString();
    }
}
