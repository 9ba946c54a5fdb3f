package strings;

/** This package's name for {@link lists.ListToString}. */
public final class ListToString extends lists.ListToString {
    private ListToString() {
    }
}
