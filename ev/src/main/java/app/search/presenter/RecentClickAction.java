package app.search.presenter;

/**
 * Click on a recent keyword of the search screen's history list.
 */
public interface RecentClickAction {
    void j(String keyword);
}
