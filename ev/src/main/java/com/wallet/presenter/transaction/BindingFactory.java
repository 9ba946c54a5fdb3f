/*
 * Turns an inflated transaction-detail root view into a FragmentTransactionDetailBinding. It finds
 * each required child by id and groups them into nested bindings for progress, details, status
 * section and summary. INSTANCE is a Kotlin function reference, so it can be passed wherever a
 * one-argument function from View to binding is expected. invoke checks the root, then the details
 * container, then the summary container, and builds the outer binding last. The first absent id
 * stops the walk with an exception, so no partly built binding is returned.
 */
package com.wallet.presenter.transaction;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import databinding.DetailsBinding;
import databinding.FragmentTransactionDetailBinding;
import databinding.SummaryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

// Binds the transaction detail layout, failing on the first missing child view.
public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance with no state. Arity 1 matches invoke's one View argument, and the
     * name and signature strings describe the bind function this reference stands for.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentTransactionDetailBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/wallet/databinding/FragmentTransactionDetailBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; any other type fails this cast before any lookup runs.
        View view = (View) p0;
        AppCompatTextView btnPositiveAction = (AppCompatTextView) requireChild(view, 2131296534);
        ConstraintLayout content = (ConstraintLayout) requireChild(view, 2131296659);
        HeaderView header = (HeaderView) requireChild(view, 2131296851);
        ProgressBar progressBar = (ProgressBar) requireChild(view, 2131296957);
        // The same ProgressBar is passed for both constructor arguments.
        ProgressBinding progress = new ProgressBinding(progressBar, progressBar);

        // Lookups from here search the details container, not the root, so these ids must be
        // descendants of it.
        View detailsView = requireChild(view, 2131296952);
        // Results are discarded. These calls only check that the views exist, so removing any of
        // them from the layout still makes binding fail.
        requireChild(detailsView, 2131296434);
        requireChild(detailsView, 2131296435);
        requireChild(detailsView, 2131296968);
        requireChild(detailsView, 2131297002);
        requireChild(detailsView, 2131297293);
        AppCompatTextView item0Description = (AppCompatTextView) requireChild(detailsView, 2131297301);
        AppCompatTextView item2Description = (AppCompatTextView) requireChild(detailsView, 2131297302);
        AppCompatTextView item2Name = (AppCompatTextView) requireChild(detailsView, 2131297303);
        AppCompatTextView item1Description = (AppCompatTextView) requireChild(detailsView, 2131297304);
        AppCompatTextView item1Name = (AppCompatTextView) requireChild(detailsView, 2131297305);
        AppCompatTextView item0Name = (AppCompatTextView) requireChild(detailsView, 2131297306);
        AppCompatTextView remark = (AppCompatTextView) requireChild(detailsView, 2131297343);
        requireChild(detailsView, 2131297531);
        AppCompatTextView subtotal = (AppCompatTextView) requireChild(detailsView, 2131297533);
        AppCompatTextView tax = (AppCompatTextView) requireChild(detailsView, 2131297647);
        requireChild(detailsView, 2131297649);
        AppCompatTextView reference = (AppCompatTextView) requireChild(detailsView, 2131297695);
        AppCompatTextView payer = (AppCompatTextView) requireChild(detailsView, 2131297723);
        AppCompatTextView receiver = (AppCompatTextView) requireChild(detailsView, 2131297726);
        // This id is looked up again under the summary container. The two searches start from
        // different containers, so they find different views.
        AppCompatTextView detailsDateTime = (AppCompatTextView) requireChild(detailsView, 2131297761);
        AppCompatTextView receiptNo = (AppCompatTextView) requireChild(detailsView, 2131297762);
        AppCompatTextView item0Cost = (AppCompatTextView) requireChild(detailsView, 2131297784);
        AppCompatTextView item2Cost = (AppCompatTextView) requireChild(detailsView, 2131297785);
        AppCompatTextView item1Cost = (AppCompatTextView) requireChild(detailsView, 2131297786);
        AppCompatTextView totalDivider = (AppCompatTextView) requireChild(detailsView, 2131297789);
        AppCompatTextView totalAmount = (AppCompatTextView) requireChild(detailsView, 2131297790);
        // Arguments are positional, so their order must match the DetailsBinding constructor. The
        // container is cast to ConstraintLayout, and a different container type throws
        // ClassCastException.
        DetailsBinding details = new DetailsBinding((ConstraintLayout) detailsView,
                item0Description, item2Description, item2Name, item1Description, item1Name,
                item0Name, remark, subtotal, tax, reference,
                payer, receiver, detailsDateTime, receiptNo, item0Cost,
                item2Cost, item1Cost, totalDivider, totalAmount);

        View statusSectionView = requireChild(view, 2131296953);
        // The status section's own children are bound by ImageTextBinding.bind, not through
        // requireChild.
        ImageTextBinding statusSection = ImageTextBinding.bind(statusSectionView);

        View summaryView = requireChild(view, 2131296954);
        AppCompatTextView primaryAction = (AppCompatTextView) requireChild(summaryView, 2131296528);
        ConstraintLayout secondaryAction = (ConstraintLayout) requireChild(summaryView, 2131297627);
        AppCompatTextView paymentMethod = (AppCompatTextView) requireChild(summaryView, 2131297696);
        AppCompatTextView amount = (AppCompatTextView) requireChild(summaryView, 2131297757);
        AppCompatTextView summaryDateTime = (AppCompatTextView) requireChild(summaryView, 2131297761);
        AppCompatTextView transactionNo = (AppCompatTextView) requireChild(summaryView, 2131297762);
        // The summary container must be a LinearLayoutCompat, or this cast throws.
        SummaryBinding summary = new SummaryBinding((LinearLayoutCompat) summaryView,
                primaryAction, secondaryAction, paymentMethod, amount, summaryDateTime,
                transactionNo);

        // These two root children are checked for presence only; their views are not kept.
        requireChild(view, 2131296989);
        requireChild(view, 2131297404);
        return new FragmentTransactionDetailBinding((ConstraintLayout) view,
                btnPositiveAction, content, header, progress, details, statusSection, summary);
    }

    // Looks up a child view and reports its resource name through the parent when absent.
    private static View requireChild(View parent, int id) {
        // findChildViewById searches the parent's descendants for the id and yields null when none
        // matches.
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // The resource name, not the raw id, goes into the message. An id unknown to the
            // resources makes getResourceName throw its own exception instead.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl.
     */
    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
