/*
 * Kotlin function reference to DialogFeeInformationBinding.bind, kept as one shared instance that
 * the fee dialog's binding delegate calls with the inflated root. invoke checks six child views in
 * a fixed order and stops at the first absent one. It builds the binding from three of them: the
 * header text, the container layout used as the finish button, and the title text used as the
 * subtitle. The other three views are looked up only to confirm that they exist. The variable i
 * always holds the id currently being checked, so a failure can name that view.
 */
package com.component.view.station;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.R;
import com.component.databinding.DialogFeeInformationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature describe bind to the Kotlin reference
     * machinery, which uses them for the reference's name and equality.
     */
    public static final ViewBinder BIND_FUNCTION = new ViewBinder(1, DialogFeeInformationBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/component/databinding/DialogFeeInformationBinding;", 0);

    public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the fee information layout; the id of the first missing view is reported
    @Override
    public final Object invoke(Object c0p0) {
        View p0 = (View) c0p0;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is set to each id just before its lookup, so when the chain exits early it names the
        // missing view; for example, if header is absent, i equals R.id.header at the throw.
        int i = 2131296311;
        if ((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131296311) != null) {
            i = 2131296485;
            if ((AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296485) != null) {
                i = R.id.header;
                AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.header);
                if (header != null) {
                    i = R.id.container;
                    LinearLayoutCompat finishButton = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, R.id.container);
                    if (finishButton != null) {
                        i = R.id.subtitle;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(p0, R.id.subtitle) != null) {
                            i = R.id.title;
                            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.title);
                            if (subtitle != null) {
                                // The root is cast to LinearLayoutCompat, so a root of another
                                // type throws ClassCastException even though the cast value is not
                                // used afterwards.
                                LinearLayoutCompat main = (LinearLayoutCompat) p0;
                                return new DialogFeeInformationBinding(header, finishButton, subtitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into a "package:type/entry" name for the message; for an
        // unknown id it throws Resources.NotFoundException instead.
        String strResName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResName));
    }
}
