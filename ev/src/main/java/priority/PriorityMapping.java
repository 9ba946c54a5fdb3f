/*
 * Converts in both directions between three priority constants and the integers 0, 1 and 2. The
 * HashMap is filled in the static initializer, and the SparseArray is built from it, so the two
 * always agree.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;

import app.di5.DefinitionUtilsKt;

import x4.e_2;

public final class PriorityMapping {
    public static final SparseArray<e_2> priorityByValue = new SparseArray<>();
    public static final HashMap<e_2, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(e_2.DEFAULT, 0);
        valueByPriority.put(e_2.VERY_LOW, 1);
        valueByPriority.put(e_2.HIGHEST, 2);
        for (e_2 priority : valueByPriority.keySet()) {
            // SparseArray.append accepts keys in any order, so HashMap iteration order does not
            // matter here.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int toValue(e_2 priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // Any constant not mapped above, including null, throws here.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static e_2 fromValue(int value) {
        e_2 priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // For example, fromValue(3) finds no entry and throws.
        throw new IllegalArgumentException(DefinitionUtilsKt.appendIndex(value, "Unknown Priority for value "));
    }
}
