/*
 * Handles a tap on the preset at a given position. It first reports that preset's amount through
 * onTopUpSelected, then rebuilds topUps so that only that index is flagged, and redraws the list.
 */
package app.topup.ui;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopUpSelectHandler extends Lambda implements Function1 {
    public final TopUpAdapter adapter;

    public TopUpSelectHandler(TopUpAdapter topUpAdapter) {
        super(1);
        this.adapter = topUpAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        TopUpAdapter topUpAdapter = this.adapter;
        FocusClearHandler focusClearHandler = topUpAdapter.onTopUpSelected;
        if (focusClearHandler != null) {
            // The amount is read from the old list before it is replaced. A position outside the
            // list makes get throw IndexOutOfBoundsException.
            focusClearHandler.invoke(((Pair) topUpAdapter.topUps.get(iIntValue)).getFirst());
        }
        // Only the clicked amount stays selected
        TopUpAdapter topUpAdapter2 = this.adapter;
        Iterable iterable = topUpAdapter2.topUps;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj2 : iterable) {
            int i2 = i + 1;
            // The counter could only turn negative past Int.MAX_VALUE elements, and this guard
            // throws in that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) obj2;
            // For example, with three presets and a tap at position 1, the flags become false,
            // true, false.
            arrayList.add(new Pair(pair.getFirst(), Boolean.valueOf(iIntValue == i)));
            i = i2;
        }
        topUpAdapter2.topUps = arrayList;
        topUpAdapter2.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
