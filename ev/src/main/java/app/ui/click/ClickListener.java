package app.ui.click;

import android.view.View;

import com.home.presenter.consent.AcceptTermAndPolicyFragment;
import com.home.presenter.consent.AcceptTermViewModel;
import com.home.presenter.consent.UpdateConsentCompletion;
import com.home.presenter.consent.UpdateConsentCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Dispatches clicks by a type code. Code 0 toggles a ReadMoreTextView. Any other code treats the
 * target as the consent fragment, advances through its terms and submits consent after the last
 * one. The target's class must match the code, or the cast throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ReadMoreTextView) target).toggle();
                break;
            default:
                KProperty[] properties = AcceptTermAndPolicyFragment.delegatedProperties;
                AcceptTermAndPolicyFragment instance = (AcceptTermAndPolicyFragment) target;
                Intrinsics.checkNotNullParameter((Object) instance, "this$0");
                // isLastItem is read before recordCurrentItem, so it reflects the item shown when
                // the user clicked. The update coroutine starts only after that item has been
                // recorded.
                if (instance.getViewModel().isLastItem()) {
                    AcceptTermViewModel viewModel = instance.getViewModel();
                    viewModel.recordCurrentItem();
                    viewModel.launchSafely(new UpdateConsentCoroutine(viewModel, null), new UpdateConsentCompletion(viewModel, null));
                } else {
                    instance.getViewModel().recordCurrentItem();
                }
                break;
        }
    }

}
