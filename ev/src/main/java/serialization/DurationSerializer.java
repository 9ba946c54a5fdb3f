/*
 * Converts durations to and from ISO-8601 text. Encoding takes the raw long, writes the sign, then
 * builds hour, minute and second parts from its magnitude. Decoding hands the string to
 * DurationParsing and wraps the raw long it returns. A parse failure is rethrown with the
 * offending text in the message.
 */
package serialization;

import durations.DurationParsing;

import kotlin.jvm.internal.Intrinsics;

public final class DurationSerializer implements Ib.a_2<wb.a_2> {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", Kb.d_2.i_2.a);

    // Writes the duration as an ISO-8601 string starting with "PT".
    @Override
    public final void a(Ob.C_2 encoder, Object obj) {
        // n is the duration's raw long. Its lowest bit is kept apart from the bits above it by the
        // negation below.
        long j = ((wb.a_2) obj).n;
        int i = wb.a_2.q;
        StringBuilder sb = new StringBuilder();
        if (j < 0L) {
            sb.append('-');
        }
        sb.append("PT");
        boolean hasMinutes = true;
        long absolute;
        if (j < 0L) {
            // Negates the value held above bit zero and keeps bit zero as it is. For raw -5, the
            // upper part is -3 and the low bit is 1, so the result is 3 shifted left plus 1, which
            // is 7.
            absolute = (-(j >> 1) << 1) + ((int) j & 1);
            int i2 = wb.b_2.a;
        } else {
            absolute = j;
        }
        long hours = wb.a_2.h(absolute, wb.c_2.HOURS);
        int minutes;
        if (wb.a_2.f(absolute)) {
            minutes = 0;
        } else {
            // The % 60 keeps only the minutes within the hour. A total of 90 minutes gives 30
            // here, next to 1 hour.
            minutes = (int) (wb.a_2.h(absolute, wb.c_2.MINUTES) % 60);
        }
        int seconds;
        if (wb.a_2.f(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (wb.a_2.h(absolute, wb.c_2.SECONDS) % 60);
        }
        int nanoseconds = wb.a_2.d(absolute);
        if (wb.a_2.f(j)) {
            // When f reports true for the original raw value, the hour count is replaced by this
            // fixed large number.
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Zero minutes are still written when both hours and seconds are written. One hour and
        // five seconds therefore keeps a 0M between them.
        if (minutes == 0 && (!hasSeconds || !hasHours)) {
            hasMinutes = false;
        }
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds are written when present, and also when nothing else was written, so a zero
        // duration still gets a seconds part instead of a bare "PT".
        if (hasSeconds || !hasHours && !hasMinutes) {
            wb.a_2.c(sb, seconds, nanoseconds, 9, "S", true);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        encoder.z(string);
    }

    // Reads an ISO-8601 duration string.
    @Override
    public final Object b(Lb.d_2 decoder) {
        int i = wb.a_2.q;
        String value = decoder.z();
        Intrinsics.checkNotNullParameter(value, "value");
        long rawValue;
        try {
            rawValue = DurationParsing.parseIsoString(value);
        } catch (IllegalArgumentException e) {
            // Keeps the parser's exception as the cause and adds the input string to the message.
            throw new IllegalArgumentException("Invalid ISO duration string format: '" + value + "'.", e);
        }
        return new wb.a_2(rawValue);
    }

    @Override
    public final Kb.e_2 c() {
        return descriptor;
    }
}
