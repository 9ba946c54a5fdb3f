/*
 * Shows a bottom-sheet dialog with a reason code's title, detail text and image.
 * Factory.newInstance copies three fields of a ReasonCodeDetailModel into the arguments Bundle,
 * and onCreate reads them back into fields, so they are restored if the fragment is recreated.
 * onViewCreated gets the view binding through the binding delegate, which uses ViewBinder, then
 * fills the views and wires the close action. show and onDismiss keep the isShown flag, so at most
 * one show is in flight, and dismissal calls the optional onDismissListener.
 */
package com.beldavik.presenter.charging;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import app.navigation.ViewActionHandler;

import app.reason.detail.ReasonCodeDetailModel;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.Unit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.beldavik.R;
import com.beldavik.databinding.LayoutChargingReasonBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ChargingReasonBottomSheet extends BottomSheetDialogFragment {
    public static final Factory Companion = new Factory();
    /**
     * Holds the property reference that binding.getValue expects; index 0 is the only entry and
     * stands for the binding property.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(ChargingReasonBottomSheet.class, "binding", "getBinding()Lcom/beldavik/databinding/LayoutChargingReasonBottomSheetBinding;", 0);
        Reflection.property1(propertyReference);
        delegatedProperties = new KProperty[]{propertyReference};
    }

    /**
     * Delegate that builds the layout binding from the fragment's view through ViewBinder; it is
     * read with delegatedProperties[0] in onViewCreated.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, ViewBinder.INSTANCE);
    /**
     * The text fields start as empty strings, so they stay non-null when the fragment has no
     * arguments.
     */
    public String detail = "";
    public String imageUrl = "";
    public boolean isShown;
    /**
     * Optional callback run after every dismissal; null means nothing is notified.
     */
    public ViewActionHandler onDismissListener;
    public String title = "";

    public static final class Factory {
        /**
         * A null model throws here. The header is stored under the key "title", which is the key
         * onCreate reads back.
         */
        public static ChargingReasonBottomSheet newInstance(ReasonCodeDetailModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ChargingReasonBottomSheet chargingReasonBottomSheet = new ChargingReasonBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("title", data.header);
            bundle.putString("detail", data.detail);
            bundle.putString("imageUrl", data.imageUrl);
            chargingReasonBottomSheet.setArguments(bundle);
            return chargingReasonBottomSheet;
        }
    }

    /**
     * Function object that turns an inflated root view into the layout binding; it is passed to
     * the binding delegate above.
     */
    public static final class ViewBinder extends FunctionReferenceImpl implements Function1 {
        public static final ViewBinder INSTANCE = new ViewBinder(1, LayoutChargingReasonBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/LayoutChargingReasonBottomSheetBinding;", 0);

        public ViewBinder(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object arg) {
            View p0 = (View) arg;
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Id reported when a required child view is missing
            int missingId = 2131296311;
            if ((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131296311) != null) {
                missingId = 2131296485;
                if ((AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296485) != null) {
                    missingId = 2131296811;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131296811);
                    if (linearLayoutCompat != null) {
                        missingId = 2131296895;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296895);
                        if (appCompatImageView != null) {
                            missingId = 2131297704;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(p0, 2131297704);
                            if (appCompatTextView != null) {
                                missingId = 2131297705;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(p0, 2131297705);
                                if (appCompatTextView2 != null) {
                                    LinearLayoutCompat rootView = (LinearLayoutCompat) p0;
                                    // The first two lookups only confirm that those children
                                    // exist; the binding is built from the four views found after
                                    // them.
                                    return new LayoutChargingReasonBottomSheetBinding(linearLayoutCompat, appCompatImageView, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set before the dialog is created; DialogFragment creates it after
        // onCreate, so this position is early enough.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
        Bundle arguments = getArguments();
        // Arguments are null when the fragment is built without the Factory; the fields then keep
        // their empty defaults.
        if (arguments != null) {
            // Bundle.getString with a default also returns "" when the stored value is null, so a
            // model with a null header shows an empty title rather than failing the check below.
            String string = arguments.getString("title", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.title = string;
            String string2 = arguments.getString("detail", "");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            this.detail = string2;
            String string3 = arguments.getString("imageUrl", "");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            this.imageUrl = string3;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.layout_charging_reason_bottom_sheet, container, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The flag is cleared before the listener runs, so a listener that calls show again is not
        // blocked by the guard.
        this.isShown = false;
        super.onDismiss(dialog);
        ViewActionHandler viewActionHandler = this.onDismissListener;
        if (viewActionHandler != null) {
            viewActionHandler.invoke();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty<Object> kProperty = delegatedProperties[0];
        // Reading the binding is valid here because onCreateView has already returned the inflated
        // view that the binder inspects.
        LayoutChargingReasonBottomSheetBinding viewBinding = (LayoutChargingReasonBottomSheetBinding) this.binding.getValue(this, kProperty);
        super.onViewCreated(view, bundle);
        viewBinding.titleText.setText(this.title);
        viewBinding.detailText.setText(this.detail);
        ImageLoaderHelper.loadImage$default(viewBinding.image, this.imageUrl, null, null, false, null, null, 62);
        // Tapping the close area dismisses the dialog, which goes through onDismiss and so also
        // notifies onDismissListener.
        ViewUtils.setOnClick(viewBinding.closeLayout, new Function0() {
            public final Object invoke() {
                ChargingReasonBottomSheet.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Repeated calls before a dismissal return early, so the same fragment instance is not
        // handed to the FragmentManager twice.
        if (this.isShown) {
            return;
        }
        this.isShown = true;
        super.show(manager, tag);
    }
}
