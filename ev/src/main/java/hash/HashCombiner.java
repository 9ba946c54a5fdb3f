package hash;

/** This package's name for {@link hashing.HashCombiner}. */
public final class HashCombiner extends hashing.HashCombiner {
    private HashCombiner() {
    }
}
