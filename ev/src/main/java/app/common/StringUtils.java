/*
 * String helpers for photo URLs, row-letter marker labels, whitespace stripping and HTML parsing,
 * plus a double-base64 constant and an enquiry dialog showing a phone number. toMarkerLabel
 * delegates to indexToLetter, and fromHtml delegates to fromHtml2.
 */
package app.common;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.R;
import app.review2.NoOpDialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.regex.Pattern;

public final class StringUtils {
    public static final String decodeConstant() {
        // Decodes the literal as base64 twice with default flags and reads the bytes as UTF-8.
        byte[] decode = Base64.decode(Base64.decode("UVVsNllWTjVSRGRDZFZWcmIxWXRSRWt0WkVGWlYwbE5TR2x6VkVOWlpUUkNaMGRXV0hSQgo=", 0), 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return new String(decode, Charsets.UTF_8);
    }

    public static final String buildPhotoUrl(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // The base comes from the "ev.apiUrl" system property, with a built-in default when it is
        // unset. The path is appended without URL encoding, so "a/b.jpg" gives the base +
        // "media/get?path=a/b.jpg".
        return Intrinsics.stringPlus(System.getProperty("ev.apiUrl", "https://developers.example/api/") + "media/get?path=", str);
    }

    public static final String indexToLetter(int i) {
        // The sum i + 65 + 65535 is cut to 16 bits by the char cast, which leaves i + 64. So 1
        // gives "A", 3 gives "C" and 0 gives "@".
        return String.valueOf((char) (((char) i) + 'A' + 65535));
    }

    public static final void showDialog(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<this>");
        MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(context);
        String string = context.getResources().getString(R.string.enquiry);
        roundedDialogBuilder.setTitle(string);
        roundedDialogBuilder.setMessage(phoneNumber);
        roundedDialogBuilder.setPositiveButton(context.getResources().getString(R.string.close), new NoOpDialogClickListener());
        // The close button's listener does nothing; the call button gets DialPhoneListener with
        // the same context and the number shown as the message.
        roundedDialogBuilder.setNegativeButton(context.getResources().getString(R.string.call), new DialPhoneListener(context, phoneNumber));
        roundedDialogBuilder.show();
    }

    /** A stop's marker shows the same letter as its row: 1 gives "A". */
    public static final String toMarkerLabel(int i) {
        return indexToLetter(i);
    }

    public static final String removeWhitespace(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // \s matches only ASCII space, tab, newline, vertical tab, form feed and carriage return,
        // so "a b\tc" becomes "abc" while non-breaking spaces stay. The pattern is compiled on
        // each call.
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public static final Spanned fromHtml2(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        Spanned fromHtml = Html.fromHtml(str, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }

    public static final Spanned fromHtml(String str) {
        return fromHtml2(str);
    }
}
