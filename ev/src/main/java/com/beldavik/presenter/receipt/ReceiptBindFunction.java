/*
 * Turns an inflated receipt root view into a FragmentReceiptBinding. ReceiptFragment hands
 * INSTANCE to MiscHelper.viewBindingFragment for its binding delegate. Lookups happen at two
 * levels: root-level views are searched from view and tracked in i, while children of the details
 * container are searched from detailsView and tracked in i1. Three inner bindings are built along
 * the way: ProgressBinding from one view, ReceiptDetailsBinding from the details children, and
 * ImageTextBinding through its own bind call. All of them reach the FragmentReceiptBinding
 * constructor only after the last root-level check. Control leaves the labeled missingRootView
 * block either by an explicit break or by falling off its end, and both exits share one final
 * throw.
 */
package com.beldavik.presenter.receipt;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageTextBinding;
import app.ui.binding.ProgressBinding;

import com.beldavik.databinding.FragmentReceiptBinding;
import com.beldavik.databinding.ReceiptDetailsBinding;

import com.component.view.HeaderView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the receipt layout to FragmentReceiptBinding. Each required view is looked up in a fixed
 * order, and the first missing ID fails fast with its resource name.
 */
public final class ReceiptBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is used. It keeps no state, taking an inflated root view and returning a
     * new binding on each call.
     */
    public static final ReceiptBindFunction INSTANCE = new ReceiptBindFunction(1, FragmentReceiptBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/FragmentReceiptBinding;", 0);

    /**
     * invoke returns the binding as Object to satisfy Function1. Besides the missing-view
     * NullPointerException, a found view of the wrong class throws ClassCastException from one of
     * the casts, and an argument that is not a View fails at the first cast.
     */
    @Override
    public final Object invoke(Object p0) {
        // The argument must be the root of the receipt layout. It becomes the binding root, cast
        // to ConstraintLayout.
        View view = (View) p0;
        // i always holds the root-level ID about to be looked up, so a null result is reported
        // under exactly that ID. It must be set before each findView, not after.
        int i = 2131296534;
        // Java allows casting a null result, so this cast runs before the null test and does not
        // throw when the view is missing. It throws only when the found view is not an
        // AppCompatTextView. ReceiptFragment later gives saveButton a debounced click listener.
        AppCompatTextView saveButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296534);
        // Failures outside the details layout are reported against the root view
        missingRootView:
        {
            // When saveButton is missing, control skips the whole block and reaches the final
            // throw with i still holding the first ID.
            if (saveButton != null) {
                // Each lookup runs only once the previous view was found, so the first null skips
                // all the rest.
                i = 2131296659;
                // contentLayout is kept in the binding because ReceiptFragment hides it in
                // onViewCreated and shows it again when render receives a Success state.
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296659);
                // Each failed test at root level drops out of the enclosing blocks one level at a
                // time until it leaves missingRootView, so these early views need no explicit
                // break.
                if (contentLayout != null) {
                    // Worked example: if contentLayout is found but headerView is not, i holds
                    // this header ID when control reaches the final throw, and the message names
                    // the header resource.
                    i = 2131296851;
                    // The cast requires the layout to declare HeaderView or a subclass for this
                    // ID. ReceiptFragment sets its close-button listener.
                    HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                    // A missing header ends binding before any progress or details work is done,
                    // so no inner binding is created.
                    if (headerView != null) {
                        i = 2131296957;
                        // The progress view is fetched as a plain View and cast only after the
                        // null check, so the null test runs on the uncast reference.
                        View progressView = ViewBindings.findChildViewById(view, 2131296957);
                        // A null progress view leaves the block before the ProgressBinding is
                        // built.
                        if (progressView != null) {
                            // This view serves as both root and indicator of ProgressBinding, so
                            // it must itself be a ProgressBar.
                            ProgressBar progressBar = (ProgressBar) progressView;
                            // ReceiptFragment's render switches this binding's indicator between
                            // VISIBLE (0) and GONE (8) for ProgressShown and ProgressHidden,
                            // casting it back to ProgressBar.
                            ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                            // A missing details container is still a root-level failure, reported
                            // through i, because i1 is consulted only once detailsView exists.
                            i = 2131296942;
                            // The children below are searched within the details container, and
                            // their IDs resolve against detailsView rather than the root view.
                            View detailsView = ViewBindings.findChildViewById(view, 2131296942);
                            // Once detailsView is found, every failure among its children ends at
                            // the details throw and never at the root one. The root throw is
                            // reached from inside this branch only after ReceiptDetailsBinding has
                            // been built.
                            if (detailsView != null) {
                                // i1 does for lookups inside the details container what i does at
                                // root level. It must be updated before each of those lookups.
                                int i1 = 2131296434;
                                // Some views are only checked for presence and not kept in the
                                // binding. Removing them from the layout still makes binding fail.
                                if (ViewBindings.findChildViewById(detailsView, 2131296434) != null) {
                                    // Like the first check, this view is required only by
                                    // presence. No cast is applied, so any View class satisfies
                                    // it.
                                    i1 = 2131296435;
                                    if (ViewBindings.findChildViewById(detailsView, 2131296435) != null) {
                                        i1 = 2131296436;
                                        // subtotalText is the first details view kept for the
                                        // binding. ReceiptFragment writes the subtotal into it
                                        // behind a baht sign.
                                        AppCompatTextView subtotalText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131296436);
                                        if (subtotalText != null) {
                                            i1 = 2131296477;
                                            // The result is cast and then discarded, so a view of
                                            // another class here throws ClassCastException even
                                            // though the binding never stores it.
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131296477)) != null) {
                                                i1 = 2131296968;
                                                // This is the same kind of presence check, with a
                                                // LinearLayoutCompat cast, so the layout must
                                                // declare this ID with that class or a subclass.
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(detailsView, 2131296968)) != null) {
                                                    i1 = 2131297001;
                                                    // Two uncast presence checks follow in a row. Either
                                                    // missing view is named through i1 at the details
                                                    // throw.
                                                    if (ViewBindings.findChildViewById(detailsView, 2131297001) != null) {
                                                        i1 = 2131297002;
                                                        // The second of the pair is also uncast, so only its
                                                        // existence is checked.
                                                        if (ViewBindings.findChildViewById(detailsView, 2131297002) != null) {
                                                            i1 = 2131297222;
                                                            // taxIdText receives the model's taxId as is, with
                                                            // no label or prefix added by the fragment.
                                                            AppCompatTextView taxIdText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297222);
                                                            if (taxIdText != null) {
                                                                i1 = 2131297301;
                                                                // Item fields are fetched in ascending ID order:
                                                                // item0 description, item2 description, item2 name,
                                                                // item1 description, item1 name, item0 name, item3
                                                                // description, item3 name. The constructor call
                                                                // lists them in this same order.
                                                                AppCompatTextView item0DescriptionText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297301);
                                                                if (item0DescriptionText != null) {
                                                                    i1 = 2131297302;
                                                                    // item2DescriptionText belongs to the third item
                                                                    // row, which ReceiptFragment hides when that item's
                                                                    // parsed cost is zero or less.
                                                                    AppCompatTextView item2DescriptionText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297302);
                                                                    if (item2DescriptionText != null) {
                                                                        i1 = 2131297303;
                                                                        AppCompatTextView item2NameText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297303);
                                                                        if (item2NameText != null) {
                                                                            i1 = 2131297304;
                                                                            // ReceiptFragment sets item1DescriptionText straight
                                                                            // from the item's description, without the
                                                                            // String.valueOf it applies to the name and cost of
                                                                            // the same row.
                                                                            AppCompatTextView item1DescriptionText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297304);
                                                                            if (item1DescriptionText != null) {
                                                                                i1 = 2131297305;
                                                                                AppCompatTextView item1NameText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297305);
                                                                                if (item1NameText != null) {
                                                                                    i1 = 2131297306;
                                                                                    AppCompatTextView item0NameText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297306);
                                                                                    if (item0NameText != null) {
                                                                                        i1 = 2131297307;
                                                                                        // item3DescriptionText and item3NameText belong to
                                                                                        // the fourth row, the last one any receipt item can
                                                                                        // fill.
                                                                                        AppCompatTextView item3DescriptionText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297307);
                                                                                        if (item3DescriptionText != null) {
                                                                                            i1 = 2131297308;
                                                                                            AppCompatTextView item3NameText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297308);
                                                                                            if (item3NameText != null) {
                                                                                                i1 = 2131297339;
                                                                                                // dateText shows the date label, a space and the
                                                                                                // formatted receipt date. The same date text also
                                                                                                // becomes the image-text title.
                                                                                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297339);
                                                                                                if (dateText != null) {
                                                                                                    i1 = 2131297341;
                                                                                                    // This presence-only check carries a
                                                                                                    // ConstraintLayout cast, so a view of a different
                                                                                                    // class here throws ClassCastException rather than
                                                                                                    // the missing-view error.
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(detailsView, 2131297341)) != null) {
                                                                                                        i1 = 2131297342;
                                                                                                        // customerText gets the customer label, a space and
                                                                                                        // the customer name from ReceiptFragment.
                                                                                                        AppCompatTextView customerText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297342);
                                                                                                        if (customerText != null) {
                                                                                                            i1 = 2131297343;
                                                                                                            // descriptionText is the view ReceiptFragment hides
                                                                                                            // when the receipt description is empty.
                                                                                                            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297343);
                                                                                                            if (descriptionText != null) {
                                                                                                                i1 = 2131297493;
                                                                                                                // The second address line is looked up before the
                                                                                                                // first because its ID is lower. The constructor
                                                                                                                // likewise takes addressLine2Text before
                                                                                                                // addressLine1Text.
                                                                                                                AppCompatTextView addressLine2Text = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297493);
                                                                                                                if (addressLine2Text != null) {
                                                                                                                    i1 = 2131297506;
                                                                                                                    AppCompatTextView addressLine1Text = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297506);
                                                                                                                    if (addressLine1Text != null) {
                                                                                                                        i1 = 2131297531;
                                                                                                                        // This is another discarded AppCompatTextView
                                                                                                                        // lookup. The view must exist for binding to
                                                                                                                        // succeed, but nothing in the binding refers to it.
                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297531)) != null) {
                                                                                                                            i1 = 2131297533;
                                                                                                                            // changeText shows the change amount, with the baht
                                                                                                                            // sign prefixed by ReceiptFragment.
                                                                                                                            AppCompatTextView changeText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297533);
                                                                                                                            if (changeText != null) {
                                                                                                                                i1 = 2131297784;
                                                                                                                                // The four cost views come in item0, item2, item1,
                                                                                                                                // item3 order by ID, the same order they take in the
                                                                                                                                // constructor call.
                                                                                                                                AppCompatTextView item0CostText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297784);
                                                                                                                                if (item0CostText != null) {
                                                                                                                                    i1 = 2131297785;
                                                                                                                                    AppCompatTextView item2CostText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297785);
                                                                                                                                    if (item2CostText != null) {
                                                                                                                                        i1 = 2131297786;
                                                                                                                                        AppCompatTextView item1CostText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297786);
                                                                                                                                        if (item1CostText != null) {
                                                                                                                                            i1 = 2131297787;
                                                                                                                                            AppCompatTextView item3CostText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297787);
                                                                                                                                            if (item3CostText != null) {
                                                                                                                                                i1 = 2131297789;
                                                                                                                                                // The total divider is cast to AppCompatTextView
                                                                                                                                                // here, though the fragment uses it only as a View.
                                                                                                                                                // The layout must declare a compatible type or the
                                                                                                                                                // cast throws.
                                                                                                                                                AppCompatTextView totalDivider = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297789);
                                                                                                                                                // totalDivider is toggled together with totalText,
                                                                                                                                                // and both are set to GONE when the total parses to
                                                                                                                                                // 0.0.
                                                                                                                                                if (totalDivider != null) {
                                                                                                                                                    i1 = 2131297790;
                                                                                                                                                    // totalText is the last details child, and a missing
                                                                                                                                                    // one is reported through i1 like every other
                                                                                                                                                    // details view.
                                                                                                                                                    AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView, 2131297790);
                                                                                                                                                    // Passing this test means all twenty-two views that
                                                                                                                                                    // follow detailsView in the constructor call are
                                                                                                                                                    // non-null.
                                                                                                                                                    if (totalText != null) {
                                                                                                                                                        // The details binding is built as soon as all its
                                                                                                                                                        // children are found, before the remaining
                                                                                                                                                        // root-level views are checked. Argument order must
                                                                                                                                                        // match the ReceiptDetailsBinding constructor.
                                                                                                                                                        ReceiptDetailsBinding receiptDetailsBinding = new ReceiptDetailsBinding((ConstraintLayout) detailsView, subtotalText, taxIdText, item0DescriptionText, item2DescriptionText, item2NameText, item1DescriptionText, item1NameText, item0NameText, item3DescriptionText, item3NameText, dateText, customerText, descriptionText, addressLine2Text, addressLine1Text, changeText, item0CostText, item2CostText, item1CostText, item3CostText, totalDivider, totalText);
                                                                                                                                                        // From here on, lookups are back at root level and
                                                                                                                                                        // tracked in i again.
                                                                                                                                                        i = 2131296943;
                                                                                                                                                        // The image-text view is searched from the root view
                                                                                                                                                        // again, not from detailsView.
                                                                                                                                                        View imageTextView = ViewBindings.findChildViewById(view, 2131296943);
                                                                                                                                                        // If it is missing, control goes to the break with i
                                                                                                                                                        // naming this view, even though
                                                                                                                                                        // ReceiptDetailsBinding has already been built. That
                                                                                                                                                        // object is then discarded unused.
                                                                                                                                                        if (imageTextView != null) {
                                                                                                                                                            // ImageTextBinding.bind does its own lookups and can
                                                                                                                                                            // fail with its own error.
                                                                                                                                                            ImageTextBinding imageTextBinding = ImageTextBinding.bind(imageTextView);
                                                                                                                                                            // ImageTextBinding.bind has returned by this point,
                                                                                                                                                            // so i moves on to the next root-level presence
                                                                                                                                                            // check.
                                                                                                                                                            i = 2131296989;
                                                                                                                                                            // These last two views are required but not stored
                                                                                                                                                            // in the binding.
                                                                                                                                                            if (ViewBindings.findChildViewById(view, 2131296989) != null) {
                                                                                                                                                                i = 2131297404;
                                                                                                                                                                // The ScrollView cast is discarded like the other
                                                                                                                                                                // presence checks, and a view of another class here
                                                                                                                                                                // throws ClassCastException.
                                                                                                                                                                if (((ScrollView) ViewBindings.findChildViewById(view, 2131297404)) != null) {
                                                                                                                                                                    // Reached only when every required view was found.
                                                                                                                                                                    return new FragmentReceiptBinding((ConstraintLayout) view, saveButton, contentLayout, headerView, progressBinding, receiptDetailsBinding, imageTextBinding);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // A missing image-text view or either of the last
                                                                                                                                                        // two root views lands here, with i naming the one
                                                                                                                                                        // not found.
                                                                                                                                                        break missingRootView;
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
                                        }
                                    }
                                }
                                // A missing child of the details container ends here. It is named
                                // from i1 using detailsView's resources.
                                String resourceName = detailsView.getResources().getResourceName(i1);
                                // This throw ends invoke directly, so a details failure never
                                // reaches the root-level throw. The exception type and message
                                // prefix match the root case; only the ID and the view whose
                                // Resources name it differ.
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package, type and entry name, and itself throws
        // NotFoundException for an ID unknown to the resources.
        String resourceName = view.getResources().getResourceName(i);
        // Reached by the break and by every failed root-level test up to detailsView, with i
        // naming the missing view, as in the header example traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Records the reference metadata: one parameter, owner FragmentReceiptBinding and the bind
     * method.
     */
    public ReceiptBindFunction(int arity, Class owner, String name, String signature, int flags) {
        // The signature is a JVM method descriptor: one android.view.View parameter and a
        // FragmentReceiptBinding result.
        super(arity, owner, name, signature, flags);
    }
}
