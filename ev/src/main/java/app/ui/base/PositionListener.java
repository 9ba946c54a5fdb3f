package app.ui.base;

/**
 * Written from its callers (WayPointAdapter.itemAction, PositionClickAction): receives the
 * adapter position of a clicked row.
 */
public interface PositionListener {
    void onItemClick(int position);
}
