/*
 * Wraps a labelled text input with an optional description line, error line, image and a colored
 * required mark. The constructor builds the binding and reads styled attributes for the label,
 * hint, description, line and length limits, input type and disabled look. It then attaches an
 * EditTextWatcher that holds this view. Two static helpers rewrite the current digits into dashed
 * bank-card or phone groups while that watcher is detached, and return the bare digits. Setters
 * give callers the text, error text, image URL and flags.
 */
package com.component.view;

import kotlin.jvm.internal.Intrinsics;

import app.common.ImageLoaderHelper;

import app.dispatch.MultiTaskLambda;

import app.ui.binding.ReviewDetailBinding;

import listeners.EditTextWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import resources.StyleableAttrs;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.component.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;

import app.koin.KoinComponent;

public final class EvEditTextBoxView extends FrameLayout implements KoinComponent {
    /**
     * Created on first access. The constructor forces it at once through addView, so every later
     * getBinding call reuses the same views.
     */
    public final Lazy binding;
    public boolean clearable;
    public boolean edited;
    public boolean enabled;
    /**
     * Stored by setOnTextChangeListener and null until a caller sets one.
     */
    public Function1<? super String, Unit> onTextChangeListener;
    /** Set once the user has changed the text; screens ask before dropping such edits. */
    public boolean isTouched;
    public boolean required;

    public EvEditTextBoxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // These defaults last only until the attribute block below overwrites enabled and
        // required, whose attribute defaults are false.
        this.enabled = true;
        this.required = true;
        this.clearable = true;
        this.binding = LazyKt.lazy(new MultiTaskLambda(2, context));
        addView(getBinding().root);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.EDIT_TEXT_BOX, 0, 0);
        boolean showRequiredMark;
        try {
            TextView tvLabelED = getBinding().tvLabelED;
            // Indexes are positions in StyleableAttrs.EDIT_TEXT_BOX. A missing string attribute
            // becomes an empty string rather than null.
            String label = attributes.getString(9);
            tvLabelED.setText(label == null ? "" : label);
            String hintAttr = attributes.getString(4);
            String hint = hintAttr == null ? "" : hintAttr;
            String descriptionAttr = attributes.getString(3);
            String description = descriptionAttr == null ? "" : descriptionAttr;
            // enabled and disabled come from separate attributes; in this constructor only
            // disabled changes how the input behaves.
            this.enabled = attributes.getBoolean(8, false);
            boolean disabled = attributes.getBoolean(5, false);
            this.required = attributes.getBoolean(7, false);
            // The required mark defaults to shown and does not depend on the required attribute.
            showRequiredMark = attributes.getBoolean(6, true);
            getBinding().etInputED.setHint(hint);
            // An empty description hides the line with GONE (8), so it takes no space; otherwise
            // it is made VISIBLE (0).
            if (description.length() == 0) {
                getBinding().tvDescriptionED.setVisibility(8);
            } else {
                getBinding().tvDescriptionED.setVisibility(0);
                getBinding().tvDescriptionED.setText(description);
            }
            // -1 marks an unset attribute. A limit of one line also switches to input type 1
            // (TYPE_CLASS_TEXT), and an explicit inputType read below replaces that.
            int maxLines = attributes.getInt(0, -1);
            if (maxLines > -1) {
                getBinding().etInputED.setMaxLines(maxLines);
                if (maxLines == 1) {
                    getBinding().etInputED.setInputType(1);
                }
            }
            int maxLength = attributes.getInt(1, -1);
            // The length filter is added after any existing filters instead of replacing them.
            // With two filters already set, the copy has three and the new one sits at index 2.
            if (maxLength > -1) {
                TextView etInputED = getBinding().etInputED;
                InputFilter[] filters = etInputED.getFilters();
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
                int length = filters.length;
                Object[] extendedFilters = Arrays.copyOf(filters, length + 1);
                extendedFilters[length] = lengthFilter;
                etInputED.setFilters((InputFilter[]) extendedFilters);
            }
            int inputType = attributes.getInt(2, 0);
            // 0 means the attribute was not given, so the input keeps its current type.
            if (inputType != 0) {
                getBinding().etInputED.setInputType(inputType);
            }
            // A disabled box can be neither clicked nor focused and gets the invalid background.
            if (disabled) {
                getBinding().etInputED.setClickable(false);
                getBinding().etInputED.setFocusable(false);
                getBinding().layoutInputED.setBackgroundResource(R.drawable.invalid_ev_edit_text_box_background);
            } else {
                getBinding().layoutInputED.setBackgroundResource(R.drawable.ev_edit_text_box_background);
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            attributes.recycle();
        }
        if (showRequiredMark) {
            TextView tvLabelED2 = getBinding().tvLabelED;
            String labelText = tvLabelED2.getText().toString();
            // Appends a colored " *" to the label
            SpannableString spannableString = new SpannableString(Intrinsics.stringPlus(labelText, " *"));
            // For the label "Name" the text becomes "Name *" and the span covers indexes 4 to 6,
            // the space and the star. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
            // either edge is not colored.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tomato)), labelText.length(), labelText.length() + 2, 33);
            tvLabelED2.setText(spannableString);
        }
        // Added last, so the hint, filters and type above are already in place; later setText
        // calls reach this watcher like typed input.
        getBinding().etInputED.addTextChangedListener(new EditTextWatcher(this));
    }

    /**
     * Static accessor that the setImage callbacks use to reach the binding.
     */
    public static final ReviewDetailBinding bindingOf$lambda$0(EvEditTextBoxView evEditTextBoxView) {
        return evEditTextBoxView.getBinding();
    }

    // Groups the digits as X-XXXX-XXXXX-XX-X and returns them without dashes
    public static final String formatBankCardNumber$lambda$2(EvEditTextBoxView evEditTextBoxView, EditTextWatcher editTextWatcher) {
        // Removed first because the setText below would otherwise fire the watcher again while
        // this rewrite is still running.
        evEditTextBoxView.getBinding().etInputED.removeTextChangedListener(editTextWatcher);
        StringBuilder sb = new StringBuilder();
        int length = evEditTextBoxView.getText().length();
        int digitCount = 0;
        for (int index = 0; index < length; index++) {
            if (Character.isDigit(evEditTextBoxView.getText().charAt(index))) {
                // A dash goes before the 2nd, 6th, 11th and 13th digits, and non-digits are
                // dropped. For example, "1234567890123" becomes "1-2345-67890-12-3". Digits past
                // the 13th join the last group.
                if (digitCount > 0 && (digitCount == 1 || digitCount == 5 || digitCount == 10 || digitCount == 12)) {
                    sb.append("-");
                }
                sb.append(evEditTextBoxView.getText().charAt(index));
                digitCount++;
            }
        }
        evEditTextBoxView.getBinding().etInputED.setText(sb.toString());
        // Moves the cursor to the end of the rewritten text. The watcher is then reattached only
        // after text and cursor are final.
        evEditTextBoxView.getBinding().etInputED.setSelection(String.valueOf(evEditTextBoxView.getBinding().etInputED.getText()).length());
        evEditTextBoxView.getBinding().etInputED.addTextChangedListener(editTextWatcher);
        String string = sb.toString();
        // Gives back the bare digits, e.g. "1234567890123", for the caller to use without the
        // dashes.
        return StringsKt.replace(string, "-", "", false);
    }

    // Groups the digits as XXX-XXX-XXXX and returns them without dashes
    public static final String formatPhoneNumber$lambda$1(EvEditTextBoxView evEditTextBoxView, EditTextWatcher editTextWatcher) {
        // Uses the same detach, rebuild and reattach order as the bank-card helper, so the rewrite
        // does not re-enter the watcher.
        evEditTextBoxView.getBinding().etInputED.removeTextChangedListener(editTextWatcher);
        StringBuilder sb = new StringBuilder();
        int length = evEditTextBoxView.getText().length();
        int digitCount = 0;
        for (int index = 0; index < length; index++) {
            if (Character.isDigit(evEditTextBoxView.getText().charAt(index))) {
                // Dashes go before the 4th and 7th digits, so "5551234567" becomes "555-123-4567".
                // With an eleventh digit the last group grows to five, as in "555-123-45678".
                if (digitCount > 0 && (digitCount == 3 || digitCount == 6)) {
                    sb.append("-");
                }
                sb.append(evEditTextBoxView.getText().charAt(index));
                digitCount++;
            }
        }
        evEditTextBoxView.getBinding().etInputED.setText(sb.toString());
        evEditTextBoxView.getBinding().etInputED.setSelection(String.valueOf(evEditTextBoxView.getBinding().etInputED.getText()).length());
        evEditTextBoxView.getBinding().etInputED.addTextChangedListener(editTextWatcher);
        String string = sb.toString();
        return StringsKt.replace(string, "-", "", false);
    }

    private final ReviewDetailBinding getBinding() {
        return (ReviewDetailBinding) this.binding.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Reads the live input as a String; the formatting helpers call it again for each character of
     * their loop.
     */
    public final String getText() {
        return String.valueOf(getBinding().etInputED.getText());
    }

    public final void setEdited(boolean edited) {
        this.edited = edited;
    }

    public final void setImage(String url) {
        // The first callback makes the image view VISIBLE and the second sets it GONE;
        // ImageLoaderHelper decides which one runs.
        ImageLoaderHelper.loadImage(getBinding().ivImageED, url, null, null, false, () -> {
            bindingOf$lambda$0(this).ivImageED.setVisibility(0);
            return Unit.INSTANCE;
        }, () -> {
            bindingOf$lambda$0(this).ivImageED.setVisibility(8);
            return Unit.INSTANCE;
        }, 14);
    }

    public final void setOnTextChangeListener(Function1<? super String, Unit> listener) {
        this.onTextChangeListener = listener;
    }

    public final void setText(String text) {
        // Wraps the string in an Editable; the attached watcher sees this change just as it sees
        // typed input.
        getBinding().etInputED.setText(Editable.Factory.getInstance().newEditable(text));
    }

    public final void setTextError(String error) {
        // Null and empty both hide the error line. The text is still assigned, so a null error
        // leaves the line blank.
        boolean isEmpty = error == null || error.length() == 0;
        TextView errorTv = getBinding().errorTv;
        errorTv.setVisibility(isEmpty ? 8 : 0);
        getBinding().errorTv.setText(error);
    }
}
