/*
 * Drives a RecyclerView list of fixed header rows followed by one row per string in items.
 * Position 0 maps to view type 0 and a NearbyViewHolder, and position 1 maps to type 1 and a
 * LocationViewHolder. Every later position maps to type 2 and a RecentViewHolder, whose item index
 * is the position minus headerCount. Each holder looks up its required children when created and
 * throws, naming the first missing id. Clicks flow outward: the nearby row runs nearbyListener,
 * recent rows pass their text to recentListener, and the three count tabs pass 0, 1 or 2 through
 * PositionSelectedCallback to positionListener.
 */
package app.ui.search;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import app.common.ViewUtils;
import app.search.nearby.NearbySearchAction;
import app.search.presenter.RecentClickAction;
import app.search.tabs.TabClickAction;

import model.NearbyCounts;

import inflater.ViewBindingInflater;
import view.binding.CountTabsBinding;
import view.binding.LinearTextBinding;
import view.binding.TextRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Counts shown on the location row, read on every bind of that row. When it is null, both
     * counters show 0.
     */
    public NearbyCounts nearby;
    /**
     * A three-state flag for the nearby row. null leaves the row's visibility and text as they
     * were, while TRUE or FALSE picks a state in updateState.
     */
    public Boolean nearbyStatus;
    public final RecentClickAction recentListener;
    public final NearbySearchAction nearbyListener;
    public final TabClickAction positionListener;
    /**
     * Strings for the recent rows: position p shows items.get(p - headerCount).
     */
    public List<String> items = new ArrayList();
    /**
     * Matters only when nearbyStatus is TRUE, where it decides whether the nearby row is shown or
     * gone.
     */
    public boolean showNearby = true;
    /**
     * The number of rows placed before the items. getItemCount adds it and onBindViewHolder
     * subtracts it. getItemViewType always treats positions 0 and 1 as headers, so with the
     * default of 2, item 0 lands on position 2.
     */
    public int headerCount = 2;

    public SearchAdapter(RecentClickAction recentListener, NearbySearchAction nearbyListener, TabClickAction positionListener) {
        this.recentListener = recentListener;
        this.nearbyListener = nearbyListener;
        this.positionListener = positionListener;
    }

    /**
     * Holder for the nearby row. Creation requires a LinearLayoutCompat container and a text view,
     * kept together in a LinearTextBinding.
     */
    public static final class NearbyViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextBinding binding;
        /**
         * Run by NearbyClickListener on each click of the row.
         */
        public final Lambda nearbyAction;

        /**
         * The action is stored as kotlin.jvm.internal.Lambda, so an argument of another type throws ClassCastException
         * here.
         */
        public NearbyViewHolder(final View itemView, final Function0<Unit> onSearchNearbyClick) {
            super(itemView);
            this.nearbyAction = (Lambda) onSearchNearbyClick;
            // id tracks the child being checked, so the exception names the first one that was not
            // found.
            int id = 2131296550;
            LinearLayoutCompat binding = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, 2131296550);
            if (binding != null) {
                id = 2131297664;
                AppCompatTextView nearby = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297664);
                if (nearby != null) {
                    // The cast throws ClassCastException when the inflated row is not a
                    // LinearLayoutCompat.
                    LinearLayoutCompat root = (LinearLayoutCompat) itemView;
                    this.binding = new LinearTextBinding(binding, nearby);
                    return;
                }
            }
            String name = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        /**
         * Sets the nearby row from bool and z. TRUE with z shows the row with one string, and TRUE
         * without z hides it (GONE). FALSE shows it with another string, and null leaves
         * visibility and text untouched. For example, bool TRUE and z false runs only
         * setVisibility(8), so the text keeps its previous value.
         */
        public final void updateState(Boolean bool, boolean z) {
            Resources bind = this.itemView.getResources();
            LinearTextBinding aa = this.binding;
            View bindings = aa.rootView;
            TextView textBinding = aa.textView;
            // Installed before the state checks, so even a null state still gets a fresh listener
            // on every bind.
            aa.rootView.setOnClickListener(new NearbyClickListener(this));
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                if (z) {
                    bindings.setVisibility(0);
                    textBinding.setText(bind.getString(2131952067));
                } else {
                    bindings.setVisibility(8);
                }
            } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                bindings.setVisibility(0);
                textBinding.setText(bind.getString(2131952058));
            }
        }
    }

    /**
     * Holder for a recent row. Creation checks a container and three text views in order and keeps
     * all four in a TextRowBinding.
     */
    public static final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final RecentClickAction recentListener;
        public final TextRowBinding binding;

        public RecentViewHolder(final View itemView, final RecentClickAction onRecentClick) {
            super(itemView);
            this.recentListener = onRecentClick;
            // Advanced before each lookup, so a failure names the first missing child.
            int id = 2131296969;
            LinearLayoutCompat v = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, 2131296969);
            if (v != null) {
                id = 2131297691;
                AppCompatTextView first = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297691);
                if (first != null) {
                    id = 2131297707;
                    AppCompatTextView it2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297707);
                    if (it2 != null) {
                        id = 2131297749;
                        AppCompatTextView first2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297749);
                        if (first2 != null) {
                            // The cast throws ClassCastException when the inflated row is not a
                            // LinearLayoutCompat.
                            LinearLayoutCompat root = (LinearLayoutCompat) itemView;
                            this.binding = new TextRowBinding(v, first, it2, first2);
                            return;
                        }
                    }
                }
            }
            String name = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * Holder for the row of three count tabs. Creation requires thirteen children in a fixed order
     * and keeps six of them: three ConstraintLayout tab roots and three text views.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final NearbyCounts info;
        /**
         * Receives the tab index from the InvokeTab actions that onBindViewHolder attaches.
         */
        public final PositionSelectedCallback positionListener;
        public final CountTabsBinding binding;

        /**
         * info is captured when the holder is created. Binding reads the adapter's current nearby
         * counts instead.
         */
        public LocationViewHolder(final View itemView, NearbyCounts info, PositionSelectedCallback positionListener) {
            super(itemView);
            this.info = info;
            this.positionListener = positionListener;
            // id is advanced before every lookup, and the first null falls through to the shared
            // throw below with that id.
            int id = 2131296893;
            if ((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296893) != null) {
                id = 2131296898;
                if ((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296898) != null) {
                    id = 2131296902;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296902) != null) {
                        id = 2131297264;
                        ConstraintLayout firstRoot = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297264);
                        if (firstRoot != null) {
                            id = 2131297372;
                            ConstraintLayout secondRoot = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297372);
                            if (secondRoot != null) {
                                id = 2131297496;
                                ConstraintLayout rootThird = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297496);
                                if (rootThird != null) {
                                    id = 2131297698;
                                    AppCompatTextView first = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297698);
                                    if (first != null) {
                                        id = 2131297700;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297700) != null) {
                                            id = 2131297710;
                                            AppCompatTextView second = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297710);
                                            if (second != null) {
                                                id = 2131297714;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297714) != null) {
                                                    id = 2131297724;
                                                    AppCompatTextView third = (AppCompatTextView) ViewBindings.findChildViewById(itemView,
                                                            2131297724);
                                                    if (third != null) {
                                                        id = 2131297730;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297730) != null) {
                                                            id = 2131297751;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297751) != null) {
                                                                // The cast throws ClassCastException when the
                                                                // inflated row is not a LinearLayoutCompat; it is
                                                                // reached only after all thirteen children are
                                                                // found.
                                                                LinearLayoutCompat root = (LinearLayoutCompat) itemView;
                                                                this.binding = new CountTabsBinding(firstRoot, secondRoot,
                                                                        rootThird, first, second, third);
                                                                return;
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
            String name = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    // Forwards the selected tab index to the adapter's listener.
    public final class PositionSelectedCallback extends Lambda implements Function1 {
        /**
         * Arity 1 for the Lambda base. As an inner class, it reads positionListener from the
         * adapter that created it.
         */
        public PositionSelectedCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The index arrives boxed from an InvokeTab action, and Number.intValue unboxes it
            // before it is forwarded.
            int position = ((Number) obj).intValue();
            positionListener.j(position);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final int getItemCount() {
        // For example, three items and headerCount 2 give five rows, positions 0 to 4.
        return this.items.size() + this.headerCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 gives type 0, position 1 gives type 1, and any other position gives type 2.
        // onCreateViewHolder uses the same numbers.
        if (i != 0) {
            return i != 1 ? 2 : 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Ends as 0 (VISIBLE) for item 0 and 8 (GONE) for any other item. It is used for the
        // recent row's icon.
        int size = 0;
        // Dispatches on the holder's class rather than on the position, so each branch needs only
        // its own holder's fields.
        if (vh instanceof NearbyViewHolder) {
            ((NearbyViewHolder) vh).updateState(this.nearbyStatus, this.showNearby);
        } else if (vh instanceof LocationViewHolder) {
            LocationViewHolder locationViewHolder = (LocationViewHolder) vh;
            CountTabsBinding kVar = locationViewHolder.binding;
            // When nearby is null, both counters show 0. For example, firstCount 4 and secondCount
            // 7 put 4 in vThird and 7 in vFirst.
            NearbyCounts info = this.nearby;
            kVar.vThird.setText(String.valueOf(info != null ? info.firstCount : 0));
            kVar.vFirst.setText(String.valueOf(info != null ? info.secondCount : 0));
            kVar.vSecond.setText("0");
            // Each tab root gets an action tied to this holder with a fixed index: vRootThird gets
            // 0, vRootFirst gets 1 and vRootSecond gets 2.
            ViewUtils.setOnClick(kVar.vRootThird, new InvokeTab0Action(locationViewHolder));
            ViewUtils.setOnClick(kVar.vRootFirst, new InvokeTab1Action(locationViewHolder));
            ViewUtils.setOnClick(kVar.vRootSecond, new InvokeTab2Action(locationViewHolder));
        } else if (vh instanceof RecentViewHolder) {
            RecentViewHolder recentViewHolder = (RecentViewHolder) vh;
            // With no items, the row shows the icon and title and hides the text container,
            // without reading items.
            if (this.items.isEmpty()) {
                TextRowBinding binding3 = recentViewHolder.binding;
                binding3.icon.setVisibility(0);
                binding3.title.setVisibility(0);
                (binding3.rootView).setVisibility(8);
                return;
            }
            // Item index from the position: position 2 with headerCount 2 is item 0. An index past
            // the list end makes List.get throw IndexOutOfBoundsException.
            int size2 = i - this.headerCount;
            String str = this.items.get(size2);
            TextRowBinding binding4 = recentViewHolder.binding;
            binding4.title.setVisibility(8);
            binding4.rootView.setVisibility(0);
            // only the first recent row shows the icon
            if (size2 != 0) {
                size = 8;
            }
            binding4.icon.setVisibility(size);
            // The listener below captures this same string, so a click reports the text shown at
            // bind time.
            binding4.subtitle.setText(str);
            (binding4.rootView).setOnClickListener(new RecentClickListener(recentViewHolder, str));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder d2;
        // Inflates a layout per view type: 0 is the nearby row, 1 is the count tabs with a new
        // PositionSelectedCallback, and any other type is a recent row.
        if (i != 0) {
            if (i != 1) {
                View view = ViewBindingInflater.inflate(viewGroup, 2131493065, viewGroup, false);
                d2 = new RecentViewHolder(view, this.recentListener);
            } else {
                View view = ViewBindingInflater.inflate(viewGroup, 2131493077, viewGroup, false);
                // Passes the counts as they are at creation time, and the holder keeps them in
                // info.
                d2 = new LocationViewHolder(view, this.nearby, new PositionSelectedCallback());
            }
        } else {
            View view = ViewBindingInflater.inflate(viewGroup, 2131493076, viewGroup, false);
            d2 = new NearbyViewHolder(view, this.nearbyListener);
        }
        return d2;
    }
}
