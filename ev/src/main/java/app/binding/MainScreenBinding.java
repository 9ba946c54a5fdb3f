/*
 * Finds and holds every view of a large screen layout: bars, icons, two lists, title and info
 * texts, a nested SpendTimeBinding and several containers. bind looks up each required child in a
 * fixed order, keeping the current ID in i so the first missing view is named in the thrown
 * NullPointerException. The nested status block is bound by SpendTimeBinding.bind on its own child
 * view, and that call can fail with its own message. Once every lookup passes, the constructor
 * stores each view and then stores several again under alias names, so two fields can point at one
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
    public final LinearLayoutCompat actionBar;
    public final LinearLayout bottomBar;
    /**
     * Receives the root view itself, so after bind contentLayout and rootLayout are the same
     * object.
     */
    public final ConstraintLayout contentLayout;
    public final SpendTimeBinding content_sb;
    public final RecyclerView detailView;
    public final AppCompatImageView icon;
    public final AppCompatTextView infoText;
    public final LinearLayoutCompat infoView;
    public final RecyclerView labelsList;
    public final AppCompatImageView leftIcon;
    public final RelativeLayout mainLayout;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat titleBar;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat topUpBar;
    /**
     * A child ConstraintLayout found by ID, distinct from the root that rootLayout and
     * contentLayout hold.
     */
    public final ConstraintLayout topview;
    public final LinearLayoutCompat viewButton;
    /** The same views under the names the station rows (app/station StationAdapter, StationListAdapter) read. */
    public final AppCompatTextView subtitleText;
    /**
     * Same view as icon.
     */
    public final AppCompatImageView iconImage;
    /**
     * Same list as detailView.
     */
    public final RecyclerView recyclerView;
    /**
     * Same list as labelsList.
     */
    public final RecyclerView itemRecycler;
    /**
     * Same nested binding as content_sb.
     */
    public final SpendTimeBinding statusBinding;
    /**
     * Same view as titleBar, not infoView, although both are LinearLayoutCompat.
     */
    public final LinearLayoutCompat overlayLayout;

    /**
     * Argument order follows bind's lookup order with the root first; the root is passed again as
     * the seventeenth argument, which fills contentLayout.
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat3, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat4, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat5, SpendTimeBinding spendTimeBinding, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.actionBar = linearLayoutCompat;
        this.bottomBar = linearLayout;
        this.titleBar = linearLayoutCompat2;
        this.icon = appCompatImageView;
        this.detailView = recyclerView;
        this.infoView = linearLayoutCompat3;
        this.mainLayout = relativeLayout;
        this.leftIcon = appCompatImageView2;
        this.rightIcon = appCompatImageView3;
        this.topview = constraintLayout2;
        this.titleText = appCompatTextView;
        this.topUpBar = linearLayoutCompat4;
        this.labelsList = recyclerView2;
        this.viewButton = linearLayoutCompat5;
        this.content_sb = spendTimeBinding;
        this.contentLayout = constraintLayout3;
        this.infoText = appCompatTextView2;
        // From here each alias is set from the same argument as an earlier field, so each pair
        // below refers to one view; infoText and subtitleText are the same text view.
        this.subtitleText = appCompatTextView2;
        this.iconImage = appCompatImageView;
        this.recyclerView = recyclerView;
        this.itemRecycler = recyclerView2;
        this.statusBinding = spendTimeBinding;
        this.overlayLayout = linearLayoutCompat2;
    }

    public static MainScreenBinding bind(View view) {
        // Each successful lookup overwrites i with the next ID, so when a lookup returns null the
        // throw below reports exactly that view; for example, if the icon lookup fails, i was just
        // set to its ID and no later ID has been tried.
        int i = 2131296420;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296420);
        if (linearLayoutCompat != null) {
            i = 2131296521;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296521);
            if (linearLayout != null) {
                i = 2131296532;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296532);
                if (linearLayoutCompat2 != null) {
                    i = 2131296541;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296541);
                    if (appCompatImageView != null) {
                        i = 2131296645;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296645);
                        if (recyclerView != null) {
                            i = 2131296828;
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296828);
                            if (linearLayoutCompat3 != null) {
                                i = 2131296841;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296841);
                                if (relativeLayout != null) {
                                    i = 2131296888;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296888);
                                    if (appCompatImageView2 != null) {
                                        i = 2131296905;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296905);
                                        if (appCompatImageView3 != null) {
                                            i = 2131297011;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297011);
                                            if (constraintLayout != null) {
                                                i = 2131297335;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297335);
                                                if (appCompatTextView != null) {
                                                    i = 2131297350;
                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297350);
                                                    if (linearLayoutCompat4 != null) {
                                                        i = 2131297494;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131297494);
                                                        if (recyclerView2 != null) {
                                                            i = 2131297497;
                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297497);
                                                            if (linearLayoutCompat5 != null) {
                                                                i = 2131297498;
                                                                // The child found here is not kept as a plain view;
                                                                // it becomes the root of a SpendTimeBinding.
                                                                View viewFindRequiredView = ViewBindings.findChildViewById(view, 2131297498);
                                                                if (viewFindRequiredView != null) {
                                                                    // SpendTimeBinding.bind throws its own
                                                                    // NullPointerException, naming its own missing ID,
                                                                    // if that block lacks a required child, so a failure
                                                                    // can come from the nested layout instead of this
                                                                    // one.
                                                                    SpendTimeBinding detailTb = SpendTimeBinding.bind(viewFindRequiredView);
                                                                    // The root must be a ConstraintLayout or this cast
                                                                    // throws ClassCastException, after all earlier
                                                                    // lookups and the nested bind have already run.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                    i = 2131297506;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297506);
                                                                    if (appCompatTextView2 != null) {
                                                                        i = 2131297521;
                                                                        // This FrameLayout is required but not kept: only
                                                                        // its presence is tested, so a missing frame fails
                                                                        // bind while a present one is not referenced
                                                                        // afterwards.
                                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131297521)) != null) {
                                                                            // constraintLayout2 is the root and is passed both
                                                                            // first and seventeenth; the constraintLayout found
                                                                            // by ID becomes topview.
                                                                            return new MainScreenBinding(constraintLayout2, linearLayoutCompat, linearLayout, linearLayoutCompat2, appCompatImageView, recyclerView, linearLayoutCompat3, relativeLayout, appCompatImageView2, appCompatImageView3, constraintLayout, appCompatTextView, linearLayoutCompat4, recyclerView2, linearLayoutCompat5, detailTb, constraintLayout2, appCompatTextView2);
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
        // Reached whenever a lookup returns null; getResourceName converts the numeric ID held in
        // i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view given to bind, the same object as contentLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
