package androidx.datastore.preferences.protobuf;

/**
 * Shared steps of the program's hashCode and message texts, under the name their callers use.
 */
public final class h_2 {
    private h_2() {
    }

    /** (hash + field's hash) * multiplier; a null field counts as 0. */
    public static int c(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** e.g. e("index: ", 3, 2, ", size: ") gives "index: 3, size: 2". */
    public static String e(String head, int value, int other, String middle) {
        return head + value + middle + other;
    }
}
