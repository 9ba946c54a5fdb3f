/*
 * Turns a date picked in the feedback form into fragment state. It receives the selection as epoch
 * milliseconds and writes a display form into the binding's dateText and a yyyy-MM-dd form into
 * the fragment's date field. Both strings use the locale of the LanguageRepository held in the
 * fragment's timeZoneLazy. It then calls updateSubmitButton so the button state reflects the new
 * date.
 */
package feedback;

import timeformat.TimeFormatter;

import kotlin.Lazy;
import kotlin.Unit;

import android.widget.TextView;

import ui.binding2.FragmentFeedbackBinding;
import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function1;
import language.LanguageRepository;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedLambda extends Lambda implements Function1 {
    public final FragmentFeedbackBinding binding;
    public final FeedbackFragment fragment;

    public DateSelectedLambda(FragmentFeedbackBinding fragmentFeedbackBinding, FeedbackFragment feedbackFragment) {
        super(1);
        this.binding = fragmentFeedbackBinding;
        this.fragment = feedbackFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object selection) {
        TextView textView = this.binding.dateText;
        Long millis = (Long) selection;
        // A null selection fails here, before any text or field is changed.
        Intrinsics.checkNotNull(millis);
        long longValue = millis.longValue();
        KProperty<Object>[] delegatedProperties = FeedbackFragment.bindingProperties;
        FeedbackFragment feedbackFragment = this.fragment;
        textView.setText(TimeFormatter.format(longValue, "dd MMM yyyy", ((LanguageRepository) ((Lazy) feedbackFragment.timeZoneLazy).getValue()).getLocale()));
        // The stored value uses a fixed numeric pattern, unlike the month-name pattern used for
        // display.
        feedbackFragment.date = TimeFormatter.format(millis.longValue(), "yyyy-MM-dd", ((LanguageRepository) ((Lazy) feedbackFragment.timeZoneLazy).getValue()).getLocale());
        feedbackFragment.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
