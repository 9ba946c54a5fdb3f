package text;

/** This package's name for {@link strings.StringBuilders}. */
public final class StringBuilders extends strings.StringBuilders {
    private StringBuilders() {
    }
}
