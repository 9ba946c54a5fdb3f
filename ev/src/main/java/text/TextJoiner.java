package text;

/** Written from its caller (ChargingFragment): the pieces' texts one after another, as a string template compiles to. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
