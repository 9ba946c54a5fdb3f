/*
 * Shows a bottom sheet built from the dialog_edit_review layout and attaches click actions to its
 * two container views. onCreate applies the bottom-sheet theme and onCreateView inflates the
 * layout without attaching it. onViewCreated then reads the binding property, which runs
 * BindFunction against that inflated view. Navigation arguments are resolved lazily through
 * ArgumentsProvider, which throws if the fragment has no arguments bundle.
 */
package com.dalsania.presenter.review;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DualLayoutBinding;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.onboarding.ViewClickAction;
import app.review2.EditReviewDialogFragmentArgs;
import app.saved.listeners.ActionInvoker;
import app.ui.common.FragmentViewBindingProperty;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalsania.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom sheet offering the edit and delete actions for a review.
 */
public final class EditReviewDialogFragment extends BottomSheetDialogFragment {

    /**
     * The arguments are not parsed until navArgs is first read, and ArgumentsProvider supplies the
     * bundle at that moment.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EditReviewDialogFragmentArgs.class), new ArgumentsProvider());
    /**
     * The binding value comes from applying BindFunction to the fragment's view. onViewCreated
     * reads it with bindingProperties[0] as the property key.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindFunction.instance);
    public static final KProperty<Object>[] bindingProperties;
    static {
        // A one-element array holds the property reference for binding, and its slot 0 is what
        // getValue receives in onViewCreated.
        PropertyReference1Impl mutablepropertyreference = new PropertyReference1Impl(EditReviewDialogFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/DialogEditReviewBinding;", 0);
        Reflection.property1(mutablepropertyreference);
        bindingProperties = (new KProperty[]{mutablepropertyreference});
    }

    public EditReviewDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run in onCreate, before the dialog is created, or the theme and
        // STYLE_NORMAL are not applied to the sheet.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.dialog_edit_review, viewgroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty<Object> kproperty = bindingProperties[0];
        // The first read of binding runs BindFunction on the view. If a required child is missing,
        // a NullPointerException naming that resource is thrown here.
        DualLayoutBinding dualLayoutBinding = (DualLayoutBinding) binding.getValue(this, kproperty);
        LinearLayoutCompat linearLayoutCompat = dualLayoutBinding.rightLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "menuEditReviewContainer");
        // Each container gets its own click action object, and both are built with an integer
        // selector and this fragment.
        ViewUtils.setClickAction(linearLayoutCompat, new ViewClickAction(2, this));
        LinearLayoutCompat linearLayoutCompat2 = dualLayoutBinding.leftLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "menuDeleteReviewContainer");
        ViewUtils.setClickAction(linearLayoutCompat2, new ActionInvoker(4, this));
    }

    /**
     * Binds the dialog layout, failing when a required child view is missing.
     */
    public static final class BindFunction extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            View view = (View)obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // missingId always holds the ID currently being looked up, so the thrown message names
            // the first view that was not found. For example, if the image view exists but the
            // first container does not, the throw is reached with missingId equal to 2131297060.
            int missingId = 2131296485;
            // The image view is only checked for presence; it is not stored in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296485) != null) {
                missingId = 2131297060;
                LinearLayoutCompat firstContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297060);
                if (firstContainer != null) {
                    missingId = 2131297063;
                    LinearLayoutCompat secondContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297063);
                    if (secondContainer != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Only the two containers are passed to the binding, in the order they
                        // were looked up.
                        return new DualLayoutBinding(firstContainer, secondContainer);
                    }
                }
            }
            // getResourceName turns the numeric ID into its resource name so the message is
            // readable.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public static final BindFunction instance;



        static {
            // This single shared instance is what viewBindingFragment receives. The arity of 1
            // matches the one View argument of invoke.
            instance = new BindFunction(1, DualLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/DialogEditReviewBinding;", 0);
        }

            public BindFunction(int i, Class class1, String s, String s1, int j) {
                super(i, class1, s, s1, j);
            }
    }

    public final class ArgumentsProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            EditReviewDialogFragment fragment = EditReviewDialogFragment.this;
            Bundle arguments = fragment.getArguments();
            // Reading navArgs before an arguments bundle is set fails at this point with a clear
            // message, instead of failing later on a null.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }

        public ArgumentsProvider() {
            super(0);
        }
    }

}
