/*
 * RecyclerView adapter that supplies three fixed onboarding pages. onCreateViewHolder inflates one
 * page layout per holder, and onBindViewHolder fills that layout's icon, title and detail from the
 * OnBoardingModel at the same position. The page list is the single source for both the item count
 * and the bound content, so adding a page means adding one model to it.
 */
package app.onboarding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.mplugapp.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.station.ViewUtils;

import androidx.viewbinding.ViewBindings;

public final class OnBoardingPagerAdapter extends RecyclerView.Adapter {

    /**
     * List order is page order: position 0 shows the 01 image and strings, and position 2 shows
     * the 03 ones.
     */
    public final List<OnBoardingModel> onBoardingPages = CollectionsKt.listOf(
            new OnBoardingModel(R.drawable.ic_on_boarding_01,
                    R.string.on_boarding_title_01,
                    R.string.on_boarding_detail_01),
            new OnBoardingModel(R.drawable.ic_on_boarding_02,
                    R.string.on_boarding_title_02,
                    R.string.on_boarding_detail_02),
            new OnBoardingModel(R.drawable.ic_on_boarding_03,
                    R.string.on_boarding_title_03,
                    R.string.on_boarding_detail_03)
    );

    @Override
    public final int getItemCount() {
        return this.onBoardingPages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        OnBoardingPageViewHolder pageViewHolder = (OnBoardingPageViewHolder) viewholder;
        Intrinsics.checkNotNullParameter(pageViewHolder, "holder");
        View view = pageViewHolder.itemView;

        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names that id; lookups run detail, then icon, then title, and stop at the
        // first miss.
        int missingId = R.id.onboarding_detail;
        AppCompatTextView detailView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
        if (detailView != null) {
            missingId = R.id.onboarding_icon;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = R.id.onboarding_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (titleView != null) {
                    // The page layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    Resources res = pageViewHolder.itemView.getResources();
                    // position must lie in 0..2, the list's indices; any other value makes get
                    // throw IndexOutOfBoundsException.
                    OnBoardingModel onBoardingPage = this.onBoardingPages.get(position);
                    imageView.setImageResource(onBoardingPage.imageRes);
                    // Text is resolved from the resource ids here, at bind time, through the item
                    // view's Resources.
                    titleView.setText(res.getString(onBoardingPage.titleRes));
                    detailView.setText(res.getString(onBoardingPage.detailRes));
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = ViewUtils.inflate(viewGroup, "parent", R.layout.on_boarding_pager_item, viewGroup, false);
        // A null inflation result throws here, so every holder gets a view.
        Intrinsics.checkNotNull(viewInflate);
        return new OnBoardingPagerAdapter.OnBoardingPageViewHolder(viewInflate);
    }

    public static final class OnBoardingPageViewHolder extends RecyclerView.ViewHolder {
        public OnBoardingPageViewHolder(View view) {
            super(view);
        }
    }
}
