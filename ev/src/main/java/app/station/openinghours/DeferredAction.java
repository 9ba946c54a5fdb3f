/*
 * Bundles eight unrelated zero-argument callbacks into one Function0, so one class can serve
 * several screens and views. The constructor stores an int selector and an untyped target, and
 * invoke() switches on the selector, casts the target to the type that branch expects and acts on
 * it. Some branches build or resolve an object and return it: a list binding, a biometric session
 * or a bottom-sheet view model. The rest perform a side effect and return Unit. Both fields are
 * final, so an instance always runs the same branch against the same target.
 */
package app.station.openinghours;

import com.dalsania.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FramedListBinding;
import app.common.ImageLoaderHelper;
import app.model.SessionDetailModel;

import com.beldavik.presenter.summary.ChargerSummaryViewModel;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.reserve.ReserveEvent;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.reserve.ReserveViewModel;
import com.beldavik.presenter.summary.ChargerSummaryFragment;
import com.beldavik.presenter.summary.GetTaxInvoicePdfCoroutine;
import com.beldavik.presenter.summary.GetTaxInvoicePdfErrorHandler;
import com.component.view.charger.ChargerWidget;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetView;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel;
import com.dalsania.presenter.facilities.StationFacilitiesFragment;
import com.gartevex.presenter.addtax.AddressSelectorBoxView;

import explore.presenter.main.ExploreViewModel;
import explore.presenter.main.MapAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.koin.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import biometric.BiometricSession;

/**
 * Deferred action; {@code kind} selects which action runs against {@code target}.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Must match the runtime type that kind's branch expects, because each branch casts target
     * without checking; a mismatched pair throws ClassCastException only when invoke() runs.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        super(0); // Function0 arity
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 have their own branches. Any other value falls to default, which expects a
        // StationDetailBottomSheetView.
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached and without layout params from any container.
                View root = LayoutInflater.from(context).inflate(R.layout.framed_list, null, false);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                        R.id.rvList);
                // Fails at once with the resource name of the missing id instead of building a
                // binding around a null list.
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            + root.getResources().getResourceName(R.id.rvList));
                }
                // The layout's root view must be a FrameLayout, or this cast throws.
                return new FramedListBinding((FrameLayout) root, recyclerView);
            }

            case 1:
                // Pops the navigation back stack of the controller found for the facilities
                // fragment, returning to the previous destination.
                ImageLoaderHelper.findNavController((StationFacilitiesFragment) target).popBackStack();
                return Unit.INSTANCE;

            case 2:
                ChargingFragment.showChargeStopDialog((ChargingFragment) target);
                return Unit.INSTANCE;

            case 3: {
                ReserveViewModel viewModel = ((ReserveFragment) target).getViewModel();

                SessionDetailModel currentSession = viewModel.currentSession;
                // With no current session nothing is sent and the call does nothing; otherwise the
                // session's phone number goes to OpenCall as is.
                if (currentSession != null) {
                    String locationPhoneNumber = currentSession.locationPhoneNumber;
                    viewModel.sendEvent(new ReserveEvent.OpenCall(
                            locationPhoneNumber
                    ));
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ChargerSummaryViewModel summaryViewModel = ((ChargerSummaryFragment) target).getViewModel();
                // Starts the tax-invoice PDF coroutine through launchSafely and pairs it with the
                // matching error handler; both objects receive the same view model.
                summaryViewModel.launchSafely(new GetTaxInvoicePdfCoroutine(summaryViewModel, null),
                        new GetTaxInvoicePdfErrorHandler(summaryViewModel, null));
                return Unit.INSTANCE;
            }

            // Unlike most branches, this returns the resolved BiometricSession instead of
            // Unit.
            case 5: {
                KoinComponent chargerWidget = (ChargerWidget) target;
                // Resolves from the component's own scope if it has one, else from the root scope.
                return (chargerWidget instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) chargerWidget).getScope()
                        : chargerWidget.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }

            case 6: {
                AddressSelectorBoxView addressSelectorBoxView = (AddressSelectorBoxView) target;
                // The box's click listener fires only when the box is interactive and a listener
                // is set; otherwise nothing happens, and Unit is still returned.
                if (addressSelectorBoxView.interactive) {
                    Function0<Unit> boxClickListener = addressSelectorBoxView.boxClickListener;
                    if (boxClickListener != null) {
                        boxClickListener.invoke();
                    }
                }

                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 6 lands here. It returns the resolved view model, using the
            // same scope rule as case 5.
            default: {
                org.koin.core.component.KoinComponent detailBottomSheetView = (StationDetailBottomSheetView) target;
                return (detailBottomSheetView instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) detailBottomSheetView).getScope()
                        : detailBottomSheetView.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StationDetailBottomSheetViewModel.class), null, null);
            }
        }
    }

}
