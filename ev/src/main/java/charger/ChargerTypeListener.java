package charger;

import android.os.Bundle;

import com.cytalor.presenter.feedback.FeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.binding2.FragmentFeedbackBinding;

/**
 * Written from its caller FeedbackFragment (kind 1) and the sender of the "ChargerType" result
 * (StateEventHandler, kind 1 of ChargerTypeFragment): shows the picked charging point and keeps
 * its EVSE id as the report's charger type.
 */
public final class ChargerTypeListener extends Lambda implements Function2 {
    public final int kind;
    public final FeedbackFragment fragment;
    public final FragmentFeedbackBinding binding;

    public ChargerTypeListener(int kind, FeedbackFragment fragment, FragmentFeedbackBinding binding) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        this.binding.chargerTypeTextView.setText(bundle.getString("selected"));
        String evseId = bundle.getString("evseId");
        this.fragment.chargerType = evseId == null ? "" : evseId;
        this.fragment.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
