/*
 * Bundles four deferred actions behind one Kotlin no-argument function: kind chooses the action,
 * and the untyped target is cast to the type that action needs. Kind 0 shows a start-charging
 * dialog whose negative button cancels the reservation. Kind 1 and the default close or leave
 * screens. Kind 2 inflates a loading view and returns its binding instead of Unit, so callers must
 * expect the result type that matches the kind they built.
 */
package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.ui.binding.LoadingBinding;
import com.beldavik.presenter.starting.StartChargingFragment;
import com.home.presenter.consent.AcceptTermAndPolicyFragment;
import com.dalsania.presenter.review.StationReviewDetailFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultiActionLambda extends Lambda implements Function0 {
    // Selects which of the actions below runs.
    public final int kind;
    public final Object target;

    public MultiActionLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoadingBinding loadingBinding = null;
        switch (this.kind) {
            case 0:
                StartChargingFragment startChargingFragment = (StartChargingFragment) this.target;
                MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(startChargingFragment.requireContext());
                String title = startChargingFragment.getResources().getString(2131952409);
                roundedDialogBuilder.setTitle(title);
                roundedDialogBuilder.setMessage(startChargingFragment.getResources().getString(2131952208));
                roundedDialogBuilder.setPositiveButton(startChargingFragment.getResources().getString(2131951992), new EmptyStartChargingClickListener());
                // ChargingDialogClickListener kind 0 launches the reservation cancel on the
                // fragment's view model, so only the negative button does more than close the
                // dialog.
                roundedDialogBuilder.setNegativeButton(startChargingFragment.getResources().getString(2131952474), new ChargingDialogClickListener(0, startChargingFragment));
                roundedDialogBuilder.show();
                return Unit.INSTANCE;
            case 1:
                // Pops the top destination off the review detail fragment's navigation back stack.
                ImageLoaderHelper.findNavController((StationReviewDetailFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Inflating with a null parent and attachToRoot false gives a detached view tree.
                // The target must be a Context here, not a fragment.
                View inflate = LayoutInflater.from((Context) this.target).inflate(2131493244, (ViewGroup) null, false);
                int i = 2131296468;
                // Each required child is checked in turn, and i is set just before each lookup. If
                // the progress bar is found but the card is not, i holds the card's ID and the
                // exception names that resource.
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131296468);
                if (progressBar != null) {
                    i = 2131296562;
                    // The card is only checked for presence and is not kept in the binding.
                    if (((CardView) ViewBindings.findChildViewById(inflate, 2131296562)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131297661;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297661);
                        if (appCompatTextView != null) {
                            loadingBinding = new LoadingBinding(progressBar, appCompatTextView, constraintLayout);
                            return loadingBinding;
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                ((AcceptTermAndPolicyFragment) this.target).requireActivity().finishAffinity();
                return Unit.INSTANCE;
        }
    }
}
