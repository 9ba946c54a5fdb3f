/*
 * Builds the leading part of a TextInputLayout: a horizontal row with a checkable start icon
 * followed by a prefix label, set up once from styled attributes in the constructor. Later icon
 * changes go through setStartIconDrawable and setStartIconVisible, which call updatePrefixPadding
 * and updateVisibility in turn. The row is shown whenever the icon or the prefix label is visible,
 * and each visibility pass ends by calling the owning layout's q(). onMeasure re-syncs the prefix
 * padding with the edit text after each measure.
 */
package app.ui.starticon;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.TintTypedArray;

import compat.MarginHelper;
import compat.ViewCompatUtil;

import resources.ThemeUtils;

import tint.TintModeUtils;

@SuppressLint("ViewConstructor")
public final class StartIconView extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    public final TextInputLayout textInputLayout;
    /**
     * Holds the prefix only when it is non-empty, otherwise null; updateVisibility treats null as
     * "hide the prefix label".
     */
    public CharSequence prefixText;

    /**
     * When true, hides the prefix label even if prefixText is set; the icon is unaffected.
     */
    public boolean hidden;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    /**
     * Starts at 0, so a size of 0 from the attributes leaves the icon's minimum width and height
     * unchanged.
     */
    public int startIconSize;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;

    public StartIconView(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility at the end of the constructor picks the final state.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.START));

        // Inflated with this row as parent so it gets matching layout params, but not attached
        // until addView at the end.
        startIconView = (CheckableImageButton)
                LayoutInflater.from(getContext()).inflate(2131492939, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);

        // With a large font scale the icon's end margin is dropped, which also shrinks what
        // measureWidth reports.
        if (ThemeUtils.isFontScaleLarge(getContext())) {
            MarginHelper.setMarginEnd(
                    (MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }
        // Reset the icon's click and long-click listeners.
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        // The long-click listener field is still null here, so this call and the one below both
        // pass no listener.
        StartIconHelper.setIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        StartIconHelper.setIconClickable(startIconView, null);

        // Numbers below are attribute indices into the styled attributes.
        if (attributes.wrapped.hasValue(69)) {
            // Tint list and mode are read before the drawable, so setStartIconDrawable can apply
            // them straight away.
            startIconTintList = ThemeUtils.getColorStateList(getContext(), attributes, 69);
        }
        if (attributes.wrapped.hasValue(70)) {
            startIconTintMode = TintModeUtils.parseTintMode(attributes.wrapped.getInt(70, -1), null);
        }
        if (attributes.wrapped.hasValue(66)) {
            setStartIconDrawable(attributes.getDrawable(66));
            if (attributes.wrapped.hasValue(65)) {
                CharSequence contentDescription = attributes.wrapped.getText(65);
                // A plain reference check, so an equal but distinct text is still set.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // The icon is checkable by default, but only when a drawable attribute is present.
            startIconView.setCheckable(attributes.wrapped.getBoolean(64, true));
        }
        int startIconSize = attributes.wrapped.getDimensionPixelSize(
                67, getResources().getDimensionPixelSize(2131165899));
        // For example, 48px replaces the initial 0 and becomes both minimum sizes; −1 throws
        // instead.
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (attributes.wrapped.hasValue(68)) {
            startIconScaleType = StartIconHelper.convertScaleType(attributes.wrapped.getInt(
                    68, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
        // Live region 1 (polite) lets screen readers announce changes to the prefix text.
        ViewCompatUtil.AccessibilityCompat.setAccessibilityLiveRegion(prefixTextView, 1);
        prefixTextView.setTextAppearance(
                attributes.wrapped.getResourceId(
                        60, 0));
        if (attributes.wrapped.hasValue(
                61)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(
                            61));
        }
        CharSequence prefix = attributes.wrapped.getText(
                59);
        // An empty prefix is stored as null so the label stays hidden, while the text view still
        // gets the raw text.
        prefixText = !TextUtils.isEmpty(prefix) ? prefix : null;
        prefixTextView.setText(prefix);
        updateVisibility();
        // The icon is added first so it comes before the prefix in the row.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * For example, a visible 48px icon with an 8px end margin, no row padding and a 16px prefix
     * start padding gives 72; a hidden icon adds nothing.
     */
    public final int measureWidth() {
        int iconWidth = 0;
        if (startIconView.getVisibility() == View.VISIBLE) {
            final MarginLayoutParams params = (MarginLayoutParams) startIconView.getLayoutParams();
            iconWidth = startIconView.getMeasuredWidth() + MarginHelper.getMarginEnd(params);
        }
        return iconWidth + ViewCompatUtil.PaddingCompat.getPaddingStart(this)
                + ViewCompatUtil.PaddingCompat.getPaddingStart(prefixTextView);
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            // Tint is applied before the icon is shown; afterwards its drawable state is refreshed
            // against the layout.
            StartIconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            StartIconHelper.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            // A null drawable hides the icon and strips its listeners and content description, in
            // the same order as the constructor.
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            StartIconHelper.setIconClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            StartIconHelper.setIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeated calls skip the padding and visibility passes.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.q;
        if (editText == null) {
            return;
        }

        int start;
        // With no icon, the prefix takes the edit text's start padding to keep its alignment; with
        // the icon it gets 0.
        if (startIconView.getVisibility() != View.VISIBLE) {
            start = ViewCompatUtil.PaddingCompat.getPaddingStart(editText);
        } else {
            start = 0;
        }
        // Top and bottom follow the edit text's compound padding so the prefix lines up vertically
        // with the typed text.
        ViewCompatUtil.PaddingCompat.setPaddingRelative(
                prefixTextView,
                start,
                editText.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(2131165769),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // For example, icon GONE and prefix "$" not hidden gives a VISIBLE prefix and a VISIBLE
        // row; both gone hides the row.
        final int visibility = (prefixText == null || hidden) ? GONE : VISIBLE;
        setVisibility(startIconView.getVisibility() == VISIBLE || visibility == VISIBLE ? VISIBLE : GONE);
        prefixTextView.setVisibility(visibility);
        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures first, then updates the prefix padding from the edit text's current padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
