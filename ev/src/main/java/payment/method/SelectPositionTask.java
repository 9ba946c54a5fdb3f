/*
 * Runnable posted from the radio button. When it runs, it hands the captured adapter position to
 * the holder's onSelect handler, which records it as the adapter's selected index.
 */
package payment.method;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPositionTask implements Runnable {
    public final WalletMethodAdapter.MethodViewHolder holder;
    public final int position;

    public SelectPositionTask(WalletMethodAdapter.MethodViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WalletMethodAdapter.MethodViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.onSelect.invoke(Integer.valueOf(this.position));
    }
}
