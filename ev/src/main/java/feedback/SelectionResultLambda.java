/*
 * Applies the issue-type choice returned through a fragment result. It reads the label, the
 * isCommonIssue flag and the id from the bundle, stores the id and mode on the fragment, shows the
 * label and refreshes the submit button. It then shows or hides form sections. Basic mode hides
 * the issue, details, attachment and divider views and sets the hint and note texts. Full mode
 * shows the issue and details views. It shows the attachment views only when the hint text differs
 * from the string that basic mode puts there.
 */
package feedback;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ui.binding2.FragmentFeedbackBinding;
import com.cytalor.presenter.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionResultLambda extends Lambda implements Function2 {
    public final FeedbackFragment fragment;
    public final FragmentFeedbackBinding binding;

    public SelectionResultLambda(FragmentFeedbackBinding fragmentFeedbackBinding, FeedbackFragment feedbackFragment) {
        super(2);
        this.fragment = feedbackFragment;
        this.binding = fragmentFeedbackBinding;
    }

    @Override // functions.Function2
    public final Object invoke(Object requestKey, Object result) {
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("selected");
        // A missing key gives false, which selects full mode.
        boolean isCommonIssue = bundle.getBoolean("isCommonIssue");
        String issueTypeId = bundle.getString("issueTypeId");
        // A missing id is stored as an empty string, so issueType is never set to null here.
        if (issueTypeId == null) {
            issueTypeId = "";
        }
        FeedbackFragment feedbackFragment = this.fragment;
        feedbackFragment.issueType = issueTypeId;
        FragmentFeedbackBinding fragmentFeedbackBinding = this.binding;
        fragmentFeedbackBinding.issueTypeText.setText(string);
        feedbackFragment.isBasicMode = isCommonIssue;
        // The mode is set first, so updateSubmitButton sees the new mode.
        feedbackFragment.updateSubmitButton();
        boolean basicMode = feedbackFragment.isBasicMode;
        AppCompatTextView appCompatTextView = fragmentFeedbackBinding.hintText;
        View view = fragmentFeedbackBinding.detailsLayout;
        View view2 = fragmentFeedbackBinding.issueLayout;
        View view3 = fragmentFeedbackBinding.attachDivider;
        View view4 = fragmentFeedbackBinding.attachLayout;
        if (basicMode) {
            // 8 is View.GONE, so hidden sections take no space; 0 below is View.VISIBLE.
            view2.setVisibility(8);
            view4.setVisibility(8);
            view.setVisibility(8);
            view3.setVisibility(8);
            String string3 = feedbackFragment.getResources().getString(2131951807);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = feedbackFragment.getResources().getString(2131951809);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            appCompatTextView.setText(string4);
            fragmentFeedbackBinding.noteText.setText(string3);
        } else {
            view2.setVisibility(0);
            view.setVisibility(0);
            String string5 = feedbackFragment.getResources().getString(2131951809);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            // When switching from basic mode, the hint still holds the basic-mode string, so the
            // attachment row and divider stay hidden.
            if (Intrinsics.areEqual(appCompatTextView.getText(), string5)) {
                view4.setVisibility(8);
                view3.setVisibility(8);
            } else {
                view4.setVisibility(0);
                view3.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
