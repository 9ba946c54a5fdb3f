/*
 * Shows a single card with the wallet balance, the point count and point and top-up buttons. The
 * caller sets summary and the two callbacks on the adapter, and onCreateViewHolder copies the
 * callbacks into the view holder. onBindViewHolder shows a loading bar while summary is null and
 * the amounts once it is set. When the adapter was built compact, it also hides both buttons.
 */
package home.transactions;

import app.common.ViewUtils;

import app.ui.actions.ClickActionFunction;
import app.ui.actions.ViewActionFunction;

import inflater.ViewBindingInflater;
import androidx.viewbinding.ViewBindings;

import databinding.PointCardBinding;

import app.wallet.data.WalletModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PointCardAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. When true, every bind hides both buttons, and no shown code makes
     * them visible again.
     */
    public final boolean compact;
    /**
     * Null means the data is still loading, and onBindViewHolder then shows the progress bar in
     * place of the amount.
     */
    public WalletModel summary;
    public ViewActionFunction onPointClick;
    public ClickActionFunction onTopUpClick;

    @Override
    public final int getItemCount() {
        // The section is always exactly one card, so the position is ignored when binding.
        return 1;
    }

    public static final class PointCardViewHolder extends RecyclerView.ViewHolder {
        public final PointCardBinding binding;
        /**
         * Captured from the adapter when the holder is built, so a later change to the adapter's
         * field does not reach this holder.
         */
        public final ViewActionFunction onPointClick;
        public final ClickActionFunction onTopUpClick;

        public PointCardViewHolder(PointCardBinding pointCardBinding, ViewActionFunction viewActionFunction, ClickActionFunction clickActionFunction) {
            super(pointCardBinding.root);
            this.binding = pointCardBinding;
            this.onPointClick = viewActionFunction;
            this.onTopUpClick = clickActionFunction;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewBindingInflater.inflate(parent, 2131493117, parent, false);
        // Holds the ID of the first required child found missing. It starts at the progress bar's
        // ID, so that case is reported when the first lookup fails.
        int i = 2131296468;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131296468);
        if (progressBar != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296533);
            if (linearLayoutCompat != null) {
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296545);
                if (linearLayoutCompat2 != null) {
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131296562);
                    if (cardView != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297661);
                        if (appCompatTextView != null) {
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297701);
                            if (appCompatTextView2 != null) {
                                // This child only has to exist; it is not kept in the binding.
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297746)) != null) {
                                    return new PointCardViewHolder(new PointCardBinding((ConstraintLayout) inflate, progressBar, linearLayoutCompat, linearLayoutCompat2, appCompatTextView, appCompatTextView2), this.onPointClick, this.onTopUpClick);
                                }
                                i = 2131297746;
                            } else {
                                i = 2131297701;
                            }
                        } else {
                            i = 2131297661;
                        }
                    } else {
                        i = 2131296562;
                    }
                } else {
                    i = 2131296545;
                }
            } else {
                i = 2131296533;
            }
        }
        // Reached only when a lookup returned null. The exception names that child's resource, so
        // a layout mismatch is easy to find.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PointCardViewHolder pointCardViewHolder = (PointCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pointCardViewHolder, "holder");
        WalletModel walletModel = this.summary;
        boolean z = this.compact;
        PointCardBinding pointCardBinding = pointCardViewHolder.binding;
        // 8 is View.GONE, so in compact mode the buttons take no space.
        if (z) {
            pointCardBinding.btnPoint.setVisibility(8);
            pointCardBinding.btnTopUp.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(pointCardBinding.btnPoint, "btnPoint");
        // Handlers are attached on every bind, and each one looks up its callback from the holder
        // only when clicked.
        ViewUtils.setOnClickAction(pointCardBinding.btnPoint, new PointClickAction(pointCardViewHolder));
        Intrinsics.checkNotNullExpressionValue(pointCardBinding.btnTopUp, "btnTopUp");
        ViewUtils.setOnClickAction(pointCardBinding.btnTopUp, new TopUpClickAction(pointCardViewHolder));
        AppCompatTextView appCompatTextView = pointCardBinding.amountText;
        View view = pointCardBinding.loadingBar;
        if (walletModel != null) {
            // 0 is VISIBLE and 8 is GONE, so the amount replaces the loading bar once data exists.
            appCompatTextView.setVisibility(0);
            view.setVisibility(8);
            // The balance is appended after the baht sign as returned, with no formatting applied
            // here.
            appCompatTextView.setText("฿" + walletModel.getBalance());
            int i2 = walletModel.getPoint();
            String str;
            // Only counts above 1 take the first string, and 0 and 1 both take the second. So 5
            // points read as "5 " plus the first string, and 1 point as "1 " plus the second.
            if (i2 > 1) {
                str = pointCardViewHolder.itemView.getContext().getString(2131951983);
            } else {
                str = pointCardViewHolder.itemView.getContext().getString(2131951982);
            }
            Intrinsics.checkNotNull(str);
            pointCardBinding.countText.setText(i2 + " " + str);
            return;
        }
        // 4 is INVISIBLE, so the amount keeps its layout space while the loading bar shows.
        appCompatTextView.setVisibility(4);
        view.setVisibility(0);
    }

    public PointCardAdapter() {
        this(false);
    }

    public PointCardAdapter(boolean z) {
        this.compact = z;
    }
}
