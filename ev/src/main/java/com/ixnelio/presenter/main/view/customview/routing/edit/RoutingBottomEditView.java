/*
 * Keeps an editable route name in one text view, which setFavoriteRouteName writes,
 * getFavoriteRouteName reads and onConfirmClicked overwrites with the dialog input. The binding is
 * inflated lazily and its root is added to this layout, and a dialog builder is created once at
 * construction. The text view is the state that the setter, the getter and the confirm handler
 * share, so whichever wrote it last decides the name returned.
 */
package com.ixnelio.presenter.main.view.customview.routing.edit;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import view.binding.TextItemBinding;

import kotlin.Lazy;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import app.navigation.ViewActionHandler;

import routing.edit.RoutingEditDialogLambda;
import kotlin.LazyKt;

/**
 * Shows the favourite route name. Tapping the text runs RoutingEditDialogLambda with this view and
 * its binding.
 */
public final class RoutingBottomEditView extends FrameLayout implements KoinComponent {

    public static final int DEFAULT_VALUE = 0;
    public View customAlertDialogView;
    public final MaterialAlertDialogBuilder dialogBuilder;
    public final Lazy<TextItemBinding> bindingLazy;

    public RoutingBottomEditView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lazy must be assigned before getBinding() runs on the next line, or the binding
        // would be read from an unset field.
        bindingLazy = LazyKt.lazy(new ViewActionHandler(9, context));
        addView(getBinding().rootView);
        TextItemBinding binding = getBinding();
        // The builder takes getContext(), which is available only after the super constructor has
        // run.
        dialogBuilder = new MaterialAlertDialogBuilder(getContext());
        ViewUtils.setClickListener(binding.textView, new RoutingEditDialogLambda(this, binding));
    }

    /**
     * Copies the dialog input into the name text, hides the keyboard and closes the dialog.
     */
    public static void onConfirmClicked(TextInputLayout favoriteEditText, RoutingBottomEditView this$0, DialogInterface dialogInterface) {
        Editable text;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditText editText = favoriteEditText.getEditText();
        String str = String.valueOf((editText == null || (text = editText.getText()) == null) ? null : text);
        // From here on getFavoriteRouteName returns the confirmed input instead of the earlier
        // name.
        this$0.getBinding().textView.setText(str);
        // customAlertDialogView must be assigned before confirming, or this throws instead of
        // dismissing.
        View view = this$0.customAlertDialogView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customAlertDialogView");
            throw null;
        }
        // The keyboard is hidden through the dialog's view before the dialog is dismissed.
        ViewUtils.hideKeyboard(view);
        dialogInterface.dismiss();
    }

    private TextItemBinding getBinding() {
        return (TextItemBinding) this.bindingLazy.getValue();
    }

    public final String getFavoriteRouteName() {
        // Reads the shown text at call time, so it reflects the latest setter call or dialog
        // confirmation.
        return getBinding().textView.getText().toString();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setFavoriteRouteName(String str) {
        // A null name is shown as empty text.
        if (str == null) {
            str = "";
        }
        getBinding().textView.setText(str);
    }
}
