/*
 * Zero-argument callback whose action is picked by caseId, each case casting the stored target to
 * the type it needs. Most cases navigate from a fragment's nav controller, send a reserve event,
 * exit routing or fire a listener, and return Unit.INSTANCE. Case 0 instead returns a text label
 * and case 3 returns a FilterWidgetViewModel resolved through Koin. Every value other than 0 to 7
 * reaches the RouteConfirmView branch, and a target of the wrong type throws ClassCastException in
 * whichever case casts it.
 */
package app.ui.actions;

import app.filter.ui.FilterWidgetViewModel;
import app.model.SessionDetailModel;
import app.ui.common.BaseViewModel;
import com.beldavik.presenter.reserve.ReserveEvent;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.reserve.ReserveViewModel;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.ixnelio.widget.filter.FilterWidget;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.wallet.presenter.wallet.WalletFragment;
import explore.presenter.main.ExploreViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.koin.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.parameter.ParametersHolder;

/**
 * Action function for viewBind and similar listeners.
 * Multiple implementations using "case"
 */
public final class ClickActionFunction
		extends Lambda
		implements Function0
{
	private final Object target;
	/**
	 * Fixed at construction, so one instance always runs the same branch.
	 */
	private final int caseId;

	@Override
	public final Object invoke()
	{
		final Object target = this.target;
		switch (this.caseId)
		{
			case 0:
				// Returns a text label, not Unit.INSTANCE.
				return "| >> parameters " + (ParametersHolder)target + " ";

			case 1:
				// The nav controller comes from the wallet fragment itself, and the action id is
				// passed to NavigationController.navigate with it.
				final var navigation0 = NavHostFragment.findNavController((WalletFragment) target);
				NavigationController.navigate(2131296410, navigation0);
				return Unit.INSTANCE;
			// ReserveFragment section
			case 2:
				final ReserveViewModel viewModel = ((ReserveFragment)target).getViewModel();
				final SessionDetailModel currentSession = viewModel.currentSession;
				// Opens the station page only for a present session with a non-empty locationId;
				// e.g. a locationId of "" has length 0 and sends ShowError instead.
				if (currentSession != null && currentSession.locationId.length() > 0)
				{
					// currentSession is read a second time instead of reusing the checked local;
					// checkNotNull throws NullPointerException if it is null by then.
					final SessionDetailModel currentSession2 = viewModel.currentSession;
					String locationId;
					if (currentSession2 != null)
					{
						locationId = currentSession2.locationId;
					}
					else
					{
						locationId = null;
					}
					Intrinsics.checkNotNull(locationId);
					viewModel.sendEvent(new ReserveEvent.OpenStationPage(locationId));
				}
				else
				{
					viewModel.sendEvent(new ReserveEvent.ShowError("not found station id"));
				}
				return Unit.INSTANCE;

			// FilterWidget section
			case 3:
				final KoinComponent koinComponent = (FilterWidget)target;
				// Uses the component's own scope when it has one, otherwise the root scope from
				// Koin's scope registry.
				final var scope = (koinComponent instanceof KoinScopeComponent)
						? ((KoinScopeComponent)koinComponent).getScope()
						: koinComponent.getKoin().getScopeRegistry().getRootScope();

				// Returns the resolved FilterWidgetViewModel, not Unit.INSTANCE.
				return scope.get(Reflection.getOrCreateKotlinClass(FilterWidgetViewModel.class), null, null);

			// ProfileEditFragment section
			case 4:
				final var navigation = NavHostFragment.findNavController((ProfileEditFragment) target);
				NavigationController.navigate(2131296363, navigation);
				return Unit.INSTANCE;

			// FeedbackFragment section
			case 5:
				final var navigation5 = NavHostFragment.findNavController((FeedbackFragment) target);
				NavigationController.navigate(2131296341, navigation5);
				return Unit.INSTANCE;

			// ExploreFragment section
			case 6:
				final ExploreFragment exploreFrag = (ExploreFragment) target;
				final ExploreViewModel viewModel7 = exploreFrag.getViewModel();
				// Only the view model is told to leave routing; this case performs no navigation
				// itself.
				viewModel7.exitRouting();
				return Unit.INSTANCE;
			case 7:
				final var navigation7 = NavHostFragment.findNavController((EditMyCarFragment) target);
				NavigationController.navigate(2131296332, navigation7);
				return Unit.INSTANCE;

			// RouteConfirmView section
			default:
				final RouteConfirmView routeconfirm = (RouteConfirmView) target;
				final Function0<Unit> clickMapButtonListener = routeconfirm.getClickMapButtonListener();
				// The map-button listener is optional; with none set the click does nothing and
				// still returns Unit.INSTANCE.
				if (clickMapButtonListener != null)
				{
					clickMapButtonListener.invoke();
				}
				return Unit.INSTANCE;
		}
	}

	public ClickActionFunction(final int caseId, final java.lang.Object target)
	{
		// Arity 0 matches the no-argument invoke of Function0.
		super(0);
		this.caseId = caseId;
		this.target = target;
	}
}
