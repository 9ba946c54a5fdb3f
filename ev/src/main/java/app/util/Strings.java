package app.util;

/** This package's name for {@link text.Strings}. */
public final class Strings extends text.Strings {
    private Strings() {
    }
}
