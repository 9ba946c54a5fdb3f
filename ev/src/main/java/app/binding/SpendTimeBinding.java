/*
 * Binds a block made of a SpendTimeView timer, a description text, a status row and a
 * StationStatusTextView, looked up under a LinearLayout root. bind stops at the first missing
 * child and throws with that child's resource name. MainScreenBinding.bind calls it on one of its
 * own children, so a failure here passes up through that call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalsania.presenter.customview.SpendTimeView;
import com.dalsania.presenter.customview.StationStatusTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpendTimeBinding implements ViewBinding {
    public final AppCompatTextView descriptionText;
    public final LinearLayout statusRow;
    public final StationStatusTextView stationStatusText;
    public final SpendTimeView timerView;
    /** The same view under the name StationInfoAdapter and app.station.StationAdapter read. */
    public final SpendTimeView spendTimeView;

    /**
     * timerView and spendTimeView both get this argument, so they always reference the same
     * SpendTimeView.
     */
    public SpendTimeBinding(SpendTimeView spendTimeView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, StationStatusTextView stationStatusTextView) {
        this.timerView = spendTimeView;
        this.spendTimeView = spendTimeView;
        this.descriptionText = appCompatTextView;
        this.statusRow = linearLayout;
        this.stationStatusText = stationStatusTextView;
    }

    public static SpendTimeBinding bind(View view) {
        // As in the other bind methods, i holds the ID of the lookup in progress, so the throw
        // below reports the first absent view.
        int i = 2131297469;
        SpendTimeView spendTimeView = (SpendTimeView) ViewBindings.findChildViewById(view, 2131297469);
        if (spendTimeView != null) {
            i = 2131297499;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297499);
            if (appCompatTextView != null) {
                i = 2131297517;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297517);
                if (linearLayout != null) {
                    i = 2131297519;
                    StationStatusTextView stationStatusTextView = (StationStatusTextView) ViewBindings.findChildViewById(view, 2131297519);
                    if (stationStatusTextView != null) {
                        // The root must be a LinearLayout or this cast throws ClassCastException;
                        // the constructor receives only the four children.
                        LinearLayout rootLayout = (LinearLayout) view;
                        return new SpendTimeBinding(spendTimeView, appCompatTextView, linearLayout, stationStatusTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) timerView.getParent();
    }
}
