/*
 * Shows one row of a station's charging fees in a RecyclerView. onCreateViewHolder inflates the
 * row and checks that each required child view exists. It wraps those views in a FeeInfoBinding,
 * together with a ChargingFeeClickAction tied to this adapter. onBindViewHolder reads the shared
 * stationDetail and fills the low-priority notice, the off-peak and on-peak fees, and the AC and
 * DC fees. It falls back to noFeeText for free stations and for missing or non-positive prices.
 * stationDetail must be set before the row is bound; listener is optional and is reached only
 * through the click action.
 */
package app.station.detail;

import app.binding.FeeInfoBinding;
import app.common.ViewUtils;
import app.flow.PriceFormatter;
import inflater.ViewBindingInflater;
import app.station.info.FeeChangeListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.CostHybridModel;
import share.data.domain.station.model.PricePerHourModel;
import share.data.domain.station.model.StationInfoModel;
import share.data.domain.station.model.StationServicesModel;

public final class FeeInfoAdapter extends RecyclerView.Adapter {
    /**
     * The one station whose fees fill the single row. While it is null the adapter stays empty,
     * and it must be non-null whenever a bind happens.
     */
    public StationInfoModel stationDetail;
    /**
     * Optional receiver of fee values. ChargingFeeClickAction reads it on each call and skips the
     * call while it is null.
     */
    public FeeChangeListener listener;

    @Override
    public int getItemCount() {
        // At most one row: 1 once stationDetail is set, else 0, so a bind normally never runs
        // while the field is null.
        return stationDetail != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder; any other ViewHolder type
        // throws ClassCastException.
        FeeViewHolder feeViewHolder = (FeeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(feeViewHolder, "holder");
        StationInfoModel StationInfoModelValue = stationDetail;
        StationInfoModel stationInfo = null;

        // An unset stationDetail is an error, not an empty row. The Kotlin helper throws, and the
        // trailing throw null is never reached.
        if (StationInfoModelValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationDetail");
            throw null;
        } else {
            stationInfo = StationInfoModelValue;
        }

        PricePerHourModel ac;
        PricePerHourModel dc;
        CostHybridModel hybridcost;

        FeeInfoBinding feeInfoBinding = feeViewHolder.binding;
        // Low-priority stations make the notice visible (0 is View.VISIBLE) and fill its text.
        // Other stations hide it with 8 (View.GONE), so it takes no layout space. Both branches
        // set visibility because a rebound view keeps whatever the previous bind left.
        if (stationInfo.isLowPriority()) {
            FeeViewHolder feeViewHolder2 = feeViewHolder;
            LinearLayoutCompat linearLayoutCompat = feeViewHolder2.binding.lowPriorityLayout;
            linearLayoutCompat.setVisibility(0);

            AppCompatTextView appCompatTextView = feeViewHolder2.binding.lowPriorityText;

            View view = feeViewHolder2.itemView;
            String value = view.getResources().getString(2131952260);
            appCompatTextView.setText((CharSequence) value);
        } else {
            FeeViewHolder feeViewHolder3 = feeViewHolder;
            LinearLayoutCompat linearLayoutCompat2 = feeViewHolder3.binding.lowPriorityLayout;
            linearLayoutCompat2.setVisibility(8);

        }

        View view2 = feeViewHolder.itemView;

        // Shared fallback text for every fee that is free, missing or not positive; the check
        // throws if getString returns null.
        String noFeeText = view2.getResources().getString(2131952247);
        Intrinsics.checkNotNullExpressionValue(noFeeText, "getString(...)");
        StationServicesModel services = stationInfo.getServices();


        // With services null, nothing below touches the fee texts or labels, so they keep what the
        // layout or the previous bind gave them.
        if (services != null) {
            // Free stations show the fallback in all four fee fields and force the AC and DC
            // labels and values visible. The paid path below sets texts only, never visibility.
            if (services.isFree()) {
                feeInfoBinding.offPeakFee.setText(noFeeText);
                feeInfoBinding.onPeakFee.setText(noFeeText);

                AppCompatTextView appCompatTextView2 = feeInfoBinding.acFee;
                appCompatTextView2.setText((CharSequence) noFeeText);

                AppCompatTextView appCompatTextView3 = feeInfoBinding.dcFee;
                appCompatTextView3.setText((CharSequence) noFeeText);

                feeInfoBinding.acLabel.setVisibility(0);
                feeInfoBinding.dcLabel.setVisibility(0);
                appCompatTextView2.setVisibility(0);
                appCompatTextView3.setVisibility(0);

            } else {
                // hybridcost is kept for the AC and DC prices below. The off-peak and on-peak
                // reads call getCostHybridModel again, and each turns a null model into a null
                // price.
                hybridcost = services.getCostHybridModel();
                CostHybridModel offPeakCost;
                Double offPeak = (offPeakCost = services.getCostHybridModel()) != null
                        ? offPeakCost.getOffPeak()
                        : null;
                CostHybridModel onPeakCost;
                Double onPeak = (onPeakCost = services.getCostHybridModel()) != null
                        ? onPeakCost.getOnPeak()
                        : null;

                // A price is shown only when it is present and above zero; null, 0.0 or a negative
                // value gives noFeeText. For example, an offPeak of 0.0 shows the fallback. An
                // offPeak of 12.5 goes through PriceFormatter.format and is inserted into the
                // peak-fee format string.
                if (offPeak != null && !(offPeak <= 0.0)) {
                    FeeViewHolder feeViewHolderOff = feeViewHolder;
                    View itemView = feeViewHolderOff.itemView;
                    Object arg = PriceFormatter.format(offPeak.doubleValue());
                    feeInfoBinding.offPeakFee.setText(
                            (CharSequence)itemView.getResources().getString(2131952328, arg)
                    );
                } else {
                    feeInfoBinding.offPeakFee.setText(noFeeText);
                }

                // Same rule and same format resource as off-peak, so both peak fees render alike.
                if (onPeak != null && !(onPeak <= 0.0)) {
                    FeeViewHolder feeViewHolderOn = feeViewHolder;
                    View itemView2 = feeViewHolderOn.itemView;
                    Object arg = PriceFormatter.format(onPeak.doubleValue());
                    feeInfoBinding.onPeakFee.setText(
                            (CharSequence)itemView2.getResources().getString(2131952328, arg)
                    );
                } else {
                    feeInfoBinding.onPeakFee.setText(noFeeText);
                }

                // AC and DC prices sit under hybridcost.getPricePerHour(). If either level is
                // null, both values are null and both fields fall back.
                Double acValue = (hybridcost != null && (ac = hybridcost.getPricePerHour()) != null) ? ac.getAc() : null;
                Double dcValue = (hybridcost != null && (dc = hybridcost.getPricePerHour()) != null) ? dc.getDc() : null;

                // AC and DC use a second format resource, separate from the peak one, with the
                // same positive-only test.
                if (acValue != null && !(acValue <= 0.0)) {
                    FeeViewHolder feeViewHolderAc = feeViewHolder;
                    View itemView3 = feeViewHolderAc.itemView;
                    Object arg = PriceFormatter.format(acValue.doubleValue());
                    feeInfoBinding.acFee.setText(
                            (CharSequence)itemView3.getResources().getString(2131952322, arg)
                    );
                } else {
                    feeInfoBinding.acFee.setText(noFeeText);
                }

                if (dcValue != null && !(dcValue <= 0.0)) {
                    FeeViewHolder feeViewHolderDc = feeViewHolder;
                    View itemView4 = feeViewHolderDc.itemView;
                    Object arg = PriceFormatter.format(dcValue.doubleValue());
                    feeInfoBinding.dcFee.setText(
                            (CharSequence)itemView4.getResources().getString(2131952322, arg)
                    );
                } else {
                    feeInfoBinding.dcFee.setText(noFeeText);
                }
            }

        }

        // Each bind creates new FirstTabAction and SecondTabAction objects around this holder and
        // passes them to ViewUtils.setOnClickListener for the two information icons. The null
        // checks throw if the binding lacks either icon.
        AppCompatImageView appCompatImageView = feeViewHolder.binding.imageInformationChargingFee;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageInformationChargingFee");
        ViewUtils.setOnClickListener(appCompatImageView, new FirstTabAction(feeViewHolder));

        AppCompatImageView appCompatImageView2 = feeViewHolder.binding.imageInformationParkingFee;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageInformationParkingFee");
        ViewUtils.setOnClickListener(appCompatImageView2, new SecondTabAction(feeViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row layout is inflated once per holder, and every lookup below searches inside this
        // inflated tree.
        View view2 = ViewBindingInflater.inflate(parent, 2131493088, parent, false);
        // Every required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296272;
        AppCompatTextView acLabel = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131296272);
        if (acLabel != null) {
            missingId = 2131296273;
            AppCompatTextView acFee = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131296273);
            if (acFee != null) {
                missingId = 2131296592;
                // Several lookups, like this one, only prove that the view exists and then drop
                // it. They are not stored in FeeInfoBinding, yet a missing one still fails holder
                // creation.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view2, 2131296592) != null) {
                    missingId = 2131296593;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view2, 2131296593) != null) {
                        missingId = 2131296600;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view2, 2131296600) != null) {
                            missingId = 2131296687;
                            AppCompatTextView dcLabel = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131296687);
                            if (dcLabel != null) {
                                missingId = 2131296688;
                                AppCompatTextView dcFee = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131296688);
                                if (dcFee != null) {
                                    missingId = 2131296886;
                                    AppCompatImageView imageInformationChargingFee = (AppCompatImageView) ViewBindings.findChildViewById(view2, 2131296886);
                                    if (imageInformationChargingFee != null) {
                                        missingId = 2131296887;
                                        AppCompatImageView imageInformationParkingFee = (AppCompatImageView) ViewBindings.findChildViewById(view2, 2131296887);
                                        if (imageInformationParkingFee != null) {
                                            missingId = 2131296894;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view2, 2131296894) != null) {
                                                missingId = 2131297213;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view2, 2131297213) != null) {
                                                    missingId = 2131297215;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view2, 2131297215) != null) {
                                                        missingId = 2131297217;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297217) != null) {
                                                            missingId = 2131297438;
                                                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view2, 2131297438) != null) {
                                                                missingId = 2131297439;
                                                                LinearLayoutCompat lowPriorityLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view2, 2131297439);
                                                                if (lowPriorityLayout != null) {
                                                                    missingId = 2131297440;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297440) != null) {
                                                                        missingId = 2131297441;
                                                                        AppCompatTextView offPeakFee = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297441);
                                                                        if (offPeakFee != null) {
                                                                            missingId = 2131297442;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297442) != null) {
                                                                                missingId = 2131297443;
                                                                                AppCompatTextView onPeakFee = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297443);
                                                                                if (onPeakFee != null) {
                                                                                    missingId = 2131297445;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297445) != null) {
                                                                                        missingId = 2131297582;
                                                                                        AppCompatTextView lowPriorityText = (AppCompatTextView) ViewBindings.findChildViewById(view2, 2131297582);
                                                                                        if (lowPriorityText != null) {
                                                                                            // The inflated root must be a ConstraintLayout or
                                                                                            // this cast throws ClassCastException. It becomes
                                                                                            // binding.rootLayout and the holder's itemView.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                                                                                            // The binding takes the root and ten children in
                                                                                            // constructor order. Swapping two arguments of the
                                                                                            // same type would still compile but bind the wrong
                                                                                            // views.
                                                                                            FeeInfoBinding feeInfoBinding = new FeeInfoBinding(constraintLayout, acLabel, acFee, dcLabel,
                                                                                                    dcFee, imageInformationChargingFee, imageInformationParkingFee, lowPriorityLayout,
                                                                                                    offPeakFee, onPeakFee, lowPriorityText);
                                                                                            // Each holder gets a new action bound to this
                                                                                            // adapter, so it reaches whatever listener the
                                                                                            // adapter holds when it is invoked.
                                                                                            ChargingFeeClickAction clickHandler = new ChargingFeeClickAction(this);
                                                                                            return new FeeViewHolder(feeInfoBinding, clickHandler);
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
        // Reached only when a lookup returned null. missingId then holds that view's id, set just
        // before its lookup, and getResourceName turns it into a readable name for the message.
        // For example, with acLabel found but acFee absent, the message names the acFee id.
        String missingName = view2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Holder for the single fee row: itemView is binding.rootLayout, and the click action lives as
     * long as the holder.
     */
    public static final class FeeViewHolder extends RecyclerView.ViewHolder {
        public final FeeInfoBinding binding;
        public final ChargingFeeClickAction clickHandler;

        public FeeViewHolder(FeeInfoBinding binding, ChargingFeeClickAction clickHandler) {
            super(binding.rootLayout);
            this.binding = binding;
            this.clickHandler = clickHandler;
        }
    }
}
