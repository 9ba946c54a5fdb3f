/*
 * Holds two menu item views. getRoot returns the first, so it serves as the root, and the second
 * is reached through secondItem.
 */
package ui.binding2;

import com.cytalor.presenter.MenuItemView;
import androidx.viewbinding.ViewBinding;

public final class MenuItemPairBinding implements ViewBinding {

    public final MenuItemView firstItem;
    public final MenuItemView secondItem;

    public MenuItemPairBinding(MenuItemView firstItem, MenuItemView secondItem ) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    public MenuItemView getRoot() {
        return this.firstItem;
    }
}
