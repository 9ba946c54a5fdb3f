package model;

/**
 * The counts the search screen's location tabs show (SearchAdapter.LocationViewHolder).
 */
public final class NearbyCounts {
    public final int firstCount;
    public final int secondCount;

    public NearbyCounts(int firstCount, int secondCount) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }
}
