/*
 * Bundles the header with four nested bindings of the settings screen. The constructor only stores
 * what it is given, and nothing here looks views up.
 */
package com.cytalor.databinding;

import app.ui.binding.GroupBinding;
import app.ui.binding.ImagePairBinding;
import com.component.view.HeaderView;
import ui.binding2.FrameLayoutPairBinding;
import ui.binding2.MenuItemPairBinding;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/SettingBindingFactory.java) finds, in that order. */
public final class FragmentSettingBinding implements ViewBinding {
    public final HeaderView header;
    public final ImagePairBinding imagePair;
    public final GroupBinding group;
    public final MenuItemPairBinding menuPair;
    public final FrameLayoutPairBinding layoutPair;

    public FragmentSettingBinding(HeaderView header, ImagePairBinding imagePair, GroupBinding group, MenuItemPairBinding menuPair, FrameLayoutPairBinding layoutPair) {
        this.header = header;
        this.imagePair = imagePair;
        this.group = group;
        this.menuPair = menuPair;
        this.layoutPair = layoutPair;
    }

    /**
     * The header is returned as the root, so anything that calls getRoot gets the header view
     * rather than an enclosing layout.
     */
    @Override
    public HeaderView getRoot() {
        return header;
    }
}
