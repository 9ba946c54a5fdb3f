/*
 * Shows a station's tariffs as one HTML-formatted text row in a RecyclerView. onCreateViewHolder
 * inflates the row, checks its required child views and keeps only the title text in a
 * TitleBinding. onBindViewHolder reads the shared stationDetail and clears the title. It then
 * fills the title with the fallback string for free stations, or with the tariff alt texts,
 * rendered as a list when there is more than one.
 */
package app.station.detail;

import app.binding.TitleBinding;
import inflater.ViewBindingInflater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import share.data.domain.station.model.StationInfoModel;
import share.data.domain.station.model.StationServicesModel;

public final class TariffInfoAdapter extends RecyclerView.Adapter {
    /**
     * Station whose services drive the single row. It must be non-null whenever a bind happens,
     * and while it is null the count stays at 0.
     */
    public StationInfoModel stationDetail;

    @Override
    public int getItemCount() {
        // One row once stationDetail is set, none before.
        return stationDetail != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TariffViewHolder holder = (TariffViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        StationInfoModel stationInfoModel = stationDetail;
        // An unset stationDetail throws from the Kotlin helper instead of binding an empty row.
        if (stationInfoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationDetail");
            throw null;
        }

        String noTariffString = holder.itemView.getResources().getString(2131952247);
        Intrinsics.checkNotNullExpressionValue(noTariffString, "getString(...)");

        StationServicesModel serviceModel = stationInfoModel.getServices();
        // Cleared first, so a rebound view shows nothing from the previous bind when services is
        // null or a paid station has no tariffs.
        holder.binding.titleText.setText("");
        if (serviceModel != null) {
            String[] tariffs;
            boolean isFree = serviceModel.isFree();
            TitleBinding titleBinding = holder.binding;
            // Free stations show the no-fee text. A station that is not free and has null or empty
            // tariffs shows an empty titleText.
            if (isFree) {
                titleBinding.titleText.setText(noTariffString);
            } else {
                tariffs = serviceModel.getTariffAltTexts();
                if (tariffs != null && tariffs.length != 0) {
                    StringBuilder sb = new StringBuilder();
                    Object[] array = serviceModel.getTariffAltTexts();
                    Intrinsics.checkNotNull(array);
                    // Two or more tariffs become an HTML unordered list with one styled list item
                    // per tariff. For example, entries A and B produce one ul element holding two
                    // li elements, A then B.
                    if (((String[]) array).length > 1) {
                        sb.append("<ul>");
                        Object[] array2 = serviceModel.getTariffAltTexts();
                        Intrinsics.checkNotNull(array2);

                        for (Object item : (String[]) array2) {
                            // Also prints each tariff to standard output.
                            System.out.println(item);
                            StringBuilder listItem = new StringBuilder("<li style='margin: 2px; padding:5px;'>");
                            // Tariff text is appended raw, so any HTML in it is parsed by fromHtml
                            // rather than shown literally.
                            listItem.append(item);
                            listItem.append("</li>");
                            sb.append(listItem.toString());
                        }
                        sb.append("</ul>");
                    } else {
                        Object[] array3 = serviceModel.getTariffAltTexts();
                        Intrinsics.checkNotNull(array3);
                        // Index 0 exists because the length was checked non-zero above. A single
                        // tariff is appended without list markup.
                        Object firstTariff = array3[0];
                        sb.append(firstTariff);
                    }
                    // The built string is parsed as HTML into styled text before it is set on the
                    // title.
                    titleBinding.titleText.setText(Html.fromHtml(sb.toString(), 8));
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflated = ViewBindingInflater.inflate(parent, 2131493089, parent, false);
        TitleBinding titleBinding = null;
        int missingId = 2131297438;

        // Lookup order decides which id ends up in the error: this layout first, then a view only
        // checked for presence, then titleText, the one view kept.
        LinearLayoutCompat tariffInfoLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflated, missingId);
        if (tariffInfoLayout != null) {
            missingId = 2131297445;
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflated, missingId)) != null) {
                missingId = 2131297563;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(inflated, missingId);
                if (titleText != null) {
                    // The inflated root must be a ConstraintLayout or this cast throws; it becomes
                    // the holder's itemView.
                    titleBinding = new TitleBinding((ConstraintLayout) inflated, titleText);
                    return new TariffViewHolder(titleBinding, new TariffClickAction(this));
                }
            }
        }

        // missingId names the first view whose lookup returned null, and its resource name goes
        // into the NullPointerException message.
        String missingResourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * itemView is the TitleBinding root; the holder keeps only the binding.
     */
    public static final class TariffViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public TariffViewHolder(TitleBinding binding, TariffClickAction clickAction) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
