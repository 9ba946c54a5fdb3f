/*
 * Plain holder of nine views of one payment-method row. The constructor only stores its arguments,
 * and getRoot returns the first one. It does no lookup and no null check, so whoever builds it has
 * to pass views from the same inflated row.
 */
package ui.binding;

import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.component.view.wallet.WalletWidget;

/** Views of item_wallet_method: one payment method row, with the wallet section under it. */
public final class ItemWalletMethodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat balanceLayout;
    public final AppCompatImageView image;
    public final RadioButton radioButton;
    public final AppCompatTextView view;
    public final AppCompatTextView nameText;
    public final ConstraintLayout walletSection;
    public final WalletWidget walletWidget;
    public final AppCompatTextView balanceText;

    /**
     * Three parameters share the type AppCompatTextView (view, nameText, balanceText). Swapped
     * arguments therefore still compile but put text on the wrong view, so the call order must
     * match this parameter order.
     */
    public ItemWalletMethodBinding(ConstraintLayout root, LinearLayoutCompat balanceLayout, AppCompatImageView image, RadioButton radioButton, AppCompatTextView view, AppCompatTextView nameText, ConstraintLayout walletSection, WalletWidget walletWidget, AppCompatTextView balanceText) {
        this.root = root;
        this.balanceLayout = balanceLayout;
        this.image = image;
        this.radioButton = radioButton;
        this.view = view;
        this.nameText = nameText;
        this.walletSection = walletSection;
        this.walletWidget = walletWidget;
        this.balanceText = balanceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
