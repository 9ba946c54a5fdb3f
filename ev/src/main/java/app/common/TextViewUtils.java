/*
 * Styles TextView content in two ways. One overlays the "[icon]" marker in a view's text with a
 * bitmap drawn through CenteredImageSpan. The other tints every compound drawable of a view with a
 * colour resource, and setDrawableTint is just an alias for it.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.common.CenteredImageSpan;
import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class TextViewUtils {
    public static final void insertIconSpan(AppCompatTextView appCompatTextView, Bitmap bitmap, int width, int height) {
        Intrinsics.checkNotNullParameter(bitmap, "imgSrc");
        // The builder copies the current text, so existing spans survive and the view is only
        // updated once the new span is in place.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(appCompatTextView.getText());
        BitmapDrawable bitmapDrawable = new BitmapDrawable(appCompatTextView.getResources(), bitmap);
        bitmapDrawable.mutate();
        // The bounds fix the drawn size at width × height pixels, whatever the bitmap's own size.
        bitmapDrawable.setBounds(0, 0, width, height);
        CharSequence text = appCompatTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Replaces the "[icon]" placeholder with the bitmap.
        int index = StringsKt.indexOf(text, "[icon]", 0, false);
        // Only the first case-sensitive "[icon]" gets the span, which covers its 6 characters. The
        // text must contain the marker, since a missing one gives index −1 and an invalid span
        // range. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new CenteredImageSpan(bitmapDrawable), index, index + 6, 17);
        appCompatTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    public static final void tintCompoundDrawables(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        // Null slots among the start, top, end and bottom drawables are skipped. i is a colour
        // resource id resolved through ContextCompat.getColor, and SRC_IN keeps each drawable's
        // shape but fills it with that colour.
        for (Drawable drawable : (ArrayList<Drawable>) ArraysKt.filterNotNull(compoundDrawablesRelative)) {
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), i), PorterDuff.Mode.SRC_IN));
        }
    }

    public static final void setDrawableTint(TextView textView, int i) {
        tintCompoundDrawables(textView, i);
    }
}
