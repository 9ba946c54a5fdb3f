/*
 * Builds a FragmentSettingBinding from the inflated settings layout, as a function reference to
 * FragmentSettingBinding.bind that SettingFragment hands to its view binding delegate. It finds a
 * header and four container views under the root. Inside each container it finds one or two
 * MenuItemView children and wraps that container in its own small binding before assembling the
 * whole. Lookups run in a fixed order, and the first missing view ends the call with a
 * NullPointerException naming that view.
 */
package com.cytalor.presenter.setting;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.GroupBinding;
import app.ui.binding.ImagePairBinding;

import com.cytalor.databinding.FragmentSettingBinding;
import ui.binding2.FrameLayoutPairBinding;
import ui.binding2.MenuItemPairBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;
import com.cytalor.presenter.MenuItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final SettingBindingFactory INSTANCE = new SettingBindingFactory(1, FragmentSettingBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentSettingBinding;", 0);

    // Looks up the required child views; throws with the id of the first one that is missing.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId tracks the root-level child about to be looked up. A miss at root level then
        // reports the right id from whichever root-level throw it falls through to.
        int missingId = 2131296851;
        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
        if (header != null) {
            missingId = 2131296925;
            View imagePairView = ViewBindings.findChildViewById(view, 2131296925);
            if (imagePairView != null) {
                // Child lookups inside a container keep their own missing id, and their throw
                // resolves the name through the container view rather than the root.
                int missingImageId = 2131297058;
                MenuItemView firstImage = (MenuItemView) ViewBindings.findChildViewById(imagePairView, 2131297058);
                if (firstImage != null) {
                    missingImageId = 2131297067;
                    MenuItemView secondImage = (MenuItemView) ViewBindings.findChildViewById(imagePairView, 2131297067);
                    if (secondImage != null) {
                        // Each container must be a LinearLayoutCompat; any other type fails with
                        // ClassCastException, not the missing-view error.
                        LinearLayoutCompat imagePairRoot = (LinearLayoutCompat) imagePairView;
                        ImagePairBinding imagePair = new ImagePairBinding(firstImage, secondImage);
                        missingId = 2131296933;
                        View groupView = ViewBindings.findChildViewById(view, 2131296933);
                        if (groupView != null) {
                            // This container has a single required child, so a miss is thrown
                            // right here with that child's id rather than through a tracked
                            // variable.
                            MenuItemView groupItem = (MenuItemView) ViewBindings.findChildViewById(groupView, 2131297070);
                            if (groupItem == null) {
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(groupView.getResources().getResourceName(2131297070)));
                            }
                            LinearLayoutCompat groupRoot = (LinearLayoutCompat) groupView;
                            GroupBinding group = new GroupBinding(groupItem);
                            missingId = 2131296945;
                            View menuPairView = ViewBindings.findChildViewById(view, 2131296945);
                            if (menuPairView != null) {
                                // Worked path: if the first item here is found but the second is
                                // not, missingItemId already holds the second id, and the throw
                                // after this block names it.
                                int missingItemId = 2131297055;
                                MenuItemView firstItem = (MenuItemView) ViewBindings.findChildViewById(menuPairView, 2131297055);
                                if (firstItem != null) {
                                    missingItemId = 2131297072;
                                    MenuItemView secondItem = (MenuItemView) ViewBindings.findChildViewById(menuPairView, 2131297072);
                                    if (secondItem != null) {
                                        LinearLayoutCompat menuPairRoot = (LinearLayoutCompat) menuPairView;
                                        MenuItemPairBinding menuPair = new MenuItemPairBinding(firstItem, secondItem);
                                        missingId = 2131296949;
                                        View layoutPairView = ViewBindings.findChildViewById(view, 2131296949);
                                        if (layoutPairView != null) {
                                            int missingLayoutId = 2131297054;
                                            MenuItemView firstLayout = (MenuItemView) ViewBindings.findChildViewById(layoutPairView, 2131297054);
                                            if (firstLayout != null) {
                                                missingLayoutId = 2131297073;
                                                MenuItemView secondLayout = (MenuItemView) ViewBindings.findChildViewById(layoutPairView, 2131297073);
                                                if (secondLayout != null) {
                                                    LinearLayoutCompat layoutPairRoot = (LinearLayoutCompat) layoutPairView;
                                                    FrameLayoutPairBinding layoutPair = new FrameLayoutPairBinding(firstLayout, secondLayout);
                                                    // Reached only when every lookup above succeeded;
                                                    // the root must be a ConstraintLayout for this cast
                                                    // to pass.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    return new FragmentSettingBinding(header, imagePair, group, menuPair, layoutPair);
                                                }
                                            }
                                            // Reached when either child of the last container is
                                            // missing; missingLayoutId says which one.
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(layoutPairView.getResources().getResourceName(missingLayoutId)));
                                        }
                                        // Reached when the last container itself is absent from
                                        // the root; missingId was set to its id just before the
                                        // lookup.
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(view.getResources().getResourceName(missingId)));
                                    }
                                }
                                // Reached when a child of the third container is missing;
                                // missingItemId holds the first one not found.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(menuPairView.getResources().getResourceName(missingItemId)));
                            }
                        }
                        // Shared by two cases: the second container is missing, or the group was
                        // built and the third container is missing. missingId was set just before
                        // whichever of those lookups failed.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId)));
                    }
                }
                // Reached when either child of the first container is missing; missingImageId
                // holds the one not found.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(imagePairView.getResources().getResourceName(missingImageId)));
            }
        }
        // Reached when the header or the first container is missing from the root.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    public SettingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
