package hashmix;

/** A data class's hashCode step with an int field: (hash + field) * multiplier. */
public final class IntHashMixer {
    private IntHashMixer() {
    }

    public static int mix(int field, int hash, int multiplier) {
        return hashing.HashCombiner.combine(field, hash, multiplier);
    }
}
