/*
 * Holds three values that are fixed once built; only the third must be a Comparable.
 */
package app.customtabs;

public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Comparable third;

    public TripleHolder(Object v, Object v1, Comparable c) {
        this.first = v;
        this.second = v1;
        this.third = c;
    }
}
