/*
 * Builds a FragmentProfileEditBinding from an inflated edit-profile root view by looking up each
 * required child by resource id, in a fixed order, and constructing the binding only when every
 * lookup succeeds. The lookups are nested, so each runs only after all earlier ones returned a
 * view. The local id always holds the id of the lookup in progress, and a single fall-through
 * after the nesting turns any miss into an exception naming that view. ProfileEditFragment passes
 * INSTANCE to MiscHelper.viewBinding as its binder. invoke keeps everything in locals and the
 * class has no instance fields, so the one shared instance can serve every call.
 */
package com.cytalor.presenter.edit;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.EvEditTextBoxView;
import com.component.view.HeaderView;

import databinding.FragmentProfileEditBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds FragmentProfileEditBinding to an inflated root view. Arity 1 matches Function1: invoke
 * takes the root.
 */
public final class ProfileEditBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe a reference to FragmentProfileEditBinding.bind(View) taking one
     * argument, matching the single root parameter of invoke.
     */
    public static final ProfileEditBinder INSTANCE = new ProfileEditBinder(1, FragmentProfileEditBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentProfileEditBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; anything else makes this cast throw ClassCastException
        // before any lookup runs.
        View view = (View) p0;
        // id is updated before each lookup so that, if one fails, the exception names the first
        // view that was missing.
        int id = 2131296460;
        // Each lookup casts its result to the expected widget class, so a view of the wrong class
        // under a right id throws ClassCastException here instead of reaching the missing-view
        // message.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296460);
        if (icon != null) {
            id = 2131296461;
            AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296461);
            if (avatar != null) {
                id = 2131296462;
                FrameLayout placeholderLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296462);
                if (placeholderLayout != null) {
                    id = 2131296464;
                    AppCompatTextView initialsText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296464);
                    if (initialsText != null) {
                        id = 2131296760;
                        EvEditTextBoxView emailInput = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296760);
                        if (emailInput != null) {
                            id = 2131296812;
                            EvEditTextBoxView firstNameInput = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296812);
                            if (firstNameInput != null) {
                                id = 2131296830;
                                LinearLayoutCompat genderSelector = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296830);
                                if (genderSelector != null) {
                                    id = 2131296832;
                                    // This view and the Guideline below are not kept in the
                                    // binding, but they are still required. Binding fails if
                                    // either is absent.
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296832) != null) {
                                        id = 2131296848;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131296848) != null) {
                                            id = 2131296851;
                                            // Only the first missing view in this order is
                                            // reported. For example, with both the header and the
                                            // save button absent, the header lookup fails first,
                                            // id stays at the header's id, and the save button is
                                            // never checked.
                                            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                                            if (headerView != null) {
                                                id = 2131296979;
                                                EvEditTextBoxView lastNameInput = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296979);
                                                if (lastNameInput != null) {
                                                    id = 2131297082;
                                                    EvEditTextBoxView mobileInput = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                            2131297082);
                                                    if (mobileInput != null) {
                                                        id = 2131297314;
                                                        ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                2131297314);
                                                        if (dateLayout != null) {
                                                            id = 2131297389;
                                                            AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                                    2131297389);
                                                            if (saveButton != null) {
                                                                id = 2131297681;
                                                                AppCompatTextView genderText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        2131297681);
                                                                // Passing this last check means all fifteen lookups
                                                                // succeeded; thirteen of the results plus the root
                                                                // go to the binding constructor.
                                                                if (genderText != null) {
                                                                    // The root itself must be a ConstraintLayout, or
                                                                    // this cast throws.
                                                                    return new FragmentProfileEditBinding((ConstraintLayout) view, icon,
                                                                            avatar, placeholderLayout, initialsText, emailInput,
                                                                            firstNameInput, genderSelector, headerView,
                                                                            lastNameInput, mobileInput, dateLayout, saveButton,
                                                                            genderText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name for id,
        // not the number.
        String resourceName = view.getResources().getResourceName(id);
        // The error is unchecked, so callers need no throws clause. getResourceName itself throws
        // Resources.NotFoundException if id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments are handed unchanged to FunctionReferenceImpl, which keeps them as the
     * description of the referenced function.
     */
    public ProfileEditBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
