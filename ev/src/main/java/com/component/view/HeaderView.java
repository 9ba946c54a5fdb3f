/*
 * Builds a header bar with a back area, a title and an end action shown either as text or as an
 * image, configured from XML attributes and setters. The constructor forces the lazy binding and
 * adds its root, then reads the attributes. It applies them through the same public setters that
 * callers use and recycles the array. Finally it binds the back area, the end text and the end
 * image to click handlers built with this view. Callers supply the actions through the three
 * listener setters.
 */
package com.component.view;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.common.ViewUtils;

import databinding.HeaderBinding;

import clicks.ButtonClickListener;

import listeners.EndClickHandler;
import listeners.EndImageClickHandler;
import listeners.HeaderBindingFactory;

import kotlin.Unit;

import resources.StyleableAttrs;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;

import app.koin.KoinComponent;

public final class HeaderView extends FrameLayout implements KoinComponent {

    public final Lazy binding;

    /**
     * Action for the back area, which the constructor binds to a ButtonClickListener holding this
     * view.
     */
    public Function0<Unit> closeButtonListener;

    public Function0<Unit> endButtonListener;

    public Function0<Unit> endImageButtonListener;

    public HeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Binding built lazily by HeaderBindingFactory; addView on the next line forces it so the
        // attribute code can use its views.
        this.binding = LazyKt.lazy(new HeaderBindingFactory(0, context));
        addView(getBinding().root);
        // Indexes are positions in StyleableAttrs.HEADER. Back and end areas default to shown,
        // resource ids default to -1 and sizes default to 0, all meaning unset.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.HEADER, 0, 0);
        try {
            String endButtonText = attributes.getString(3);
            if (endButtonText == null) {
                endButtonText = "";
            }
            boolean showBackButton = attributes.getBoolean(4, true);
            boolean showEndButton = attributes.getBoolean(5, true);
            String titleAttr = attributes.getString(6);
            String title = titleAttr != null ? titleAttr : "";
            int closeImageRes = attributes.getResourceId(0, -1);
            int endImageRes = attributes.getResourceId(2, -1);
            float titleFontSize = attributes.getDimension(7, 0.0f);
            float endButtonFontSize = attributes.getDimension(1, 0.0f);
            // Attributes go through the public setters, so XML values and code calls follow the
            // same unset checks.
            setShowBackButton(showBackButton);
            setShowEndButton(showEndButton);
            setCloseButtonImage(closeImageRes);
            setTitleFontSize(titleFontSize);
            setEndButtonFontSize(endButtonFontSize);
            getBinding().tvTitle.setText(title);
            // The end image is applied after the text. When both attributes are given, the image
            // wins and the text view ends up hidden.
            if (endButtonText.length() != 0) {
                setEndButtonOnlyText(endButtonText);
            }
            if (endImageRes != -1) {
                setEndButtonOnlyImage(endImageRes);
            }
        } finally {
            // Recycled in finally, so the array is returned even if a read throws.
            attributes.recycle();
        }
        // Click bindings are made only after the attributes are applied, and each handler receives
        // this view.
        ViewUtils.bindClick(getBinding().layoutBack, new ButtonClickListener(1, this));
        ViewUtils.bindClick(getBinding().tvEndButton, new EndClickHandler(this, 0));
        ViewUtils.bindClick(getBinding().ivEndButton, new EndImageClickHandler(0, this));
    }

    private final HeaderBinding getBinding() {
        return (HeaderBinding) this.binding.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final void setCloseButtonImage(int drawableRes) {
        // -1 keeps the back icon defined in the layout.
        if (drawableRes != -1) {
            AppCompatImageView appCompatImageView = getBinding().ivBack;
            Context context = getContext();
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        }
    }

    public final void setCloseButtonListener(Function0<Unit> listener) {
        this.closeButtonListener = listener;
    }

    public final void setEndButtonFontSize(float size) {
        // The size is in pixels (unit 0, COMPLEX_UNIT_PX), matching what getDimension returns. A
        // value of 0 or less keeps the layout's size.
        if (size > 0.0f) {
            getBinding().tvEndButton.setTextSize(0, size);
        }
    }

    public final void setEndButtonListener(Function0<Unit> listener) {
        this.endButtonListener = listener;
    }

    /**
     * Shows only the image view. With -1, the image view keeps whatever drawable it already has.
     */
    public final void setEndButtonOnlyImage(int drawableRes) {
        getBinding().tvEndButton.setVisibility(8);
        getBinding().ivEndButton.setVisibility(0);
        if (drawableRes != -1) {
            AppCompatImageView appCompatImageView = getBinding().ivEndButton;
            Context context = getContext();
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        }
    }

    public final void setEndButtonOnlyText(String text) {
        getBinding().tvEndButton.setVisibility(0);
        getBinding().tvEndButton.setText(text);
        getBinding().ivEndButton.setVisibility(8);
    }

    public final void setEndImageButtonListener(Function0<Unit> listener) {
        this.endImageButtonListener = listener;
    }

    public final void setShowBackButton(boolean show) {
        // Hidden with INVISIBLE (4), not GONE, so the back area still takes its space in the
        // header.
        getBinding().layoutBack.setVisibility(show ? 0 : 4);
    }

    public final void setShowEndButton(boolean show) {
        // INVISIBLE here as well, so hiding the end area does not shift the other views.
        getBinding().layoutEnd.setVisibility(show ? 0 : 4);
    }

    public final void setTitle(String title) {
        getBinding().tvTitle.setText(title);
    }

    public final void setTitleFontSize(float size) {
        if (size > 0.0f) {
            getBinding().tvTitle.setTextSize(0, size);
        }
    }

    /**
     * Works like the String overload but resolves a string resource.
     */
    public final void setEndButtonOnlyText(int resId) {
        getBinding().tvEndButton.setVisibility(0);
        getBinding().ivEndButton.setVisibility(8);
        getBinding().tvEndButton.setText(getResources().getString(resId));
    }

    public final void setTitle(int resId) {
        getBinding().tvTitle.setText(getResources().getString(resId));
    }
}
