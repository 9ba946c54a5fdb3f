package app.charging.model;

import ob.l_2;

import p7.b_2;

/**
 * No getters: fields are read only by equals, hashCode and toString. value is an Integer and may
 * be null.
 */
public final class Fee {
    @b_2("value")
    private Integer value;

    @b_2("unit")
    private String unit;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Fee)) return false;
        Fee fee = (Fee) obj;
        if (!l_2.a(unit, fee.unit)) return false;
        if (!l_2.a(value, fee.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order is unit then value, with null as 0.
        int result = unit == null ? 0 : unit.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Fee(unit=" + unit + ", value=" + value + ")";
    }
}
