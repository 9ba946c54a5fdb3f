/*
 * Bundles seven deferred actions behind one Kotlin no-argument function. It picks one by kind and
 * casts the untyped target to the type that action needs; any kind other than 0 to 5 takes the
 * default branch. Most actions act on a fragment and return Unit: opening a station page from the
 * charging session, navigating to review editing, loading station info, marking the PIN step
 * skipped, or leaving the car model screen. Kind 2 returns an inflated review detail binding and
 * kind 4 returns an object resolved from Koin, so callers must expect the result that matches the
 * kind.
 */
package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.model.SessionDetailModel;
import app.review2.ReviewDetailToEditDirections;
import app.review2.StationReviewDetailFragmentArgs;
import app.station.viewmodel.StationInfoViewModel;
import app.ui.binding.ReviewDetailBinding;
import app.wallet.viewmodel.KoinDependency;
import biometric.BiometricSession;
import biometric.create.BiometricViewModel;
import com.normevio.presenter.create.CreateBiometricFragment;
import com.beldavik.presenter.starting.StartChargingFragment;
import com.beldavik.presenter.starting.StartChargingViewModel;
import com.beldavik.presenter.starting.StartingViewState;
import com.component.view.wallet.WalletWidget;
import com.zalvabex.presenter.selector.carmodel.CarModelFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewDetailFragment;
import com.dalsania.presenter.view.StationInfoFragment;
import coroutine.ViewModelLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.koin.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import timber.log.Timber;

public final class MultiTaskLambda extends Lambda implements Function0 {
    // Selects which of the actions below runs.
    public final int kind;
    public final Object target;

    public MultiTaskLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String locationId = null;
        switch (this.kind) {
            case 0:
                StartChargingViewModel viewModel = ((StartChargingFragment) this.target).getViewModel();
                SessionDetailModel sessionDetailModel = viewModel.getSession();
                // A null session or an empty locationId only logs an error and sends nothing, so
                // no station page opens. ReserveCountdownTimer installs this kind as the timeout
                // sheet's retry action.
                if (sessionDetailModel == null || sessionDetailModel.locationId.length() <= 0) {
                    Timber.Forest forest = Timber.Forest;
                    // Timber applies this tag to the next log call only, so tag and e must stay
                    // together.
                    forest.tag("MEA_LOG");
                    forest.e("not found station id");
                } else {
                    // The session is fetched a second time here, and checkNotNull throws if this
                    // second read gives no location.
                    SessionDetailModel sessionDetailModel2 = viewModel.getSession();
                    if (sessionDetailModel2 != null) {
                        locationId = sessionDetailModel2.locationId;
                    }
                    Intrinsics.checkNotNull(locationId);
                    viewModel.sendEvent(new StartingViewState.OpenStationPage(locationId));
                }
                return Unit.INSTANCE;
            case 1:
                NavController findNavController = ImageLoaderHelper.findNavController((StationReviewDetailFragment) this.target);
                // The review model comes from the fragment's navigation arguments, so the edit
                // destination receives the same review that the detail screen was opened with.
                ReviewCommentModel reviewCommentModel = ((StationReviewDetailFragmentArgs) ((StationReviewDetailFragment) this.target).navArgs.getValue()).reviewCommentModel;
                findNavController.navigate(new ReviewDetailToEditDirections(reviewCommentModel));
                return Unit.INSTANCE;
            case 2:
                // Follows the same pattern as the loading binding: a detached inflate, then six
                // required children looked up in order, with i holding the ID of the child under
                // test.
                View inflate = LayoutInflater.from((Context) this.target).inflate(2131493109, (ViewGroup) null, false);
                int i = 2131296657;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296657);
                if (constraintLayout != null) {
                    i = 2131296702;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296702);
                    if (textView != null) {
                        i = 2131296754;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296754);
                        if (appCompatEditText != null) {
                            i = 2131296781;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296781);
                            if (textView2 != null) {
                                i = 2131297015;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131297015);
                                if (appCompatImageView != null) {
                                    i = 2131297611;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297611);
                                    if (appCompatTextView != null) {
                                        // Reached only when all six lookups succeed. The inflated
                                        // root itself is cast to ConstraintLayout and becomes the
                                        // binding's root.
                                        return new ReviewDetailBinding((ConstraintLayout) inflate, constraintLayout, textView, appCompatEditText, textView2, appCompatImageView, appCompatTextView);
                                    }
                                }
                            }
                        }
                    }
                }
                // i still holds the ID of the first null lookup. If the layout and the first text
                // view exist but the edit text does not, the message names the edit text's ID.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 3:
                StationInfoViewModel viewModel2 = ((StationInfoFragment) this.target).getViewModel();
                String stationId = ((StationInfoFragment) this.target).getArgs().stationId;
                boolean isFavourite = ((StationInfoFragment) this.target).isFavourite;
                // The favourite flag, view model and station ID are read at invoke time and passed
                // to the load action. isFavourite is copied as a primitive, so a later change does
                // not reach an action that is already launched.
                ViewModelLauncher.launch(viewModel2, new StationInfoLoadAction(isFavourite, viewModel2, stationId, null));
                return Unit.INSTANCE;
            case 4:
                KoinComponent koinComponent = (WalletWidget) this.target;
                // A widget that owns a Koin scope resolves KoinDependency from that scope;
                // otherwise it falls back to the root scope of its Koin instance. Both lookups
                // pass no qualifier and no parameters.
                return koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(KoinDependency.class), null, null) : koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KoinDependency.class), null, null);
            case 5:
                BiometricViewModel viewModel3 = ((CreateBiometricFragment) this.target).getViewModel();
                // The skip flag is stored before the session refresh. If there is no session, the
                // refresh is skipped but the flag stays set.
                viewModel3.preferences.setSkipCreatedPin();
                BiometricSession biometricSession = viewModel3.repository.session;
                if (biometricSession != null) {
                    biometricSession.refresh();
                }
                return Unit.INSTANCE;
            default:
                // Pops the car model screen off its navigation back stack.
                ImageLoaderHelper.findNavController((CarModelFragment) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
