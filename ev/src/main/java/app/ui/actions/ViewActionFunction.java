/*
 * Zero-argument callback that performs one of ten actions chosen by caseId, each casting the
 * stored target to the type its case needs. Cases 0 to 8 act on a scope, fragment or widget and
 * return Unit.INSTANCE. Any other caseId treats the target as a Context, inflates a layout and
 * returns a ButtonIncludeBinding built from its children, throwing NullPointerException that names
 * the first missing child. A target whose type does not fit the chosen case throws
 * ClassCastException.
 */
package app.ui.actions;

import app.common.StringUtils;
import app.filter.connector.FilterBottomSheetFragment;
import app.filter.connector.FilterConnectorViewModel;
import app.filter.connector.FilterConnectorEvent;
import app.filter.connector.PerformConnectorConfirmJob;
import app.filter.ui.FilterWidgetViewModel;
import app.ui.common.BaseViewModel;
import kotlin.Unit;
import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.widget.filter.FilterWidget;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.VisibleRegion;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.wallet.presenter.wallet.WalletFragment;
import explore.presenter.main.ExploreViewModel;
import explore.presenter.main.LoadNearbyWhenFirstEnableRouteMode;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import core.manager.model.ViewState;
import java.util.ArrayList;
import navigation.NavigationController;
import view.binding.ButtonIncludeBinding;
import view.binding.ToolbarBinding;
import com.zalvabex.presenter.edit.EditMyCarViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Action function for viewBind and similar listeners.
 * Multiple implementations using "case"
 */
public final class ViewActionFunction
		extends Lambda
		implements Function0
{
	private final Object target;
	/**
	 * Fixed at construction; 0 to 8 pick a named case, and every other value, negatives included,
	 * reaches the default binding branch.
	 */
	private final int caseId;

	@Override
	public final Object invoke()
	{
		switch (this.caseId)
		{
	/* Scope close */
			case 0:
			{
				((Scope)this.target).close();
				return Unit.INSTANCE;
			}

	/* WalletFragment */
			case 1:
			{
				// findNavController needs the fragment to sit inside a navigation host, and throws
				// when no nav controller can be found.
				final var navigation = NavHostFragment.findNavController((WalletFragment)this.target);
				NavigationController.navigate(2131296409, navigation);
				return Unit.INSTANCE;
			}

	/* ChargingFragment */
			case 2:
			{
				ChargingFragment.showChargeStopDialog((ChargingFragment)this.target);
				return Unit.INSTANCE;
			}

	/* ReserveFragment */
			case 3:
			{
				final var navigation = NavHostFragment.findNavController((ReserveFragment)this.target);
				NavigationController.navigate(2131296371, navigation);
				return Unit.INSTANCE;
			}

	/* FilterWidget */
			case 4:
			{
				final FilterWidgetViewModel viewModelOf = FilterWidget.viewModelOf((FilterWidget)this.target);
				// Hidden makes the widget's binder hide its message text.
				viewModelOf.updateState(app.filter.ui.FilterState.Hidden.INSTANCE);
				return Unit.INSTANCE;
			}

	/* FilterBottomSheetFragment */
			case 5:
			{
				final FilterBottomSheetFragment.Companion companion = FilterBottomSheetFragment.Companion;
				// Reading the lazy delegate creates the view model on first access, so this click
				// may be the point where it is built.
				final FilterConnectorViewModel viewModel = (FilterConnectorViewModel)((Lazy)((FilterBottomSheetFragment)this.target).viewModel$delegate).getValue();
				// The confirm job is launched only when filter data exists, while Clear is sent in
				// both cases, so the clear event goes out even when nothing is confirmed.
				if (viewModel.filterData != null)
				{
					BaseViewModel.launchDataLoad(viewModel, new PerformConnectorConfirmJob(viewModel, null));
				}

				viewModel.sendEvent(FilterConnectorEvent.Clear.INSTANCE);
				return Unit.INSTANCE;
			}

	/* FeedbackFragment */
			case 6:
			{
				// requireContext throws IllegalStateException when the fragment is not attached,
				// so this case must run while it is attached.
				Context context = ((FeedbackFragment) target).requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
				StringUtils.showDialog(context, "1130");
				return Unit.INSTANCE;
			}

	/* ExploreFragment */
			case 7:
			{
				final ExploreFragment explorefragment = (ExploreFragment) this.target;
				// Routing is switched on the view model first, then the visible map centre is read
				// and a nearby load is launched from it.
				explorefragment.getViewModel().onClickRouting();
				final GoogleMap googleMap = explorefragment.googleMap;
				double n = 0.0;
				double o = 0.0;
				LatLngBounds latLngBounds = null;
				// Falls back to (0.0, 0.0) when the map is not ready or has no visible region;
				// e.g. a null googleMap leaves latLngBounds null and both coordinates 0.0.
				if (googleMap != null)
				{
					final Projection projection = googleMap.getProjection();
					final VisibleRegion region = projection.getVisibleRegion();
					if (region != null)
					{
						latLngBounds = region.latLngBounds;
					}
				}

				n = ((latLngBounds != null) ? latLngBounds.getCenter().latitude : 0.0);
				o = ((latLngBounds != null) ? latLngBounds.getCenter().longitude : 0.0);
				final LatLng latLng = new LatLng(n, o);
				final ExploreViewModel viewModel2 = explorefragment.getViewModel();
				BaseViewModel.launchDataLoad(viewModel2, new LoadNearbyWhenFirstEnableRouteMode(viewModel2, latLng, null));
				return Unit.INSTANCE;
			}

	/* EditMyCarFragment */
			case 8:
			{
				// The view model comes from the fragment's lazy delegate, and going back is
				// requested through its navigationState rather than through a nav controller.
				final EditMyCarFragment edit_target = (EditMyCarFragment) this.target;
				((EditMyCarViewModel)((Lazy)edit_target.viewModel$delegate).getValue()).navigationState.navigateBack();
				return Unit.INSTANCE;
			}

	/* viewBinding{} */
			default:
			{
				// Inflated with no parent and attachToRoot false, so the returned binding's root
				// is detached and must be added to a view tree by the caller.
				final View inflate = LayoutInflater.from((Context) this.target).inflate(2131492918, null, false);
				// n2 holds the id of the top-level child being looked up, so a failed lookup
				// leaves it naming the missing view; e.g. if the second lookup returns null, n2 is
				// 2131296660 and the message names that resource.
				int n2 = 2131296530;
				final AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate,2131296530);
				if (appCompatButton != null)
				{
					n2 = 2131296660;
					final var viewById2 = ViewBindings.findChildViewById(inflate,2131296660);
					if (viewById2 != null)
					{
						n2 = 2131296982;
						final View viewById3 = ViewBindings.findChildViewById(inflate,2131296982);
						if (viewById3 != null)
						{
							// The third top-level child is searched for nine nested views, with n3
							// tracking the current id in the same way as n2.
							int n3 = 2131296419;
							final AppCompatTextView card = ViewBindings.findChildViewById(viewById3,2131296419);
							if (card != null)
							{
								n3 = 2131296518;
								final var e4 = ViewBindings.findChildViewById(viewById3,2131296518);
								if (e4 != null)
								{
									n3 = 2131296527;
									final AppCompatImageView image = ViewBindings.findChildViewById(viewById3,2131296527);
									if (image != null)
									{
										n3 = 2131296532;
										final LinearLayout e5 = ViewBindings.findChildViewById(viewById3,2131296532);
										if (e5 != null)
										{
											n3 = 2131296771;
											final AppCompatTextView wrapRecyclerView = ViewBindings.findChildViewById(viewById3,2131296771);
											if (wrapRecyclerView != null)
											{
												n3 = 2131297372;
												final var e6 = ViewBindings.findChildViewById(viewById3,2131297372);
												if (e6 != null)
												{
													n3 = 2131297377;
													final RecyclerView list = ViewBindings.findChildViewById(viewById3,2131297377);
													if (list != null)
													{
														n3 = 2131297485;
														final AppCompatTextView tvTitle = ViewBindings.findChildViewById(viewById3,2131297485);
														if (tvTitle != null)
														{
															n3 = 2131297711;
															final AppCompatTextView btnCancel = ViewBindings.findChildViewById(viewById3,2131297711);
															if (btnCancel != null)
															{
																n3 = 2131297713;
																final AppCompatTextView btnOK = ViewBindings.findChildViewById(viewById3,2131297713);
																if (btnOK != null)
																{
																	// Both the nested container and the inflated root
																	// are cast to ConstraintLayout; a layout whose root
																	// has another type throws ClassCastException here.
																	final ConstraintLayout constraintLayout = (ConstraintLayout) viewById3;
																	final ToolbarBinding toolbarBinding = new ToolbarBinding(card, image, e5, wrapRecyclerView, list, tvTitle, btnCancel, btnOK);
																	return new ButtonIncludeBinding((ConstraintLayout) inflate, appCompatButton, toolbarBinding);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// Reached when any nested lookup fails; the name comes from
							// viewById3's resources using n3, so the exception reports the nested
							// id and this throw fires before the top-level one below.
							final String str3 = "Missing required view with ID: ";
							final String name3 = viewById3.getResources().getResourceName(n3);
							throw new NullPointerException(str3.concat(name3));
						}
					}
				}
				// Reached only when one of the three top-level lookups fails, since every nested
				// failure has already thrown above.
				final String str2 = "Missing required view with ID: ";
				final String name = inflate.getResources().getResourceName(n2);
				throw new NullPointerException(str2.concat(name));
			}
		}
	}

	public ViewActionFunction(final int caseId, final java.lang.Object target)
	{
		// Arity 0 passed to Lambda matches the no-argument invoke.
		super(0);
		this.caseId = caseId;
		this.target = target;
	}
}
