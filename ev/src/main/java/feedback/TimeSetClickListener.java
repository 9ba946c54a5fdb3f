package feedback;

import android.view.View;
import android.widget.TextView;

import ui.binding2.FragmentFeedbackBinding;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;
import com.cytalor.presenter.feedback.FeedbackFragment;
import numbertext.NumberConcat;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import textjoin.TimeTextJoiner;

/**
 * Copies the picked time from the time picker into the time field and into the fragment's hour and
 * minute.
 */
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
        int hour = picker.time.hour % 24;
        // The hour is kept in 0-23; 0 gives "00", 1-9 go through NumberConcat with "0", and 10-23
        // print as they are.
        String hourText = hour != 0 ? hour < 10 ? NumberConcat.concat(hour, "0") : String.valueOf(hour) : "00";
        int minute = picker.time.minute;
        // The minute follows the same rule, so 0 gives "00" and 45 gives "45".
        String join = TimeTextJoiner.join(hourText, ":", minute != 0 ? minute < 10 ? NumberConcat.concat(minute, "0") : String.valueOf(minute) : "00");
        TextView textView = fragmentFeedbackBinding.timeText;
        textView.setText(join);
        TimeModel timeModel = picker.time;
        // The fields are set before updateSubmitButton so the button state sees the new time.
        feedbackFragment.hour = timeModel.hour % 24;
        feedbackFragment.minute = timeModel.minute;
        feedbackFragment.updateSubmitButton();
    }
}
