/*
 * A FrameLayout box that adds its lazily created binding root as a child in the constructor and
 * fills the title and text from two styled attributes. applySelectedStyle and applyUnselectedStyle
 * each set the selected flag and restore selectedText. Selected uses the primary color and
 * background; unselected uses the disabled color and background. Taps on the inner container go
 * through ViewUtils.setOnClickAction. setOnClickListener only stores a Function0 and does not
 * replace View's own listener. Koin access comes from the KoinComponent default implementation.
 */
package com.zalvabex.widget;

import androidx.core.content.ContextCompat;
import com.zalvabex.R;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.koin.KoinComponent;
import org.koin.core.Koin;

import attrs.MyCarSelectorBoxAttrs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding3.MyCarSelectorBoxBinding;
import kotlin.LazyKt;

import viewbinding.BindingInitializer;
import viewbinding.PinSettingLambda;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class MyCarSelectorBoxView extends FrameLayout implements KoinComponent {

    public final kotlin.Lazy bindingLazy;
    public Function0<Unit> clickListener;

    /**
     * Both style methods write this value back into the text view, so text set by
     * setSelectTextView lasts only until the next style call.
     */
    public String selectedText;

    /**
     * Only changed by setBoxViewSelected; nothing shown here reads it.
     */
    public boolean boxViewSelected;
    /**
     * Starts true, but the constructor applies no style, so the first look comes from the layout
     * until a style method runs.
     */
    public boolean selected;

    public MyCarSelectorBoxView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        selected = true;
        selectedText = "";

        // The binding is created on the first getBinding call, which is the addView just below.
        bindingLazy = LazyKt.lazy(new BindingInitializer(2, context));

        addView(getBinding().root);

        // Attribute index 1 is the title and index 0 is the text; a missing attribute becomes an
        // empty string. The finally block recycles the array even if setting the text throws.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, MyCarSelectorBoxAttrs.ATTRS, 0, 0);
        try {
            getBinding().title.setText(arr.getString(1) == null ? "" : arr.getString(1));
            selectedText = arr.getString(0) == null ? "" : arr.getString(0);
            getBinding().text.setText(selectedText);
        } finally {
            arr.recycle();
        }

        // The click action is set on the inner container, not on this FrameLayout.
        ViewUtils.setOnClickAction(getBinding().container, new PinSettingLambda(4, this));

    }

    /**
     * Lets the image-load callbacks in setImage reach the private binding.
     */
    public static final MyCarSelectorBoxBinding getBindingOf(MyCarSelectorBoxView view) {
        return view.getBinding();
    }

    private final MyCarSelectorBoxBinding getBinding() {
        return (MyCarSelectorBoxBinding) bindingLazy.getValue();
    }

    public final void applyUnselectedStyle() {
        MyCarSelectorBoxBinding binding = getBinding();
        selected = false;
        binding.text.setText(selectedText);
        int color = ContextCompat.getColor(getContext(), R.color.app_on_background_disabled);
        binding.text.setTextColor(color);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_mycar_selector_box_unselected);
        binding.container.setBackground(drawable);
        int color2 = ContextCompat.getColor(getContext(), R.color.app_on_background_disabled);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // SRC_IN replaces the icon's colors with the given color while keeping its shape and
        // transparency.
        binding.icon.setColorFilter(color2, mode);
    }

    public final void applySelectedStyle() {
        MyCarSelectorBoxBinding binding = getBinding();
        selected = true;
        binding.text.setText(selectedText);
        int color = ContextCompat.getColor(getContext(), R.color.app_primary);
        binding.text.setTextColor(color);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_mycar_selector_box_selected);
        binding.container.setBackground(drawable);
        int color2 = ContextCompat.getColor(getContext(), R.color.app_primary);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        binding.icon.setColorFilter(color2, mode);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setBoxViewSelected(boolean z) {
        boxViewSelected = z;
    }

    public final void setImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        final class ShowImage extends Lambda implements Function0 {
            ShowImage() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MyCarSelectorBoxView.getBindingOf(MyCarSelectorBoxView.this).image.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
        final class HideImage extends Lambda implements Function0 {
            HideImage() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MyCarSelectorBoxView.getBindingOf(MyCarSelectorBoxView.this).image.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
        // One callback makes the image VISIBLE and the other makes it GONE, which removes it from
        // layout. ImageLoaderHelper decides which one runs.
        ImageLoaderHelper.loadImage(
                getBinding().image,
                url,
                null,
                null,
                false,
                new ShowImage(),
                new HideImage(),
                14);
    }

    public final void setOnClickListener(Function0<Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public final void setSelectTextView(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // selectedText stays unchanged, so a later style call puts the previous text back.
        getBinding().text.setText(text);
    }
}
