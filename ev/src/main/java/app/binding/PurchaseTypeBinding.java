/*
 * Holds the purchase-type layout's root, two LinearLayoutCompat rows and a title and subtitle
 * text, all passed in by the caller; getRoot returns the ConstraintLayout.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Written from its caller (app.ui.FragmentActionLambda's last case): the purchase-type layout's views. */
public final class PurchaseTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat estoreLink;
    public final LinearLayoutCompat paymentOption;
    public final AppCompatTextView purchaseTypeSubtitle;
    public final AppCompatTextView purchaseTypeTitle;

    /**
     * Arguments are stored in the order given, with the subtitle before the title. Both are
     * AppCompatTextView, so swapping them at a call site still compiles.
     */
    public PurchaseTypeBinding(ConstraintLayout rootView, LinearLayoutCompat estoreLink, LinearLayoutCompat paymentOption, AppCompatTextView purchaseTypeSubtitle, AppCompatTextView purchaseTypeTitle) {
        this.rootView = rootView;
        this.estoreLink = estoreLink;
        this.paymentOption = paymentOption;
        this.purchaseTypeSubtitle = purchaseTypeSubtitle;
        this.purchaseTypeTitle = purchaseTypeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
