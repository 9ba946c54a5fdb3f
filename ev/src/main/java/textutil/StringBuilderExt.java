package textutil;

/** This package's name for {@link strings.StringBuilderExt}. */
public final class StringBuilderExt extends strings.StringBuilderExt {
    private StringBuilderExt() {
    }
}
