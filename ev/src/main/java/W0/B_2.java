package W0;

/**
 * Step of the generated hashCode methods: adds the string's hash to the running value and
 * multiplies by the factor for the next field.
 */
public final class B_2 {
    private B_2() {
    }

    public static int a(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
