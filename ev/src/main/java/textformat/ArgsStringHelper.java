package textformat;

/** This package's name for {@link text.ArgsStringHelper}. */
public final class ArgsStringHelper extends text.ArgsStringHelper {
    private ArgsStringHelper() {
    }
}
