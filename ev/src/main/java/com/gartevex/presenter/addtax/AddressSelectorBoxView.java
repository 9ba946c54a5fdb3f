/*
 * A bordered selector box for address parts such as province or district. It lazily inflates its
 * item binding, shows a title and a placeholder taken from styled attributes, and can load an
 * image whose view is shown or hidden by the load callbacks. setOnClickListener stores a Kotlin
 * callback. setSelectTextView shows the chosen text or falls back to the placeholder.
 */
package com.gartevex.presenter.addtax;

import app.station.openinghours.DeferredAction;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.ui.common.ViewUtils;

import app.filter.ui.FilterBindingFactory;

import kotlin.Unit;
import kotlin.Lazy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.attrs.ThemeAttrs;

import items.FilterItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;

import app.koin.KoinComponent;
import kotlin.LazyKt;

public final class AddressSelectorBoxView extends FrameLayout implements KoinComponent {
    /**
     * Set through setOnClickListener(Function0). That method takes a Kotlin function rather than a
     * View.OnClickListener, so it overloads the View method instead of replacing it.
     */
    public Function0<Unit> boxClickListener;
    public final boolean interactive;
    /**
     * Placeholder read from attribute index 0; setSelectTextView shows it again when given an
     * empty string.
     */
    public String defaultText;
    public final Lazy bindingLazy;

    public AddressSelectorBoxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.interactive = true;
        String str = "";
        this.defaultText = "";
        this.bindingLazy = LazyKt.lazy(new FilterBindingFactory(context, 1));
        // The first getBinding call inflates the item through FilterBindingFactory, and its root
        // is added before the attributes are applied.
        addView(getBinding().rootView);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ThemeAttrs.attrIds, 0, 0);
        try {
            TextView textView = getBinding().titleView;
            // Index 1 of ThemeAttrs.attrIds is the title and index 0 the placeholder; a missing
            // attribute becomes "".
            String string = obtainStyledAttributes.getString(1);
            textView.setText(string == null ? "" : string);
            String string2 = obtainStyledAttributes.getString(0);
            if (string2 != null) {
                str = string2;
            }
            this.defaultText = str;
            getBinding().labelView.setText(str);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if setting the text throws.
            obtainStyledAttributes.recycle();
        }
        ViewUtils.setClickListener(getBinding().containerLayout, new DeferredAction(6, this));
    }

    public static final FilterItemBinding bindingOf(AddressSelectorBoxView view) {
        return view.getBinding();
    }

    private final FilterItemBinding getBinding() {
        return (FilterItemBinding) this.bindingLazy.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.KoinHolder.requireKoin();
    }

    public final void setBoxViewSelected(boolean forceSelection) {
    }

    public final void setImage(String url) {
        final class ShowImage extends Lambda implements Function0 {
            public ShowImage() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddressSelectorBoxView.bindingOf(AddressSelectorBoxView.this).imageView.setVisibility(0);
                return Unit.INSTANCE;
            }
        }
        final class HideImage extends Lambda implements Function0 {
            public HideImage() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddressSelectorBoxView.bindingOf(AddressSelectorBoxView.this).imageView.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        // The loader gets both callbacks: ShowImage sets imageView to View.VISIBLE (0) and
        // HideImage sets it to View.GONE (8).
        ImageLoaderHelper.loadImage(getBinding().imageView, url, null, null, false, new ShowImage(), new HideImage(), 14);
    }

    public final void setOnClickListener(Function0<Unit> function0) {
        this.boxClickListener = function0;
    }

    // An empty selection falls back to the placeholder text from the layout attributes.
    public final void setSelectTextView(String text) {
        // text must be non-null, since length() is called on it directly. For example, "" shows
        // defaultText, while "Bangkok" is shown as is.
        if (text.length() == 0) {
            getBinding().labelView.setText(this.defaultText);
        } else {
            getBinding().labelView.setText(text);
        }
    }
}
