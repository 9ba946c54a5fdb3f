package util;

/** The widgets' name for {@link CoreUtils}. */
public final class Helpers extends CoreUtils {
    private Helpers() {
    }
}
