/*
 * Holds the payment-method screen's views. The constructor stores six arguments into seven fields,
 * and getRoot returns root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_payment_method. The action button is a LinearLayoutCompat holding the title
 * and icon; it is both actionView (clicked) and container (styled when enabled or not).
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatImageView backButton;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat actionView;
    public final RecyclerView paymentList;

    public FragmentPaymentMethodBinding(ConstraintLayout root, AppCompatTextView titleText, AppCompatImageView backButton, AppCompatImageView iconView, LinearLayoutCompat container, RecyclerView paymentList) {
        this.root = root;
        this.titleText = titleText;
        this.backButton = backButton;
        this.iconView = iconView;
        this.container = container;
        // Set to the same object as container. No seventh view is passed in, so the two fields can
        // never refer to different views.
        this.actionView = container;
        this.paymentList = paymentList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
