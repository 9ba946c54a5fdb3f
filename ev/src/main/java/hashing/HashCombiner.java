package hashing;

/**
 * Steps of a data class's hashCode: folds one more field into the running hash and multiplies.
 * A null field counts as 0.
 */
public class HashCombiner {
    protected HashCombiner() {
    }

    /** (hash + field's hash) * multiplier */
    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    /** Form with the int field first: (hash + field) * multiplier */
    public static int combine(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }
}
