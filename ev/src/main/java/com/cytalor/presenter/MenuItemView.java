/*
 * Builds a clickable menu row from XML attributes. A lazily created view binding supplies the root
 * layout, which the constructor adds as a child right away. The styled attributes then set the
 * name text, an optional name size, an optional icon, the result text and the indicator
 * visibility, and the array is recycled. setMenuName and setTextSelectedResult go through the same
 * binding to change either text later. A click handler is attached to the root last, and
 * itemClickListener is stored only through its setter.
 */
package com.cytalor.presenter;

import app.common.ViewUtils;
import app.koin.KoinComponent;
import app.theme.ThemeAttributes;
import app.ui.ActionLambda;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import ui.binding2.ProfileBinding2;
import androidx.viewbinding.ViewBindings;

import viewbinding.ViewBindingFactory;
import androidx.core.content.ContextCompat;
import kotlin.LazyKt;

public final class MenuItemView extends FrameLayout implements KoinComponent {
    /**
     * Creation is forced in the constructor when its root is added, so every later getBinding call
     * returns that same binding instance.
     */
    public final Lazy binding;
    public Function0<Unit> itemClickListener;

    public MenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, 0));
        addView(getBinding().root);
        // The indexes 0 to 5 read below are positions in ThemeAttributes.attributeIds, not
        // attribute ids. The try/finally recycles the array even if a setter throws.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ThemeAttributes.attributeIds, 0, 0);
        try {
            String string = typedArrayObtainStyledAttributes.getString(2);
            // A missing name attribute becomes an empty string, because setMenuName rejects null.
            if (string == null) {
                string = "";
            }
            String string2 = typedArrayObtainStyledAttributes.getString(4);
            if (string2 == null) {
                string2 = "";
            }
            boolean z = typedArrayObtainStyledAttributes.getBoolean(3, false);
            boolean z2 = typedArrayObtainStyledAttributes.getBoolean(0, false);
            int resourceId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
            // The -1 default marks the size as absent, and only a positive value overrides the
            // layout's text size. Unit 0 applies the value as raw pixels.
            float dimension = typedArrayObtainStyledAttributes.getDimension(5, -1.0f);
            if (dimension > 0.0f) {
                getBinding().menuNameView.setTextSize(0, dimension);
            }
            setMenuName(string);
            ProfileBinding2 profileBinding = getBinding();
            // The hide flag takes priority: when it is true the icon is GONE even if a drawable
            // resource is given. With neither set, the icon keeps the visibility from its layout.
            if (z2) {
                profileBinding.iconView.setVisibility(8);
            } else if (resourceId != -1) {
                profileBinding.iconView.setVisibility(0);
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Drawable drawable = ContextCompat.getDrawable(context2, resourceId);
                profileBinding.iconView.setImageDrawable(drawable);
            }
            setTextSelectedResult(string2);
            // The indicator is VISIBLE only when the boolean at index 3 is true, and GONE
            // otherwise, including when the attribute is absent.
            getBinding().indicatorView.setVisibility(!z ? 8 : 0);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The handler is bound to the root layout, so a tap anywhere on the row reaches it.
        ViewUtils.setOnClickListener(constraintLayout, new ActionLambda(1, this));
    }

    private final ProfileBinding2 getBinding() {
        return (ProfileBinding2) this.binding.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * This is a plain assignment, so passing null clears the stored callback.
     */
    public final void setItemClickListener(Function0<Unit> function0) {
        this.itemClickListener = function0;
    }

    /**
     * It may be called any time after construction and replaces the text taken from the attribute.
     */
    public final void setMenuName(String menuName) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
        this.getBinding().menuNameView.setText(menuName);
    }

    public final void setTextSelectedResult(String selectedResult) {
        Intrinsics.checkNotNullParameter(selectedResult, "selectedResult");
        this.getBinding().selectedResultView.setText(selectedResult);
    }
}
