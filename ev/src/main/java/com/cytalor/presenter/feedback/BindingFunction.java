/*
 * Turns the feedback screen's root view into a FragmentFeedbackBinding. invoke looks up 27 child
 * views by id in a fixed nested order and returns the new binding built from them. Seventeen of
 * them go to the binding directly, one is wrapped in a ProgressBinding, and nine only have to
 * exist. The first lookup that finds nothing ends the chain, and invoke then throws a
 * NullPointerException whose message carries that view's resource name. BIND is the shared
 * instance, and the constructor does nothing beyond its super call.
 */
package com.cytalor.presenter.feedback;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;
import ui.binding2.FragmentFeedbackBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentFeedbackBinding.bind, used by the fragment's view binding
 * delegate. It resolves every required child view by id, or throws.
 */
public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance of arity 1, taking the root View. The name and signature strings describe
     * the method being referenced.
     */
    public static final BindingFunction BIND = new BindingFunction(1, FragmentFeedbackBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentFeedbackBinding;", 0);

    /**
     * This is the Function1 entry point. The caller passes the inflated root view and receives the
     * binding typed as Object, so it must cast the result. Nothing is cached, so each call runs
     * every lookup again.
     */
    @Override
    public final Object invoke(Object p0) {
        // The cast comes before the null check: a null argument passes the cast and is rejected by
        // the next line, while a non-View object throws ClassCastException here.
        View view = (View) p0;
        // A null root is rejected here, with p0 in the message, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id2 always holds the id of the lookup in progress. Any failed lookup leaves it naming
        // that view for the exception at the end.
        int id2 = 2131296543;
        // Each lookup must return non-null before the next is tried. The first null skips all
        // nested blocks and falls through to the throw below.
        AppCompatTextView addImageTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296543);
        // Example: if this view exists but the one looked up next does not, id2 has already moved
        // to 2131296546 before that lookup, so the thrown message names that second view, not this
        // one.
        if (addImageTextView != null) {

            id2 = 2131296546;
            // findChildViewById searches the views under the root, not the root itself. A root
            // that is not a ViewGroup has no such views, so the very first lookup fails. A view
            // with the right id but a different class fails the cast with ClassCastException, not
            // with the missing-view message.
            AppCompatTextView categoryTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296546);
            if (categoryTextView != null) {

                id2 = 2131296574;
                LinearLayoutCompat issueTypeRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296574);
                if (issueTypeRow != null) {

                    id2 = 2131296659;
                    // headerLayout only gates the chain; it is not among the constructor
                    // arguments.
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296659);
                    if (headerLayout != null) {

                        id2 = 2131296683;
                        LinearLayoutCompat profileRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296683);
                        if (profileRow != null) {

                            id2 = 2131296756;
                            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296756);
                            if (editText != null) {

                                id2 = 2131296851;
                                // This header view is passed to the binding, unlike headerLayout
                                // above.
                                HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                                if (headerView != null) {

                                    id2 = 2131296897;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296897);
                                    if (recyclerView != null) {

                                        id2 = 2131296957;
                                        // The included progress layout's root is cast to
                                        // ProgressBar. It is passed twice, so both ProgressBinding
                                        // fields refer to the same view.
                                        View progressView = ViewBindings.findChildViewById(view, 2131296957);
                                        // The progress view is checked as a plain View before its
                                        // ProgressBar cast. A missing view therefore gives the
                                        // missing-view message, while a view of the wrong type
                                        // gives ClassCastException.
                                        if (progressView != null) {

                                            ProgressBar progressBar = (ProgressBar) progressView;
                                            ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);

                                            // progressBinding is built before the remaining
                                            // lookups, so it is discarded if any later view is
                                            // missing.
                                            id2 = 2131296989;
                                            // Views checked here must exist in the layout, or
                                            // binding fails, even if the binding is not given
                                            // them.
                                            View separatorView = ViewBindings.findChildViewById(view, 2131296989);
                                            // separatorView is kept as a plain View with no cast,
                                            // so a view of any type with this id passes the check.
                                            if (separatorView != null) {

                                                id2 = 2131297404;
                                                // The scroll container is required but is not passed
                                                // to the binding.
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131297404);
                                                if (scrollView != null) {

                                                    id2 = 2131297496;
                                                    LinearLayoutCompat dateRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297496);
                                                    // dateRow and timeRow follow progressBinding in the
                                                    // constructor call, just as their lookups follow the
                                                    // progress view.
                                                    if (dateRow != null) {

                                                        id2 = 2131297601;
                                                        LinearLayoutCompat timeRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297601);
                                                        if (timeRow != null) {

                                                            id2 = 2131297653;
                                                            AppCompatTextView feedbackTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297653);
                                                            if (feedbackTextView != null) {

                                                                id2 = 2131297654;
                                                                AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297654);
                                                                if (timeTextView != null) {

                                                                    id2 = 2131297670;
                                                                    // timeIcon, like dateIcon and infoTextView further
                                                                    // down, is checked and then dropped; the constructor
                                                                    // does not receive it.
                                                                    AppCompatTextView timeIcon = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297670);
                                                                    if (timeIcon != null) {

                                                                        id2 = 2131297672;
                                                                        AppCompatTextView submitTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297672);
                                                                        if (submitTextView != null) {

                                                                            id2 = 2131297678;
                                                                            // issueTypeTextView is not passed on; typeTextView,
                                                                            // looked up next, is the one the binding receives.
                                                                            AppCompatTextView issueTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297678);
                                                                            if (issueTypeTextView != null) {

                                                                                id2 = 2131297684;
                                                                                AppCompatTextView typeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297684);
                                                                                if (typeTextView != null) {

                                                                                    id2 = 2131297718;
                                                                                    AppCompatTextView dateIcon = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297718);
                                                                                    if (dateIcon != null) {

                                                                                        id2 = 2131297722;
                                                                                        AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297722);
                                                                                        if (dateTextView != null) {

                                                                                            id2 = 2131297729;
                                                                                            AppCompatTextView dateAlt = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297729);
                                                                                            if (dateAlt != null) {

                                                                                                id2 = 2131297739;
                                                                                                AppCompatTextView infoTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297739);
                                                                                                if (infoTextView != null) {

                                                                                                    id2 = 2131297740;
                                                                                                    // infoValue is passed to the binding, while
                                                                                                    // infoTextView just above only gates the chain.
                                                                                                    AppCompatTextView infoValue = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297740);
                                                                                                    if (infoValue != null) {

                                                                                                        id2 = 2131297766;
                                                                                                        // Neither imageText nor imageSubtitle reaches the
                                                                                                        // binding, but both must still be present in the
                                                                                                        // layout.
                                                                                                        AppCompatTextView imageText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297766);
                                                                                                        if (imageText != null) {

                                                                                                            id2 = 2131297767;
                                                                                                            AppCompatTextView imageSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297767);
                                                                                                            if (imageSubtitle != null) {

                                                                                                                id2 = 2131297775;
                                                                                                                // imageRow is the last of the 27 lookups; invoke
                                                                                                                // returns only when it is found, and throws
                                                                                                                // otherwise.
                                                                                                                LinearLayoutCompat imageRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297775);
                                                                                                                if (imageRow != null) {

                                                                                                                    // The root must be a ConstraintLayout, or this cast
                                                                                                                    // throws ClassCastException. The argument order must
                                                                                                                    // match the FragmentFeedbackBinding constructor
                                                                                                                    // exactly.
                                                                                                                    return new FragmentFeedbackBinding((ConstraintLayout) view,
                                                                                                                            addImageTextView, categoryTextView, issueTypeRow,
                                                                                                                            profileRow, editText, headerView, recyclerView,
                                                                                                                            progressBinding, dateRow, timeRow,
                                                                                                                            feedbackTextView, timeTextView, submitTextView,
                                                                                                                            typeTextView, dateTextView, dateAlt,
                                                                                                                            infoValue, imageRow);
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
        // This is reached only when a lookup returned null. getResourceName gives
        // "package:type/entry" for id2, so the message names the missing view.
        String drawableName = "Missing required view with ID: ";
        // If id2 is not a known resource, this call throws Resources.NotFoundException instead of
        // the NullPointerException below.
        String viewName = view.getResources().getResourceName(id2);
        // Callers therefore see a NullPointerException for any missing view. For example, a layout
        // without the view for 2131297672 yields "Missing required view with ID: " followed by
        // that id's resource name.
        throw new NullPointerException(drawableName.concat(viewName));
    }

    /**
     * Arguments go straight to FunctionReferenceImpl; BIND passes arity 1 and flags 0.
     */
    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
