/*
 * Lists search results under a single header row. Position 0 is view type 0 and reuses
 * SearchAdapter.NearbyViewHolder. Every later position is type 1, a SearchResultViewHolder showing
 * results[position - 1]. Binding a result highlights the keyword in its name, builds a details
 * line, shows the price only when it is positive, loads the operator image and wires a click
 * listener that reports the keyword and the item. results is held as an Object and cast to a List
 * wherever it is read.
 */
package app.ui.search;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.flow.PriceFormatter;
import app.search.presenter.NearbyClickAction;
import app.search.presenter.ResultClickAction;

import model.SearchResultItem;

import inflater.ViewBindingInflater;
import view.binding.SearchResultBinding;


import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NearbyClickAction nearbyListener;
    public final ResultClickAction resultClickListener;
    /**
     * Must be a List of SearchResultItem, because getItemCount and onBindViewHolder cast it and
     * another type throws ClassCastException.
     */
    public Object results = new ArrayList<>();
    /**
     * An empty keyword turns highlighting off. Its current value is captured into each row's click
     * listener at bind time.
     */
    public String keyword = "";
    /**
     * Passed as updateState's second flag. When showNearby is true, true shows the header row and
     * false hides it.
     */
    public boolean loading = true;
    /**
     * Passed to updateState boxed through Boolean.valueOf, so the header never takes the null
     * state. false shows the header with its second text.
     */
    public boolean showNearby;

    public SearchResultsAdapter(NearbyClickAction nearbyListener, ResultClickAction resultClickListener) {
        this.nearbyListener = nearbyListener;
        this.resultClickListener = resultClickListener;
    }

    /**
     * Holder for one result row. Creation checks seven children in order and casts the root to
     * ConstraintLayout between the third and fourth checks.
     */
    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final ResultClickAction listener;
        public final SearchResultBinding binding;

        public SearchResultViewHolder(final View itemView, final ResultClickAction onSearchResultClick) {
            super(itemView);
            this.listener = onSearchResultClick;
            int id = 2131296659;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(itemView, 2131296659) != null) {
                id = 2131296905;
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296905);
                if (image != null) {
                    id = 2131297334;
                    LinearLayoutCompat priceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, 2131297334);
                    if (priceContainer != null) {
                        // This cast runs mid-sequence, so a row that is not a ConstraintLayout
                        // throws ClassCastException before the remaining ids are checked.
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        id = 2131297725;
                        AppCompatTextView details = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297725);
                        if (details != null) {
                            id = 2131297727;
                            AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297727);
                            if (price != null) {
                                id = 2131297728;
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297728);
                                if (title != null) {
                                    id = 2131297753;
                                    AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297753);
                                    if (label != null) {
                                        this.binding = new SearchResultBinding(image, priceContainer, root, details,
                                                price, title, label);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String rd = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rd));
        }
    }

    @Override
    public final int getItemCount() {
        // one extra row for the nearby header
        return ((List<?>) this.results).size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 is the header. For example, two results occupy positions 1 and 2, both
        // of type 1.
        return i != 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        SearchResultBinding binding;
        // Holds GONE (8) and is used for the top label on every row except the first result.
        int size = 8;
        if (vh instanceof SearchAdapter.NearbyViewHolder) {
            ((SearchAdapter.NearbyViewHolder) vh).updateState(Boolean.valueOf(this.showNearby), this.loading);
            return;
        }
        if (vh instanceof SearchResultViewHolder) {
            // Subtracts the one header row: position 1 shows result 0.
            int size2 = i - 1;
            SearchResultItem item = (SearchResultItem) ((List<?>) this.results).get(size2);
            SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) vh;
            // Two resource strings that are placed into the details line below.
            String str = searchResultViewHolder.itemView.getContext().getString(2131951677);
            String string = searchResultViewHolder.itemView.getResources().getString(2131952088);

            binding = searchResultViewHolder.binding;

            // highlight the first case-insensitive match of the keyword in the title
            int Length = keyword.length();
            String str2 = item.name;
            if (Length > 0) {
                Locale locale = Locale.ROOT;
                String loxis = str2.toLowerCase(locale);
                String loxisKeyword = keyword.toLowerCase(locale);
                // Lower-casing both strings with Locale.ROOT keeps the match independent of the
                // device locale. For example, name "Main Street" with keyword "street" gives index
                // 5 and end 11, so the span covers "Street".
                int index = loxis.indexOf(loxisKeyword);
                int end = keyword.length() + index;
                if (index != -1) {
                    SpannableString spannableString = new SpannableString(str2);
                    // The span covers characters from index up to end, exclusive, and leaves the
                    // rest of the name unstyled.
                    spannableString.setSpan(new TextAppearanceSpan(null, 1, -1, new ColorStateList(new int[][]{new int[0]}, new int[]{-16777216}), null), index, end, 33);
                    binding.titleText.setText(spannableString);
                } else {
                    binding.titleText.setText(str2);
                }
            } else {
                binding.titleText.setText(str2);
            }
            // The top label shows only on the first result, index 0.
            binding.topLabel.setVisibility(size2 == 0 ? 0 : size);

            // Joins the formatted amount, string, str and item.details, each separated by a single
            // space.
            final String buttonText = new StringBuilder().append(PriceFormatter.formatAmount(item.amount)).append(" ").append(string).append(" ").append(str).append(" ").append(item.details).toString();

            binding.detailsText.setText(buttonText);
            double corecake = item.price;
            // A zero or negative price hides the price container, but the formatted text is still
            // set below.
            int visibility = corecake > 0.0 ? 0 : 8;
            binding.priceContainer.setVisibility(visibility);
            String text = PriceFormatter.formatPrice(corecake);
            binding.priceText.setText(text);

            // Loads the image from item.operator's URL path into the row's image view, so a null
            // operator throws NullPointerException here.
            ImageLoaderHelper.loadImage(binding.operatorImage, item.operator.getOperatorUrlPath(), 2131231656, null, true, null, null, 52);

            // Captures the keyword now, so a click reports the keyword this row was bound with.
            ResultClickListener resultClickListener = new ResultClickListener(searchResultViewHolder, keyword, item);
            (binding.root).setOnClickListener(resultClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 builds the same header holder that SearchAdapter uses, but with this adapter's
        // nearbyListener. Any other type builds a result row.
        if (i == 0) {
            View view = ViewBindingInflater.inflate(viewGroup, 2131493076, viewGroup, false);
            return new SearchAdapter.NearbyViewHolder(view, this.nearbyListener);
        }

        View view = ViewBindingInflater.inflate(viewGroup, 2131493092, viewGroup, false);
        SearchResultViewHolder searchResultViewHolder = new SearchResultViewHolder(view, this.resultClickListener);
        return searchResultViewHolder;
    }
}
