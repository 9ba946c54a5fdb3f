/*
 * Builds an alert dialog whose window background is a rounded shape. The constructor reads inset
 * margins, a background colour and, from API 28, a corner radius from the theme into a shape
 * drawable. a() then sets that drawable, inset by those margins, as the window background and
 * attaches OutsideTouchListener with the same insets. Because one Rect serves both, the drawn
 * panel and the area treated as inside for touches line up.
 */
package dialog;

import A0.N_2;
import A0.W_2;

import P5.l_2;

import X5.f_2;
import X5.j_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

import java.util.WeakHashMap;

import l.c_2;
import androidx.core.content.ContextCompat;

public final class RoundedDialogBuilder extends androidx.appcompat.app.b_2.a_2 {
    /**
     * Shape drawable fully configured in the constructor; a() wraps it in an InsetDrawable rather
     * than using it directly.
     */
    public final f_2 backgroundShape;
    /**
     * Margins in pixels around the panel, already swapped for right-to-left layouts. Both the
     * window background and the touch listener use them.
     */
    public final Rect insets;

    public RoundedDialogBuilder(Context context) {
        super(themedContext(context), themeResourceId(context));
        Context dialogContext = this.a.a;
        Resources.Theme theme = dialogContext.getTheme();
        int[] styleableAttrs = y5.a_2.o;
        int[] emptyAttrs = new int[0];
        l_2.a(dialogContext, null, 2130968622, 2132017478);
        l_2.b(dialogContext, null, styleableAttrs, 2130968622, 2132017478, emptyAttrs);
        TypedArray styledAttributes = dialogContext.obtainStyledAttributes(null, styleableAttrs, 2130968622, 2132017478);
        // Each inset comes from the styled attributes and falls back to a dimension resource when
        // unset. Indices 2, 3, 1 and 0 give left, top, right and bottom.
        int scrimInsetLeft = styledAttributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(2131165777));
        int scrimInsetTop = styledAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(2131165778));
        int scrimInsetRight = styledAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(2131165776));
        int scrimInsetBottom = styledAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(2131165775));
        styledAttributes.recycle();
        // Right-to-left layouts swap the start and end insets
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            int swap = scrimInsetRight;
            scrimInsetRight = scrimInsetLeft;
            scrimInsetLeft = swap;
        }
        this.insets = new Rect(scrimInsetLeft, scrimInsetTop, scrimInsetRight, scrimInsetBottom);
        TypedValue materialAttributeValue = U5.b_2.c(2130968885, dialogContext, RoundedDialogBuilder.class.getCanonicalName());
        int surfaceColor;
        // The attribute may resolve to a colour resource or to an inline colour. A non-zero
        // resourceId means a resource, which is looked up; otherwise data holds the colour itself.
        if (materialAttributeValue.resourceId != 0) {
            surfaceColor = ContextCompat.getColor(dialogContext, materialAttributeValue.resourceId);
        } else {
            surfaceColor = materialAttributeValue.data;
        }
        TypedArray dialogTypedArray = dialogContext.obtainStyledAttributes(null, styleableAttrs, 2130968622, 2132017478);
        // A background colour given in the dialog style wins; otherwise the resolved surface
        // colour is used.
        int backgroundColour = dialogTypedArray.getColor(4, surfaceColor);
        dialogTypedArray.recycle();
        f_2 backgroundDrawable = new f_2(dialogContext, null, 2130968622, 2132017478);
        backgroundDrawable.i(dialogContext);
        backgroundDrawable.k(ColorStateList.valueOf(backgroundColour));
        // The theme's corner radius is applied only from API 28; on older versions the drawable
        // keeps the shape from its style.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadiusValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadiusValue, true);
            float cornerRadius = cornerRadiusValue.getDimension(this.a.a.getResources().getDisplayMetrics());
            // The radius is used only when the value has type 5 and is not negative. All four
            // corners then get the same radius, converted with the display metrics.
            if (cornerRadiusValue.type == 5 && cornerRadius >= 0.0f) {
                j_2.a_2 builder = backgroundDrawable.n.a.f();
                builder.e = new X5.a_2(cornerRadius);
                builder.f = new X5.a_2(cornerRadius);
                builder.g = new X5.a_2(cornerRadius);
                builder.h = new X5.a_2(cornerRadius);
                backgroundDrawable.setShapeAppearanceModel(builder.a());
            }
        }
        this.backgroundShape = backgroundDrawable;
    }

    @Override
    public androidx.appcompat.app.b_2 a() {
        // The superclass builds the dialog first, so its window and decor view exist before the
        // background and listener are set.
        androidx.appcompat.app.b_2 dialog = super.a();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        f_2 background = this.backgroundShape;
        if (background != null) {
            WeakHashMap<View, W_2> viewProperties = N_2.a;
            background.j(N_2.i_2.i(decorView));
        }
        // The shape is drawn inside the inset margins, and those margins are left outside the
        // panel.
        window.setBackgroundDrawable(new InsetDrawable(background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        // The listener gets the same insets, so touches in the margins count as outside the
        // content.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));
        return dialog;
    }

    /**
     * Returns the theme id held in an attribute, or 0 when it does not resolve. It is passed to
     * the superclass along with the themed context.
     */
    private static int themeResourceId(Context context) {
        TypedValue themeAttr = U5.b_2.a(context, 2130969372);
        return themeAttr == null ? 0 : themeAttr.data;
    }

    /**
     * Reads the same attribute again. It wraps the context from e6.a_2.a in c_2 with that theme
     * only when the id is non-zero; otherwise that context is returned unwrapped.
     */
    private static Context themedContext(Context context) {
        int themeResId;
        TypedValue themeAttr = U5.b_2.a(context, 2130969372);
        if (themeAttr == null) {
            themeResId = 0;
        } else {
            themeResId = themeAttr.data;
        }
        Context themedContext = e6.a_2.a(context, null, 2130968622, 2132017478);
        if (themeResId != 0) {
            return new c_2(themedContext, themeResId);
        }
        return themedContext;
    }

    /**
     * Writes the label and listener straight into the controller params, replacing any positive
     * button set earlier.
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        AlertController.b_2 params = this.a;
        params.i = text;
        params.j = listener;
    }

    /**
     * Same as the positive button, but writes the negative button's fields.
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        AlertController.b_2 params = this.a;
        params.g = text;
        params.h = listener;
    }
}
