/*
 * Turns a chosen position into adapter state. It reports the position to onSelect if set, stores
 * it as selectedIndex, and rebinds the row that was selected before.
 */
package payment.method;

import app.place.saved2.FragmentActionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SelectionChangeHandler extends Lambda implements Function1 {
    public final WalletMethodAdapter adapter;

    public SelectionChangeHandler(WalletMethodAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        WalletMethodAdapter adapter = this.adapter;
        FragmentActionHandler onSelect = adapter.onSelect;
        if (onSelect != null) {
            onSelect.invoke(intValue);
        }
        int previousIndex = adapter.selectedIndex;
        adapter.selectedIndex = intValue;
        // Example: moving from 0 to 2 rebinds row 0, whose bind then shows its radio button
        // unchecked.
        adapter.notifyItemChanged(previousIndex);
        return Unit.INSTANCE;
    }
}
