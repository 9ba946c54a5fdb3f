package bundles;

/** This package's name for {@link util.Bundles}. */
public final class Bundles extends util.Bundles {
    private Bundles() {
    }
}
