package util;

/** This package's name for {@link util.CoreUtils}. */
public final class Extensions extends util.CoreUtils {
    private Extensions() {
    }
}
