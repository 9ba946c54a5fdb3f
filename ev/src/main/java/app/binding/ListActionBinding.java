/*
 * Holds a header binding, a button and a list inside a LinearLayoutCompat root. The constructor
 * stores the button and the list twice, so each is reachable under two field names and changes
 * through either field reach the same view.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListActionBinding implements ViewBinding {
    public final ItemRatingBinding header;
    public final AppCompatButton reloadButton;
    public final RecyclerView reportList;
    public final LinearLayoutCompat rootLayout;
    /** The same button and list under the names ReviewSummaryAdapter uses. */
    public final AppCompatButton actionButton;
    /**
     * Same RecyclerView object as reportList.
     */
    public final RecyclerView recyclerView;

    public ListActionBinding(LinearLayoutCompat linearLayoutCompat, ItemRatingBinding itemRatingBinding, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.rootLayout = linearLayoutCompat;
        this.header = itemRatingBinding;
        this.reloadButton = appCompatButton;
        this.reportList = recyclerView;
        // actionButton and reloadButton are one object, so a click listener set through one
        // replaces a listener set through the other.
        this.actionButton = appCompatButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }
}
