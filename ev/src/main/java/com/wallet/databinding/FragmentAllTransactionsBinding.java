/*
 * Binds the transaction list layout: inflate inflates it and passes the result to bind, which
 * looks up five required children, fails if any is missing, and wraps the progress child in its
 * own ProgressBinding. The root itself is cast to LinearLayout and returned by getRoot.
 */
package com.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import com.wallet.R;

/** View binding of fragment_all_transactions (the wallet's transaction list). */
public final class FragmentAllTransactionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    public final ProgressBinding progress;
    public final TextView loadingText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public FragmentAllTransactionsBinding(LinearLayout root, HeaderView header, ProgressBinding progress, TextView loadingText, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.progress = progress;
        this.loadingText = loadingText;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * attachToParent is passed to LayoutInflater unchanged; when it is true and a parent is given,
     * inflate returns the parent, so bind then searches under the parent and casts it to
     * LinearLayout.
     */
    public static FragmentAllTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_all_transactions, parent, attachToParent));
    }

    public static FragmentAllTransactionsBinding bind(View view) {
        HeaderView header = ViewBindings.findChildViewById(view, R.id.header);
        // Found as a plain View here and turned into a ProgressBinding only after every check
        // passes.
        View progress = ViewBindings.findChildViewById(view, R.id.progress);
        TextView loadingText = ViewBindings.findChildViewById(view, R.id.loadingText);
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (header == null || progress == null || loadingText == null || swipeRefresh == null || recyclerView == null) {
            // This single message does not say which of the five views was missing.
            throw new NullPointerException("Missing required view in fragment_all_transactions");
        }
        // The root is cast without a check, so a root of another type throws ClassCastException.
        return new FragmentAllTransactionsBinding((LinearLayout) view, header, ProgressBinding.bind(progress), loadingText, swipeRefresh, recyclerView);
    }
}
