package app.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * View helpers of the screens. The click helpers (one helper, called by many names) run the
 * action and then ignore further clicks on the view for 1.5 seconds. The one-argument helpers the
 * screens call on UnitEvent (sent when the server answers 503, under maintenance) hide the screen's
 * root content; show makes a view visible again.
 */
public class ViewUtils {
    protected ViewUtils() {
    }

    public static void setOnClick(final View view, final Function0<?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                clicked.setClickable(false);
                view.postDelayed(() -> clicked.setClickable(true), 1500);
                action.invoke();
            }
        });
    }

    public static void setClickListener(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setOnClickAction(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setOnClickListener(View view, Function0<?> action) { setOnClick(view, action); }
    public static void onClick(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setClickAction(View view, Function0<?> action) { setOnClick(view, action); }
    public static void bindClick(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setOnSingleClickListener(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setOnSafeClickListener(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setSafeClickListener(View view, Function0<?> action) { setOnClick(view, action); }
    public static void setDebouncedClickListener(View view, Function0<?> action) { setOnClick(view, action); }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hide(View root) { root.setVisibility(View.GONE); }
    public static void update(View root) { hide(root); }
    public static void onUnitEvent(View root) { hide(root); }
    public static void updateRootView(View root) { hide(root); }
    public static void show(View root) { root.setVisibility(View.VISIBLE); }
    public static void resetLayout(View root) { hide(root); }
    public static void refresh(View root) { hide(root); }
    public static void hideView(View root) { hide(root); }
    public static void handleUnitEvent(View root) { hide(root); }
    public static void showMessage(View root) { hide(root); }

    /** Pads the view's top by the status bar height the window reports. */
    public static void applyStatusBarPadding(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    /** Slides the view down out of sight over durationMs, then removes it from the layout. */
    public static void hide(final View view, long durationMs) {
        view.animate().translationY(view.getHeight()).setDuration(durationMs)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void hideWithAnimation(View view, long durationMs) { hide(view, durationMs); }

    /** Tints the text view's compound drawables with the given colour resource. */
    public static void setDrawableTint(TextView textView, int colorRes) {
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
            }
        }
    }
}
