package format;

/** The end of a model's toString (InboxItem, PaymentData): the last field's value, then the closing text. */
public final class StringBuilderEnd {
    private StringBuilderEnd() {
    }

    public static String appendLast(StringBuilder sb, Object value, String end) {
        return lists.ListToString.appendList(sb, value, end);
    }
}
