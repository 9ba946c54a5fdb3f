/*
 * Builds the station summary card as a single RecyclerView item, reported only while stationDetail
 * is set. Binding fills the name, operator logo, rating, reviews, distance, spend time, open
 * status, address, phone, landmark and opening hours from that model. Click rows forward the
 * station or its phone number to the callbacks held in the adapter's fields. The opening-time
 * toggle is handled by a ClickDispatcher of type 0. The callbacks are handed to the holder at bind
 * time, so changing a field takes effect only after the item is bound again.
 */
package app.station.detail;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsania.presenter.customview.SpendTimeView;
import com.dalsania.presenter.customview.openingtime.OpeningTimeView;

import java.util.List;
import java.util.Optional;

import share.data.domain.station.model.StationInfoModel;
import share.data.domain.station.model.StationOpeningTimeModel;

import app.binding.SpendTimeBinding;
import app.binding.StationInfoItemBinding;
import app.common.BitmapLoader;
import app.common.TextViewUtils;
import common.ViewUtils;
import app.flow.PriceFormatter;
import app.station.info.PhoneCallCallback;
import app.station.info.StationSelectCallback;
import app.alronia.ItemClickHandler;
import imaging.TargetSize;
import inflater.ViewBindingInflater;

public final class StationInfoAdapter extends RecyclerView.Adapter<StationInfoAdapter.StationInfoViewHolder> {

    public StationInfoModel stationDetail;
    /**
     * Any of these callbacks may be null; the matching click then does nothing.
     */
    public PhoneCallCallback onPhoneCall;
    public StationSelectCallback onNavigate;
    public ItemClickHandler onStationSelect;

    @NonNull
    @Override
    public StationInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching; the RecyclerView attaches the row itself.
        View view = ViewBindingInflater.inflate(parent, 2131493084, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = 2131296521;
        LinearLayoutCompat navigateRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296521);
        if (navigateRow != null) {
            missingId = 2131296532;
            LinearLayoutCompat savedRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296532);
            if (savedRow != null) {
                missingId = 2131296976;
                LinearLayoutCompat landmarkRow = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296976);
                if (landmarkRow != null) {
                    missingId = 2131296977;
                    AppCompatTextView landmarkText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296977);
                    if (landmarkText != null) {
                        missingId = 2131297011;
                        // This child, and the two other unkept ids checked below, must be present
                        // or the layout fails here, even though the binding never holds them.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297011) != null) {
                            missingId = 2131297148;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297148) != null) {
                                missingId = 2131297200;
                                LinearLayout openingTimeToggle = (LinearLayout) ViewBindings.findChildViewById(view, 2131297200);
                                if (openingTimeToggle != null) {
                                    missingId = 2131297201;
                                    AppCompatImageView expandIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297201);
                                    if (expandIcon != null) {
                                        missingId = 2131297203;
                                        OpeningTimeView openingTimeView = (OpeningTimeView) ViewBindings.findChildViewById(view, 2131297203);
                                        if (openingTimeView != null) {
                                            missingId = 2131297239;
                                            LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297239);
                                            if (phoneRow != null) {
                                                missingId = 2131297333;
                                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131297333);
                                                if (ratingBar != null) {
                                                    missingId = 2131297335;
                                                    AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297335);
                                                    if (ratingText != null) {
                                                        missingId = 2131297362;
                                                        AppCompatTextView reviewsText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297362);
                                                        if (reviewsText != null) {
                                                            missingId = 2131297493;
                                                            AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297493);
                                                            if (addressText != null) {
                                                                missingId = 2131297498;
                                                                // This child is an included layout, kept as a plain
                                                                // View and wrapped with SpendTimeBinding.bind.
                                                                // bindData uses that binding's descriptionText,
                                                                // spendTimeView, stationStatusText and statusRow.
                                                                View spendTimeLayout = ViewBindings.findChildViewById(view, 2131297498);
                                                                if (spendTimeLayout != null) {
                                                                    SpendTimeBinding spendTimeBinding = SpendTimeBinding.bind(spendTimeLayout);
                                                                    missingId = 2131297506;
                                                                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297506);
                                                                    if (nameText != null) {
                                                                        missingId = 2131297512;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297512) != null) {
                                                                            missingId = 2131297520;
                                                                            AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297520);
                                                                            if (phoneText != null) {
                                                                                // Reached only when all lookups succeed; the
                                                                                // inflated view is the card's root ConstraintLayout.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                StationInfoItemBinding binding = new StationInfoItemBinding(root, navigateRow, savedRow,
                                                                                        landmarkRow, landmarkText, openingTimeToggle, expandIcon, openingTimeView,
                                                                                        phoneRow, ratingBar, ratingText, reviewsText, addressText, spendTimeBinding,
                                                                                        nameText, phoneText);
                                                                                return new StationInfoViewHolder(binding);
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
        // missingId still holds the id whose lookup returned null, so the message names the first
        // missing child in the order checked above.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onBindViewHolder(@NonNull StationInfoViewHolder holder, int position) {
        // The current field values are passed in and captured by the click lambdas, so a callback
        // assigned after this bind is not seen until the next bind.
        holder.bindData(stationDetail, onPhoneCall, onNavigate, onStationSelect);
    }

    @Override
    public int getItemCount() {
        return stationDetail == null ? 0 : 1;
    }

    public static final class StationInfoViewHolder extends RecyclerView.ViewHolder{

        /**
         * Holds every child view found in onCreateViewHolder, so bindData reaches them without
         * further lookups.
         */
        public final StationInfoItemBinding binding;

        public StationInfoViewHolder(@NonNull StationInfoItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        void bindData(
                StationInfoModel stationInfo,
                PhoneCallCallback onPhoneCall,
                StationSelectCallback onNavigate,
                ItemClickHandler onStationSelect
        ){
            //Name
            binding.nameText.setText(stationInfo.getName() + " [icon]");

            // Network logo
            String stationType = stationInfo.getOperatorLogo();

            // The logo is requested at a square size, with one dimension resource used for both
            // sides. Its callback receives the bitmap and inserts it as an icon span into
            // nameText, using two pixel offsets read from resources. nameText is set above, before
            // this request, so the span is added to the station name.
            BitmapLoader.loadBitmap(binding.root.getContext(), stationType, new TargetSize((int)binding.root.getContext().getResources().getDimension(2131165288), (int)binding.root.getContext().getResources().getDimension(2131165288)), true, bitmap -> {
                TextViewUtils.insertIconSpan(binding.nameText, (Bitmap) bitmap, binding.root.getResources().getDimensionPixelOffset(2131166008), binding.root.getResources().getDimensionPixelOffset(2131166007));
                return Unit.INSTANCE;
            });

            //Rating
            float rating = (float) stationInfo.getRatingAverage();
            // The bar takes the average as a float, while ratingText shows the same double
            // formatted by PriceFormatter.formatRating.
            binding.ratingBar.setRating(rating);
            String ratingAvg = PriceFormatter.formatRating(stationInfo.getRatingAverage());
            binding.ratingText.setText(ratingAvg);
            // Integer, not int: null means there is no count, and the reviews text is hidden.
            Integer reviews = stationInfo.getReviews();
            AppCompatTextView reviewsTextView = binding.reviewsText;

            // Optional.map runs only for a non-null count and shows the text with the count in a
            // format string, e.g. 12 reviews. A null count skips map, orElse yields null, and the
            // check below hides the view. Both states are set because a recycled view may keep the
            // previous station's visibility.
            Unit reviewResult = Optional.ofNullable(reviews)
                    .map(value -> {
                        reviewsTextView.setVisibility(View.VISIBLE);
                        reviewsTextView.setText(String.format(binding.root.getResources().getString(2131952392), stationInfo.getReviews()));
                        return Unit.INSTANCE;
                    })
                    .orElse(null);
            if(reviewResult == null) reviewsTextView.setVisibility(View.GONE);

            //Spend time
            final String kmStr = itemView.getResources().getString(2131952088);
            // The distance is formatted, then joined with a space and the unit string from
            // resources.
            binding.spendTimeBinding.descriptionText.setText(PriceFormatter.formatDistance(stationInfo.getDistance()) + " " + kmStr);
            SpendTimeView.setSpentTime(binding.spendTimeBinding.spendTimeView, stationInfo.getSpendTime());
            binding.spendTimeBinding.stationStatusText.setStationStatus(stationInfo.isOpen());
            // The status row is shown only for roaming stations and hidden otherwise.
            binding.spendTimeBinding.statusRow.setVisibility(stationInfo.isRoaming() ? View.VISIBLE : View.GONE);

            // Phone number
            final String phoneNumber = stationInfo.getPhoneNumber();
            // The same placeholder is used both for display and in the click guard below.
            final String defaultText = "-";
            // Address and phone must be non-null because isEmpty is called on them; an empty value
            // is shown as "-" rather than a blank line.
            String address = Optional.ofNullable(stationInfo.getAddress().isEmpty() ? null : stationInfo.getAddress()).orElse(defaultText);
            binding.addressText.setText(address);
            String phoneNumberDisplay = Optional.ofNullable(phoneNumber.isEmpty() ? null : phoneNumber).orElse(defaultText);
            binding.phoneText.setText(phoneNumberDisplay);
            // The lambda captures the raw phone number, not the displayed text. An empty number,
            // or one that is literally "-", never reaches onPhoneCall; e.g. "" shows "-" and a
            // click does nothing.
            ViewUtils.setClickAction(binding.phoneRow, () -> {
                if (phoneNumber.length() > 0 && !phoneNumber.equals(defaultText)) {
                    PhoneCallCallback phoneCallCallback = onPhoneCall;
                    if (phoneCallCallback != null) {
                        phoneCallCallback.call(phoneNumber);
                    }
                }
                return Unit.INSTANCE;
            });

            // Show/Hide landmark if available
            boolean isLandmarkShow = stationInfo.getLandmark() != null && !stationInfo.getLandmark().isEmpty();
            // A null or empty landmark hides the whole row; both branches set visibility so a
            // recycled card does not keep the previous state.
            if(isLandmarkShow){
                binding.landmarkRow.setVisibility(View.VISIBLE);
                String landmark = stationInfo.getLandmark();
                binding.landmarkText.setText(landmark);
            }else{
                binding.landmarkRow.setVisibility(View.GONE);
            }

            // Station time
            List<StationOpeningTimeModel> openingTimeModels = stationInfo.getOpeningTimeModels();
            // Each bind collapses the panel by clearing show and hiding the view, because
            // ClickDispatcher decides the next state from show, so a recycled card starts
            // collapsed.
            binding.openingTimeView.setOpeningData(openingTimeModels);
            binding.openingTimeView.show = false;
            binding.openingTimeView.setVisibility(View.GONE);
            // A new ClickDispatcher of type 0 holding this binding replaces the toggle's listener
            // on every bind, so it always acts on this holder's views.
            binding.openingTimeToggle.setOnClickListener(new ClickDispatcher(0, binding));

            //Navigate
            ViewUtils.setClickAction(binding.savedRow, ()->{
                // The saved row hands the whole station model to onStationSelect; a null handler
                // is ignored.
                ItemClickHandler onStationSelectLocal = onStationSelect;
                if(onStationSelectLocal != null) onStationSelectLocal.invoke(stationInfo);
                return Unit.INSTANCE;
            });
            // The navigate row passes the same model to onNavigate.select, again skipping a null
            // callback.
            ViewUtils.setClickAction(binding.navigateRow, ()->{
                StationSelectCallback onNavigateLocal = onNavigate;
                if(onNavigateLocal != null) onNavigateLocal.select(stationInfo);
                return Unit.INSTANCE;
            });
        }
    }
}
