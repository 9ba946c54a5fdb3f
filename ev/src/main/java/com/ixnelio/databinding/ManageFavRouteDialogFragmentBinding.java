package com.ixnelio.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its binder (ManageFavoriteRouteDialogBinder): the two rows of
 * manage_fav_route_dialog_fragment, content_layout first, then root_view.
 */
public final class ManageFavRouteDialogFragmentBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout rootView;

    public ManageFavRouteDialogFragmentBinding(LinearLayout contentLayout, LinearLayout rootView) {
        this.contentLayout = contentLayout;
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
