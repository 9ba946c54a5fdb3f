package app.search.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on one of the saved/recent count tabs of the search screen, by tab index.
 */
public interface TabClickAction extends Function1<Object, Unit> {
    default void j(int position) {
        invoke(position);
    }
}
