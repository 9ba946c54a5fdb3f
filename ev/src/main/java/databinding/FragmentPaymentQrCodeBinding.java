/*
 * Holds the views of the QR payment screen as fields: a header, image views, a progress bar, a
 * content layout, text views and two nested bindings. The constructor stores fourteen arguments by
 * position, with no field aliasing another, and getRoot returns root. mapBinding and infoBinding
 * are binding objects, so their views are reached through them.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;

/**
 * Views of fragment_payment_qr_code. titleView is the cancel button, priceView the fare label and
 * statusView the formatted amount, in the constructor order of the binder.
 */
public final class FragmentPaymentQrCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat connectorContainer;
    public final HeaderView header;
    public final AppCompatImageView logoView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView infoButton;
    /**
     * Typed ProgressBinding, the same type as progressView in FragmentAcceptTermAndPolicyBinding.
     */
    public final ProgressBinding mapBinding;
    public final ConstraintBinding infoBinding;
    /**
     * A plain ProgressBar view, separate from the ProgressBinding held in mapBinding.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView priceView;
    public final AppCompatTextView distanceView;
    public final AppCompatTextView statusView;

    /**
     * root and contentLayout are both ConstraintLayout; if they were passed swapped, getRoot would
     * return the inner layout. Four parameters are AppCompatTextView and three are
     * AppCompatImageView, so those groups also depend on argument order alone.
     */
    public FragmentPaymentQrCodeBinding(ConstraintLayout root, AppCompatTextView titleView, LinearLayoutCompat connectorContainer, HeaderView header, AppCompatImageView logoView, AppCompatImageView iconView, AppCompatImageView infoButton, ProgressBinding mapBinding, ConstraintBinding infoBinding, ProgressBar progressBar, ConstraintLayout contentLayout, AppCompatTextView priceView, AppCompatTextView distanceView, AppCompatTextView statusView) {
        this.root = root;
        this.titleView = titleView;
        this.connectorContainer = connectorContainer;
        this.header = header;
        this.logoView = logoView;
        this.iconView = iconView;
        this.infoButton = infoButton;
        this.mapBinding = mapBinding;
        this.infoBinding = infoBinding;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.distanceView = distanceView;
        this.statusView = statusView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
