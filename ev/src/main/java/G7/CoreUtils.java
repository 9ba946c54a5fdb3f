package G7;

/** The filter widget's name for {@link util.CoreUtils}. */
public final class CoreUtils extends util.CoreUtils {
    private CoreUtils() {
    }
}
