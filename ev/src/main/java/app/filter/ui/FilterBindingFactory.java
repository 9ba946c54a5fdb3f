/*
 * Builds a view binding on demand. Each invoke inflates one of two layouts without a parent, then
 * looks up each required child by id in a fixed order before wrapping the views in the matching
 * binding. The kind chosen at construction decides the layout and the binding type, and the
 * context supplies the inflater. A missing child stops the chain and raises an exception that
 * names it, so a partly filled binding is never returned.
 */
package app.filter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FilterChipsBinding;
import items.FilterItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Inflates the filter chips bar (kind 0) or a filter list item (any other kind).
public final class FilterBindingFactory extends Lambda implements Function0 {

    /**
     * Branch selector: 0 picks the chips bar binding, and every other value, negatives included,
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Context the inflater is taken from on each invoke; nothing inflated is cached between calls.
     */
    public final Context context;

    public FilterBindingFactory(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {

                // Inflated with a null parent and attachToRoot false, so the root gets no layout
                // params from a parent and the caller must add it to a view tree itself.
                View rootView = LayoutInflater.from(context).inflate(2131493243, null, false);

                // missingId always holds the id of the lookup about to be tried, so when a lookup
                // returns null the throw below reports exactly that view. For example, if the
                // layout and the connector chip are found but the next lookup fails, missingId was
                // set just before that lookup and the message names that view.
                int missingId = 2131296429;

                ConstraintLayout chipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296429);
                if (chipsLayout != null) {
                    missingId = 2131296480;

                    AppCompatTextView connectorChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296480);
                    if (connectorChip != null) {
                        missingId = 2131296573;

                        AppCompatTextView chargerTypeChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296573);
                        if (chargerTypeChip != null) {
                            missingId = 2131296653;

                            AppCompatTextView bookingChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296653);
                            if (bookingChip != null) {
                                missingId = 2131296723;

                                AppCompatTextView statusChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296723);
                                if (statusChip != null) {
                                    missingId = 2131296802;

                                    AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296802);
                                    if (messageText != null) {
                                        missingId = 2131296805;

                                        // This image view must exist, but it is not kept; the
                                        // binding is built without it.
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296805)) != null) {
                                            missingId = 2131297311;

                                            AppCompatTextView priceChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297311);
                                            if (priceChip != null) {
                                                missingId = 2131297322;

                                                AppCompatTextView operatorChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297322);
                                                if (operatorChip != null) {
                                                    missingId = 2131297523;

                                                    AppCompatTextView speedChip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297523);
                                                    if (speedChip != null) {
                                                        // The root is cast to HorizontalScrollView, so the
                                                        // layout's root must be that type or a
                                                        // ClassCastException is thrown.
                                                        return new FilterChipsBinding(
                                                                (HorizontalScrollView) rootView,
                                                                chipsLayout,
                                                                connectorChip,
                                                                chargerTypeChip,
                                                                bookingChip,
                                                                statusChip,
                                                                messageText,
                                                                priceChip,
                                                                operatorChip,
                                                                speedChip);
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
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(missingId)));
            }
            default: {
                // Same pattern for the item layout: five lookups, of which four views are kept in
                // the binding.
                View itemView = LayoutInflater.from(context).inflate(2131493095, null, false);

                int missingId = 2131297015;

                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131297015);
                if (imageView != null) {
                    missingId = 2131297424;

                    AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297424);
                    if (labelView != null) {
                        missingId = 2131297433;

                        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297433);
                        if (containerLayout != null) {
                            missingId = 2131297434;

                            // Checked for presence only, like the image view in the chips bar, and
                            // not passed to the binding.
                            if (((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131297434)) != null) {
                                missingId = 2131297611;

                                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297611);
                                if (titleView != null) {
                                    // The root is cast to ConstraintLayout; a root of any other
                                    // type would throw ClassCastException.
                                    return new FilterItemBinding(
                                            (ConstraintLayout) itemView,
                                            imageView,
                                            labelView,
                                            containerLayout,
                                            titleView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(missingId)));
            }
        }
    }
}
