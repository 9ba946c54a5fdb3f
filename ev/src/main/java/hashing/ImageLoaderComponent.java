package hashing;

/**
 * The hash step app/review2/ImageLoaderComponent carries (that class is a Firebase registrar and
 * stays out of the build), under its name for the data classes that import it.
 */
public final class ImageLoaderComponent extends HashCombiner {
    private ImageLoaderComponent() {
    }

    /** (hash of z + i) * i2 */
    public static int combineHash(int i, int i2, boolean z) {
        return combine(i, i2, z);
    }
}
