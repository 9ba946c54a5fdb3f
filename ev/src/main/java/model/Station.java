package model;

import java.util.Objects;

/** A station row of the feedback screen's station picker (StationAdapter): its id and name. */
public final class Station {
    public final String id;
    public final String name;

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
