/*
 * Shows one station-detail row, or none while stationDetail is null, for the station's facility
 * list. Binding shows a description text when there are no facilities. Otherwise it shows a nested
 * list built with FacilityListAdapter, which stops at five rows. With more than five facilities, a
 * button appears that reports clicks through FacilityMoreClickHandler. The click listener and the
 * language repository are copied into each view holder when it is created.
 */
package app.station.facilities;

import app.binding.ButtonListBinding;
import app.common.ViewUtils;
import language.LanguageRepository;
import app.station.info.StationInfoListener;
import inflater.ViewBindingInflater;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.FacilitiesModel;
import share.data.domain.station.model.StationInfoModel;

public final class StationDetailAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount returns 0 while this is null and 1 once it is set.
     */
    public StationInfoModel stationDetail;
    public final LanguageRepository languageRepository;
    /**
     * Copied into each holder in onCreateViewHolder. Holders created earlier keep the old value,
     * so this should be set before rows are created.
     */
    public StationInfoListener clickListener;

    public StationDetailAdapter(LanguageRepository languageRepository) {
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.languageRepository = languageRepository;
    }

    public static final class StationDetailViewHolder extends RecyclerView.ViewHolder {
        public final ButtonListBinding binding;
        public final StationInfoListener clickListener;
        public final LanguageRepository languageRepository;

        public StationDetailViewHolder(ButtonListBinding buttonListBinding, StationInfoListener stationInfoListener, LanguageRepository languageRepository) {
            super(buttonListBinding.rootLayout);
            Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
            this.binding = buttonListBinding;
            this.clickListener = stationInfoListener;
            this.languageRepository = languageRepository;
        }
    }

    @Override
    public final int getItemCount() {
        if (this.stationDetail == null) {
            return 0;
        }
        return 1;
    }

    /**
     * bind Facility data to the item view in the RecyclerView and show or hide views
     * according to the empty status of the list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        StationDetailViewHolder stationDetailViewHolder = (StationDetailViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(stationDetailViewHolder, "holder");
        StationInfoModel stationInfoModel = this.stationDetail;
        // A bind implies one row, which needs stationDetail to be set. If it is null here, an
        // uninitialized-property error is thrown.
        if (stationInfoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationDetail");
            throw null;
        }
        List<FacilitiesModel> facilities = stationInfoModel.getFacilities();
        List<FacilitiesModel> list = facilities;
        ButtonListBinding buttonListBinding = stationDetailViewHolder.binding;
        // A null list and an empty list both show only the description text.
        if (list == null || list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            buttonListBinding.descriptionText.setVisibility(0);
            buttonListBinding.recyclerView.setVisibility(8);
            buttonListBinding.actionButton.setVisibility(8);
            Unit unit = Unit.INSTANCE;
            return;
        }
        buttonListBinding.descriptionText.setVisibility(8);
        RecyclerView recyclerView = buttonListBinding.recyclerView;
        recyclerView.setVisibility(0);
        AppCompatButton appCompatButton = buttonListBinding.actionButton;
        // The button is hidden first, so a recycled holder that showed it before is reset when the
        // list has five or fewer facilities.
        appCompatButton.setVisibility(8);
        // E.g. six facilities show the button, since the nested list stops at five. Exactly five
        // do not.
        if (list.size() > 5) {
            appCompatButton.setVisibility(0);
            ViewUtils.setOnClick(appCompatButton, new FacilityMoreClickHandler(stationDetailViewHolder, stationInfoModel));
        }
        recyclerView.getContext();
        // A new layout manager and a new adapter are made on each bind, so a recycled row keeps no
        // state from the previous station.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        LanguageRepository languageRepository = stationDetailViewHolder.languageRepository;
        FacilityListAdapter facilityListAdapter = new FacilityListAdapter(languageRepository);
        // The list is assigned before the adapter is attached, because FacilityListAdapter throws
        // if it is counted while its list is still null.
        facilityListAdapter.facilities = list;
        facilityListAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(facilityListAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        View inflate = ViewBindingInflater.inflate(viewGroup, 2131493140, viewGroup, false);
        // i2 records the id being checked, so the error message can name the child that is
        // missing.
        int i2 = 2131296539;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296539);
        if (appCompatButton != null) {
            i2 = 2131296762;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296762);
            if (appCompatTextView != null) {
                i2 = 2131296788;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296788);
                if (recyclerView != null) {
                    i2 = 2131297679;
                    // This last child is checked for presence only; the binding does not keep it.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297679) != null) {
                        ButtonListBinding buttonListBinding = new ButtonListBinding((ConstraintLayout) inflate, appCompatButton, appCompatTextView, recyclerView);
                        StationInfoListener stationInfoListener = this.clickListener;
                        LanguageRepository languageRepository = this.languageRepository;
                        return new StationDetailViewHolder(buttonListBinding, stationInfoListener, languageRepository);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Thrown when any of the four lookups fails, and the message names the first id missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
