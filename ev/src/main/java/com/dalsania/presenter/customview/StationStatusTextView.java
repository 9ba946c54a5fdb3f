/*
 * A status label that shows a station as online or offline. The colors and both strings are
 * resolved once in the constructor, and setStationStatus then swaps the text, text color and
 * background between the active set and the inactive set. The label starts in the active state
 * until setStationStatus(false) is called.
 */
package com.dalsania.presenter.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalsania.R;

import androidx.core.content.ContextCompat;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import app.flow.PriceFormatter;

public final class StationStatusTextView extends AppCompatTextView implements KoinComponent {

    public final int activeColor;
    public final int inactiveColor;
    public final String activeText;
    public final String inactiveText;

    public StationStatusTextView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        this.activeColor = ContextCompat.getColor(context, R.color.green_3);
        this.inactiveColor = ContextCompat.getColor(context, R.color.orange);
        String string = getResources().getString(R.string.online);
        this.activeText = string;
        String string2 = getResources().getString(R.string.offline);
        this.inactiveText = string2;
        // Converts 2 dp of vertical and 10 dp of horizontal padding to pixels through
        // PriceFormatter.dpToPx before applying them.
        int verticalPadding = PriceFormatter.dpToPx(getContext(), 2);
        int horizontalPadding = PriceFormatter.dpToPx(getContext(), 10);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Unit 2 is scaled pixels, so the size of 12 follows the user's font scale setting.
        setTextSize(2, 12.0f);
        setVisibility(0);
        // The initial text, color and background match what setStationStatus(true) applies.
        setText(this.activeText);
        setTextColor(this.activeColor);
        setBackgroundResource(R.drawable.bg_active_state);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.KoinHolder.requireKoin();
    }

    public final void setStationStatus(boolean status) {
        if (status) {
            setText(this.activeText);
            setTextColor(this.activeColor);
            setBackgroundResource(R.drawable.bg_active_state);
        } else {
            setText(this.inactiveText);
            setTextColor(this.inactiveColor);
            setBackgroundResource(R.drawable.bg_inactive_state);
        }
    }
}
