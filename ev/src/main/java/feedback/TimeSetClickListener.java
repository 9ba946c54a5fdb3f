/*
 * Handles the positive button of a MaterialTimePicker for the feedback form. It shows the picked
 * time as HH:mm in timeText, stores the hour and minute on the fragment and refreshes the submit
 * button. TimeSetClickListener must be created with the same picker whose values it reads.
 */
package feedback;

import android.view.View;
import android.widget.TextView;

import ui.binding2.FragmentFeedbackBinding;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    public final MaterialTimePicker timePicker;
    public final FragmentFeedbackBinding binding;

    public TimeSetClickListener(FeedbackFragment feedbackFragment, MaterialTimePicker materialTimePicker, FragmentFeedbackBinding fragmentFeedbackBinding) {
        this.fragment = feedbackFragment;
        this.timePicker = materialTimePicker;
        this.binding = fragmentFeedbackBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        MaterialTimePicker picker = this.timePicker;
        FragmentFeedbackBinding fragmentFeedbackBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentFeedbackBinding, "$this_with");
        // Shows the picked time as zero-padded HH:mm
        int hour = picker.getHour() % 24;
        // For hour 0 this gives "00", for 7 it gives "07" and for 15 it gives "15".
        String hourText = hour != 0 ? hour < 10 ? "0" + hour : String.valueOf(hour) : "00";
        int minute = picker.getMinute();
        // Minutes get the same padding, so hour 7 with minute 5 shows "07:05".
        String join = hourText + ":" + (minute != 0 ? minute < 10 ? "0" + minute : String.valueOf(minute) : "00");
        TextView textView = fragmentFeedbackBinding.timeText;
        textView.setText(join);
        // The stored hour is re-read and reduced the same way, so it matches the displayed value.
        feedbackFragment.hour = picker.getHour() % 24;
        feedbackFragment.minute = picker.getMinute();
        feedbackFragment.updateSubmitButton();
    }
}
