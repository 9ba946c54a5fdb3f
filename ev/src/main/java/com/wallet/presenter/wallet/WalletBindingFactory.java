/*
 * Builds a FragmentWalletBinding from the fragment's root view, acting as a function reference to
 * FragmentWalletBinding.bind that WalletFragment hands to its view-binding property. It looks up
 * the header, swipe-refresh and list views in that order. It throws on the first view that is
 * missing and otherwise wraps the root with the last two.
 */
package com.wallet.presenter.wallet;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.component.view.HeaderView;
import com.wallet.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentWalletBinding;

public final class WalletBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final WalletBindingFactory instance = new WalletBindingFactory(1, FragmentWalletBinding.class, "bind", "bind(Landroid/view/View;)Lcom/wallet/databinding/FragmentWalletBinding;", 0);

    public WalletBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i always holds the id being looked up, so the error names the first missing view; if
        // swipeRefresh is absent, i is R.id.swipeRefresh when the throw happens.
        int i = R.id.headerView;
        // The header must exist but is not kept in the binding.
        if (((HeaderView) ViewBindings.findChildViewById(p0, R.id.headerView)) != null) {
            i = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(p0, R.id.swipeRefresh);
            if (swipeRefreshLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.recyclerView);
                if (recyclerView != null) {
                    // The root view itself must be a ConstraintLayout, else this cast throws
                    // ClassCastException.
                    return new FragmentWalletBinding((ConstraintLayout) p0, swipeRefreshLayout, recyclerView);
                }
            }
        }
        // The message uses the resource name of i, so it reads as a view name rather than a bare
        // number.
        String concat = "Missing required view with ID: ".concat(p0.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
