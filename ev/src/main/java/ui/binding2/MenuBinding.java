package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import com.cytalor.presenter.MenuItemView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/ProfileFragment.java) finds, in that order. */
public final class MenuBinding implements ViewBinding {
    public final MenuItemView addressItem;
    public final MenuItemView pinItem;
    public final MenuItemView reviewItem;
    public final MenuItemView carItem;
    public final MenuItemView settingsItem;
    public final MenuItemView helpItem;
    public final AppCompatTextView rewardText;

    public MenuBinding(MenuItemView addressItem, MenuItemView pinItem, MenuItemView reviewItem, MenuItemView carItem, MenuItemView settingsItem, MenuItemView helpItem, AppCompatTextView rewardText) {
        this.addressItem = addressItem;
        this.pinItem = pinItem;
        this.reviewItem = reviewItem;
        this.carItem = carItem;
        this.settingsItem = settingsItem;
        this.helpItem = helpItem;
        this.rewardText = rewardText;
    }

    @Override
    public View getRoot() {
        // The binder keeps no root; the items share the menu layout as parent.
        return (View) addressItem.getParent();
    }
}
