package app.station.info;

import android.content.Intent;
import android.net.Uri;

import com.dalsania.presenter.view.StationInfoFragment;

/**
 * Phone row of the station info: opens the dialer with the station's number.
 */
public final class PhoneCallCallback {
    public final StationInfoFragment fragment;

    public PhoneCallCallback(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void call(String phoneNumber) {
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
