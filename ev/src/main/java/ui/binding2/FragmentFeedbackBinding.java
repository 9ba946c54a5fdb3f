/*
 * Holder of the feedback form's views. The constructor stores its nineteen arguments, fills five
 * more fields as second names for views already passed, and looks up two more under the root by
 * numeric id. getRoot returns the root layout.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/feedback/BindingFunction.java) finds, in that order. */
public final class FragmentFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView hintText;
    public final AppCompatTextView categoryTextView;
    public final LinearLayoutCompat issueTypeRow;
    public final LinearLayoutCompat profileRow;
    public final AppCompatEditText feedbackEditText;
    public final HeaderView headerView;
    public final RecyclerView imageRecyclerView;
    public final ProgressBinding progressLayout;
    public final LinearLayoutCompat dateRow;
    public final LinearLayoutCompat timeRow;
    public final AppCompatTextView stationTextView;
    public final AppCompatTextView timeTextView;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView issueTypeTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView chargerTypeTextView;
    public final AppCompatTextView noteText;
    public final LinearLayoutCompat imageRow;
    public final AppCompatTextView issueTypeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final LinearLayoutCompat attachLayout;
    public final LinearLayoutCompat issueLayout;
    public final View detailsLayout;
    public final View attachDivider;

    /**
     * Nine parameters are AppCompatTextView and five are LinearLayoutCompat, so the compiler
     * cannot catch swapped arguments. The binder's order alone decides which view each field
     * names.
     */
    public FragmentFeedbackBinding(ConstraintLayout root, AppCompatTextView hintText, AppCompatTextView categoryTextView, LinearLayoutCompat issueTypeRow, LinearLayoutCompat profileRow, AppCompatEditText feedbackEditText, HeaderView headerView, RecyclerView imageRecyclerView, ProgressBinding progressLayout, LinearLayoutCompat dateRow, LinearLayoutCompat timeRow, AppCompatTextView stationTextView, AppCompatTextView timeTextView, AppCompatTextView submitButton, AppCompatTextView issueTypeTextView, AppCompatTextView dateTextView, AppCompatTextView chargerTypeTextView, AppCompatTextView noteText, LinearLayoutCompat imageRow) {
        this.root = root;
        this.hintText = hintText;
        this.categoryTextView = categoryTextView;
        this.issueTypeRow = issueTypeRow;
        this.profileRow = profileRow;
        this.feedbackEditText = feedbackEditText;
        this.headerView = headerView;
        this.imageRecyclerView = imageRecyclerView;
        this.progressLayout = progressLayout;
        this.dateRow = dateRow;
        this.timeRow = timeRow;
        this.stationTextView = stationTextView;
        this.timeTextView = timeTextView;
        this.submitButton = submitButton;
        this.issueTypeTextView = issueTypeTextView;
        this.dateTextView = dateTextView;
        this.chargerTypeTextView = chargerTypeTextView;
        this.noteText = noteText;
        this.imageRow = imageRow;
        // These aliases hold the same objects as issueTypeTextView, dateTextView and timeTextView.
        // Setting text or visibility through either name changes the same view.
        this.issueTypeText = issueTypeTextView;
        this.dateText = dateTextView;
        this.timeText = timeTextView;
        // attachLayout is the imageRow view and issueLayout is the profileRow view, not separate
        // rows. Hiding a view through one name hides it under the other name too.
        this.attachLayout = imageRow;
        this.issueLayout = profileRow;
        // Unlike the other fields, these two are searched under root once, at construction, by
        // fixed numeric ids. findViewById returns null when no such descendant exists, so either
        // field may be null and needs a check before use.
        this.detailsLayout = root.findViewById(2131296659);
        this.attachDivider = root.findViewById(2131296989);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
