package model;

import com.cytalor.domain.model.EvseDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A station row of the feedback screen's station picker (StationAdapter): its id and name. */
public final class Station {
    public final String id;
    public final String name;
    /** The station's evses, handed with the pick to the feedback form (FragmentEventHandler, "evses"). */
    public List<EvseDetailModel> evses = new ArrayList<>();

    public Station(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Station)) return false;
        Station other = (Station) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "Station(id=" + id + ", name=" + name + ")";
    }
}
