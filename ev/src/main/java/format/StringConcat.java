package format;

/** This package's name for {@link text.StringConcat}. */
public final class StringConcat extends text.StringConcat {
    private StringConcat() {
    }
}
