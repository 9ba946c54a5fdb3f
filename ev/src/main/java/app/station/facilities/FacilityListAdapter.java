/*
 * Lists station facilities. Each row shows an image loaded from the facility's URL and a name
 * chosen by the current language: the Thai name when the locale language is th, otherwise the
 * English one. The facilities list must be assigned before the adapter is counted or bound; while
 * it is null, each access throws an uninitialized-property error. Rows come from a layout with an
 * image and a title view. Each view holder carries the language repository so that binding can
 * read the locale.
 */
package app.station.facilities;

import app.binding.ImageTextBinding;
import app.common.ImageLoaderHelper;
import language.LanguageRepository;
import inflater.ViewBindingInflater;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.FacilitiesModel;

public final class FacilityListAdapter extends RecyclerView.Adapter {
    public final LanguageRepository languageRepository;
    /**
     * Starts false, which caps the count at five. Nothing in this adapter sets it.
     */
    public boolean expanded;
    /**
     * Assigned directly by the owner, and null until then.
     */
    public List<FacilitiesModel> facilities;

    public static final class FacilityViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;
        public final LanguageRepository languageRepository;

        public FacilityViewHolder(ImageTextBinding imageTextBinding, LanguageRepository languageRepository) {
            super(imageTextBinding.linearLayout);
            Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
            this.binding = imageTextBinding;
            this.languageRepository = languageRepository;
        }
    }

    public FacilityListAdapter(LanguageRepository languageRepository) {
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.languageRepository = languageRepository;
    }

    /**
     * Shows at most five facilities until the list is expanded.
     */
    @Override
    public final int getItemCount() {
        if (!this.expanded) {
            List<FacilitiesModel> list = this.facilities;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("facilities");
                throw null;
            }
            // E.g. eight facilities while collapsed give 5 and three give 3. Once expanded, the
            // full size is returned.
            if (list.size() > 5) {
                return 5;
            }
        }
        List<FacilitiesModel> list2 = this.facilities;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facilities");
            throw null;
        }
        return list2.size();
    }

    /**
     * bind Facility data to the item view in the RecyclerView
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        FacilityViewHolder facilityViewHolder = (FacilityViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(facilityViewHolder, "holder");
        List<FacilitiesModel> list = this.facilities;
        if (list != null) {
            // The position comes from RecyclerView and stays below getItemCount, so it is within
            // the list.
            FacilitiesModel model = list.get(i);
            Intrinsics.checkNotNullParameter(model, "facilities");
            ImageTextBinding binding = facilityViewHolder.binding;
            // Only the image view and the URL are given; the helper's other options are left at
            // their defaults.
            ImageLoaderHelper.loadImage(binding.imageView, model.getImageUrl(), null, null, false, null, null, 62);
            String language = facilityViewHolder.languageRepository.getLocale().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            // Locale.ROOT keeps the lowercasing independent of the device's case rules, so a code
            // such as TH still matches th.
            String lowerCase = language.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Any language other than Thai falls back to the English name.
            String nameEn = lowerCase.equals("th") ? model.getNameTh() : model.getNameEn();
            binding.titleText.setText(nameEn);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("facilities");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching it, because RecyclerView attaches row
        // views itself.
        View inflate = ViewBindingInflater.inflate(viewGroup, 2131493083, viewGroup, false);
        // i2 tracks the child being looked up, so the error can name the view that is missing.
        int i2 = 2131296885;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296885);
        if (appCompatImageView != null) {
            i2 = 2131297679;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297679);
            if (appCompatTextView != null) {
                // The layout root must be a LinearLayoutCompat; the binding wraps it with the
                // image view and the title view.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                ImageTextBinding imageTextBinding = new ImageTextBinding(linearLayoutCompat, appCompatImageView, appCompatTextView);
                LanguageRepository languageRepository = this.languageRepository;
                return new FacilityViewHolder(imageTextBinding, languageRepository);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Reached when either child is absent. The message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
