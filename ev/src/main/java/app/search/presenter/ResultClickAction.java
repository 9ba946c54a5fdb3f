package app.search.presenter;

/**
 * Click on a search result: the keyword searched and the result row's item.
 */
public interface ResultClickAction {
    void h(String keyword, Object item);
}
