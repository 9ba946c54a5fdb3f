/*
 * Packs several no-argument actions into one Kotlin Function0, chosen by caseIndex, with target as
 * the object each case casts and acts on. The caller must pair each index with a target of the
 * matching type, or that case's cast throws ClassCastException. Most cases forward to a listener
 * or ViewModel held by the target, or navigate through ImageLoaderHelper.findNavController. One
 * case instead treats target as a Context, inflates a layout and builds its view binding, checking
 * every required child.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;

import dialog.NegativeButtonListener;

import listener.FragmentActionListener;

import nav.NavigationUtils;

import view.binding.RecyclerListBinding;
import view.binding.DialogBinding;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.normevio.presenter.verify.VerifyBiometricFragment;
import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.routing.done.RoutingDoneTopView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingCurrentLocationView;
import com.cytalor.presenter.MenuItemView;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.dalsania.presenter.reserve.services.ReserveServiceClickCoroutine;
import com.dalsania.presenter.reserve.services.ReserveServiceFollowUpCoroutine;
import com.dalsania.presenter.reserve.services.ReserveServiceFragment;
import com.dalsania.presenter.reserve.services.ReserveServiceViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActionLambda extends Lambda implements Function0 {

    /** Selects which action {@link #invoke()} runs. */
    public final int caseIndex;
    /**
     * Context, fragment or view the chosen case works on. Its required type depends on caseIndex.
     */
    public final Object target;

    public ActionLambda(int caseIndex, Object target) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Every case except 5 returns Unit.INSTANCE; case 5 returns the built DialogBinding. Any caseIndex
        // other than 0 to 6 runs the default branch.
        switch (caseIndex) {
            case 0:
                ReserveServiceFragment reserveServiceFragment = (ReserveServiceFragment) target;
                // viewModel is held as a Kotlin Lazy, so getValue creates the ViewModel on first
                // use and reuses it afterwards.
                ReserveServiceViewModel viewModel = (ReserveServiceViewModel) ((Lazy) reserveServiceFragment.viewModel).getValue();
                Context context = reserveServiceFragment.requireContext();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached. So this case must run only while it is.
                viewModel.launch(new ReserveServiceClickCoroutine(viewModel, context, null), new ReserveServiceFollowUpCoroutine(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                // itemClickListener may be unset, and then the click does nothing.
                Function0<Unit> onItemClick = ((MenuItemView) target).itemClickListener;
                if (onItemClick != null) {
                    onItemClick.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                VerifyBiometricFragment fragment = (VerifyBiometricFragment) target;
                // Builds a dialog with a title, a message and two buttons. The negative button
                // calls back into the fragment through FragmentActionListener with index 1.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                // All texts come from the fragment's resources, so the fragment must be attached
                // when this case runs.
                String title = fragment.getResources().getString(2131952246);
                builder.setTitle(title);
                builder.setMessage(fragment.getResources().getString(2131952245));
                builder.setPositiveButton(fragment.getResources().getString(2131951675), new NegativeButtonListener());
                builder.setNegativeButton(fragment.getResources().getString(2131952270), new FragmentActionListener(fragment, 1));
                builder.show();
                return Unit.INSTANCE;
            case 3:
                // findNavController throws IllegalStateException when neither the fragment's
                // ancestors, its view nor a dialog yields a controller.
                NavigationUtils.navigate(2131296342, ImageLoaderHelper.findNavController((FeedbackFragment) target));
                return Unit.INSTANCE;
            case 4:
                // Same pattern as case 3, with an ExploreFragment target and a different id.
                NavigationUtils.navigate(2131296337, ImageLoaderHelper.findNavController((ExploreFragment) target));
                return Unit.INSTANCE;
            case 5:
                // With a null parent and attachToRoot false, inflate returns the layout's own root
                // view.
                View root = LayoutInflater.from((Context) target).inflate(2131492923, null, false);
                // id always holds the child currently being looked up. So when a lookup fails, the
                // message names the first missing view. The nested ifs check the root's direct
                // children in order.
                int id = 2131296486;
                LinearLayoutCompat btClose2 = (LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131296486);
                if (btClose2 != null) {
                    id = 2131296530;
                    AppCompatButton btClose = (AppCompatButton) ViewBindings.findChildViewById(root, 2131296530);
                    if (btClose != null) {
                        id = 2131296660;
                        Group cl = (Group) ViewBindings.findChildViewById(root, 2131296660);
                        if (cl != null) {
                            id = 2131296981;
                            // rclPoiList is an included layout. Its own children are tracked with
                            // the separate id2, and misses among them are reported through its
                            // resources.
                            View rclPoiList = ViewBindings.findChildViewById(root, 2131296981);
                            if (rclPoiList != null) {
                                int id2 = 2131297156;
                                LinearLayoutCompat layoutItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rclPoiList, 2131297156);
                                if (layoutItem != null) {
                                    id2 = 2131297509;
                                    AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rclPoiList, 2131297509);
                                    if (tvInfo != null) {
                                        id2 = 2131297510;
                                        RecyclerView viewPoiList = (RecyclerView) ViewBindings.findChildViewById(rclPoiList, 2131297510);
                                        if (viewPoiList != null) {
                                            id2 = 2131297511;
                                            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rclPoiList, 2131297511);
                                            if (tvName != null) {
                                                // The list binding keeps only the included
                                                // LinearLayoutCompat root and the RecyclerView.
                                                // layoutItem, tvInfo and tvName are required to
                                                // exist but are not stored.
                                                RecyclerListBinding recyclerListBinding = new RecyclerListBinding((LinearLayoutCompat)rclPoiList, viewPoiList);
                                                // Checks of the root's children resume after the
                                                // included layout.
                                                id = 2131297002;
                                                View vDivider = ViewBindings.findChildViewById(root, 2131297002);
                                                if (vDivider != null) {
                                                    id = 2131297508;
                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131297508);
                                                    if (tvTitle != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's root element must be one. The Group cl
                                                        // and vDivider are required to exist but are not
                                                        // passed to the binding.
                                                        DialogBinding dialogBinding = new DialogBinding((ConstraintLayout)root, btClose2, btClose, recyclerListBinding, tvTitle);
                                                        return dialogBinding;
                                                    }
                                                }
                                                // Reached when vDivider or tvTitle is missing, and
                                                // id then holds the missing one.
                                                String rootResourceName = root.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
                                            }
                                        }
                                    }
                                }
                                // Reached when a child of the included layout is missing, and id2
                                // names it.
                                String includedResourceName = rclPoiList.getResources().getResourceName(id2);
                                throw new NullPointerException("Missing required view with ID: ".concat(includedResourceName));
                            }
                        }
                    }
                }
                // Reached when a direct child checked before the included layout, or the included
                // layout itself, is missing. Example: if btClose is absent, id was last set to
                // that button's id, so the message names its resource.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 6:
                // The listener is called with TRUE. A null listener makes this case a no-op.
                Function1<Boolean, Unit> clickCloseButtonListener = ((RoutingDoneTopView) target).getClickCloseButtonListener();
                if (clickCloseButtonListener != null) {
                    clickCloseButtonListener.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // Nothing happens unless both a current waypoint and a remove-stop listener are
                // set. The listener then receives that waypoint.
                RoutingCurrentLocationView routingCurrentLocationView = (RoutingCurrentLocationView) target;
                WayPointModel wayPointModel = routingCurrentLocationView.currentWayPoint;
                if (wayPointModel != null) {
                    Function1<WayPointModel, Unit> clickRemoveStopListener = routingCurrentLocationView.getClickRemoveStopListener();
                    if (clickRemoveStopListener != null) {
                        clickRemoveStopListener.invoke(wayPointModel);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
