/*
 * A single no-argument callback whose action is chosen by kind, with target cast to the type that
 * branch needs. Kinds 0, 4, 5 and 7 navigate from a fragment's nav controller with a fixed id.
 * Kind 1 clears a charging fragment's reasonDialog, 2 navigates up from the review screen and 3
 * applies the filter sheet's selection. Kind 6 opens explore search in idle mode, and 8 forwards
 * to the route view's add-stop listener. Any other kind treats target as a Context, inflates a
 * text item layout and returns its binding instead of Unit.
 */
package app.navigation;

import kotlin.Unit;
import app.common.ImageLoaderHelper;
import app.filter.model.ConnectorItem;
import app.filter.FilterAction;
import app.filter.FilterBottomSheet;
import app.filter.FilterSelectorViewModel;
import app.filter.FilterUpdateLambda;
import app.filter.FilterApply;
import app.filter.model.FilterData;
import coroutine.ViewModelLauncher;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import view.binding.TextItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldavik.presenter.charging.ChargingFragment;
import com.ixnelio.domain.state.SearchType;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.ixnelio.widget.filter.FilterType;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.dalsania.presenter.review.WriteReviewFragment;
import com.wallet.presenter.wallet.WalletFragment;

import java.util.List;

public final class ViewActionHandler extends Lambda implements Function0 {
    /**
     * The caller must pair each kind with a target of the type its branch casts to; a mismatch
     * throws ClassCastException in invoke.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on: a fragment, a view, a sheet or, in the default branch,
     * a Context.
     */
    public final Object target;

    public ViewActionHandler(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Each navigating branch passes its own fixed id together with the nav controller
                // found from the fragment.
                NavigationController.navigate(2131296408, ImageLoaderHelper.findNavController((WalletFragment) target));
                return Unit.INSTANCE;
            // Only the stored reference is cleared; this branch does not dismiss any dialog.
            case 1:
                ((ChargingFragment) target).reasonDialog = null;
                return Unit.INSTANCE;
            case 2:
                ImageLoaderHelper.findNavController((WriteReviewFragment) target).navigateUp();
                return Unit.INSTANCE;
            case 3:
                {
                    FilterBottomSheet.CompanionHolder companion = FilterBottomSheet.Companion;
                    FilterSelectorViewModel viewModel = ((FilterBottomSheet) target).getViewModel();
                    // The connector copy and the update launch happen only when filter data
                    // exists. FilterApply is still sent when it does not.
                    if (viewModel.filterDeferred != null) {
                        FilterType.Companion typeCompanion = FilterType.Companion;
                        String filterTypeValue = viewModel.filterKey;
                        typeCompanion.getClass();
                        // fromValue may give null for an unknown key. That maps to -1, so the
                        // connector copy is skipped.
                        FilterType type = FilterType.Companion.fromValue(filterTypeValue);
                        // Only this filter type carries the selected connector items over
                        if ((type == null ? -1
                                : FilterSelectorViewModel.WhenMappings.$SwitchMap$com$explore$widget$filter$FilterType[type.ordinal()]) == 1) {
                            FilterData filterData = viewModel.filterDeferred;
                            // The field is read again after the check above. A null here would
                            // surface as an uninitialized-property error named filterData.
                            if (filterData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filterData");
                                throw null;
                            }
                            List<ConnectorItem> connectorItems = viewModel.items;
                            // Rejects a null items list before it replaces the filter data's
                            // networkOptions.
                            Intrinsics.checkNotNullParameter(connectorItems, "<set-?>");
                            filterData.networkOptions = connectorItems;
                        }
                        // The update is launched only after networkOptions has been stored in
                        // filterData.
                        ViewModelLauncher.launch(viewModel, new FilterUpdateLambda(viewModel, null));
                    }
                    // Runs on every path through this branch, including when filterDeferred is
                    // null.
                    viewModel.sendEvent(FilterApply.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                NavigationController.navigate(2131296362, ImageLoaderHelper.findNavController((ProfileEditFragment) target));
                return Unit.INSTANCE;
            case 5:
                NavigationController.navigate(2131296343, ImageLoaderHelper.findNavController((FeedbackFragment) target));
                return Unit.INSTANCE;
            case 6:
                {
                    SearchType type = SearchType.IDLE;
                    ExploreFragment.Companion companion = ExploreFragment.Companion;
                    ExploreFragment.openSearch((ExploreFragment) target, type);
                    return Unit.INSTANCE;
                }
            case 7:
                NavigationController.navigate(2131296333, ImageLoaderHelper.findNavController((EditMyCarFragment) target));
                return Unit.INSTANCE;
            case 8:
                {
                    Function0<Unit> clickAddStopListener = ((RouteConfirmView) target).getClickAddStopListener();
                    // The listener is optional; with none set, the click does nothing.
                    if (clickAddStopListener != null) {
                        clickAddStopListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike the other branches, this one returns a TextItemBinding, so a caller
                    // using an unlisted kind must expect a binding rather than Unit.
                    View view = LayoutInflater.from((Context) target).inflate(2131492919, null, false);
                    // i holds the id being looked up, so the failure message can name the child
                    // that is missing.
                    int i = 2131296753;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296753);
                    if (textView != null) {
                        i = 2131297712;
                        // This second child is only checked for presence. The binding keeps the
                        // root and the first TextView.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297712) != null) {
                            return new TextItemBinding((ConstraintLayout) view, textView);
                        }
                    }
                    String resourceName = view.getResources().getResourceName(i);
                    // Thrown when either lookup returns null, and the message names the resource
                    // of the first child missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
