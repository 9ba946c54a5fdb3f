/*
 * Listener each bound row puts on its radio button, carrying the row's holder, binding, method and
 * adapter position. Only a change to checked acts. It posts the selection update for later and
 * prepares the wallet section right away. Unchecking does nothing here, because the old row is
 * redrawn by the adapter.
 */
package payment.method;

import android.widget.CompoundButton;

import app.payment.PaymentMethodModel;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ItemWalletMethodBinding;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WalletMethodAdapter.MethodViewHolder holder;
    public final ItemWalletMethodBinding binding;
    public final PaymentMethodModel method;
    public final int position;

    public RadioCheckListener(WalletMethodAdapter.MethodViewHolder holder, ItemWalletMethodBinding binding, PaymentMethodModel method, int position) {
        this.holder = holder;
        this.binding = binding;
        this.method = method;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WalletMethodAdapter.MethodViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ItemWalletMethodBinding itemWalletMethodBinding = this.binding;
        Intrinsics.checkNotNullParameter(itemWalletMethodBinding, "$this_with");
        if (z) {
            // Posting makes the adapter's selectedIndex update and notifyItemChanged run after
            // this callback returns, not inside the button's change dispatch.
            compoundButton.post(new SelectPositionTask(holder, this.position));
            holder.bindWalletSection(itemWalletMethodBinding, this.method);
        }
    }
}
