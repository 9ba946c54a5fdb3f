/*
 * Keeps a pager subtitle in step with the selected thumbnail page, showing the one-based position
 * against the size of the station's thumbnail list.
 */
package app.station.info;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainPagerBinding;

import share.data.domain.station.model.StationInfoModel;

public final class ThumbPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MainPagerBinding binding;

    public final StationInfoModel stationInfo;

    public ThumbPageChangeListener(MainPagerBinding binding, StationInfoModel stationInfo) {
        this.binding = binding;
        this.stationInfo = stationInfo;
    }

    // Shows the current thumbnail position as "n/total".
    @Override
    public final void onPageSelected(int position) {
        // Positions are zero-based, so selecting position 2 of a five-item list shows "3/5". The
        // total is read again from getThumbList on each page change.
        this.binding.subtitleText.setText((position + 1) + "/" + this.stationInfo.getThumbList().size());
    }
}
