/*
 * Runs one of five view actions chosen by id on a captured target: navigating up from the reserve
 * screen, opening a 24-hour feedback time picker at the fragment's stored time, saving the edited
 * favorite route name, inflating the framed list layout, or invoking a location view's add-stop
 * callback. Each invoke runs only the branch for id, and the cast of target comes before any side
 * effect.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import view.binding.FramedListBinding;
import explore.presenter.main.ExploreViewModel;
import app.explore.FavoriteRouteResultContinuation;
import explore.presenter.main.OnConfirmEditFavoriteRouteContinuation;
import feedback.EmptyCancelListener;
import feedback.EmptyClickListener;
import feedback.EmptyDismissListener;
import feedback.TimeSetClickListener;
import ui.binding2.FragmentFeedbackBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingCurrentLocationView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.dalsania.presenter.reserve.services.ReserveServiceFragment;
import kotlin.jvm.functions.Function0;

/**
 * Same dispatch as FragmentActionLambda. id picks the action and target must have the type that
 * case casts to. Case 3 returns a FramedListBinding; every other case returns Unit.INSTANCE.
 */
public final class ViewActionLambda extends Lambda implements Function0 {

    // Action selector 0..N
    public final int id;

    // Captured target for the single active action
    public final Object target;

    public ViewActionLambda(int id, Object target) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: {
                ReserveServiceFragment f = (ReserveServiceFragment) target;
                // Its boolean result is ignored, so a failed navigateUp leaves the screen as it
                // is.
                NavHostFragment.findNavController(f).navigateUp();
                return Unit.INSTANCE;
            }

            case 1: {
                KProperty<Object>[] properties = FeedbackFragment.bindingProperties;
                FeedbackFragment f = (FeedbackFragment) target;
                // Read before the picker is built because TimeSetClickListener receives it.
                FragmentFeedbackBinding $binding = f.getBinding();

                String title = f.getResources().getString(2131951810);

                // Use the time stored in the fragment
                int h = f.hour, m = f.minute;
                // For example, a stored 9:30 gives hour 9 and minute 30 on a 24-hour clock, so the
                // picker opens at the fragment's time.
                MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                        .setTimeFormat(1)
                        .setHour(h)
                        .setMinute(m)
                        .setTitleText(title)
                        .build();

                timePicker.show(f.getChildFragmentManager(), "TimeTag");

                // Only the positive button's listener is given the fragment, the picker and the
                // binding; the others get Empty* listeners.
                TimeSetClickListener time = new TimeSetClickListener(f, timePicker, $binding);
                timePicker.addOnPositiveButtonClickListener(time);

                timePicker.addOnNegativeButtonClickListener(new EmptyClickListener());
                timePicker.addOnCancelListener(new EmptyCancelListener());
                timePicker.addOnDismissListener(new EmptyDismissListener());

                return Unit.INSTANCE;
            }

            case 2: {
                ExploreFragment f = (ExploreFragment) target;
                ExploreViewModel vm = f.getViewModel();

                // The name is read from the bottom sheet's edit view when the action runs, so the
                // launched work gets the text shown at that moment.
                String favoriteRouteName = f.getBinding().bottomSheet.routingBottomEditView.getFavoriteRouteName();

                // The first continuation carries vm and the name; the second,
                // FavoriteRouteResultContinuation, is the callback passed with it to launch.
                vm.launch(new OnConfirmEditFavoriteRouteContinuation(vm, favoriteRouteName, null),
                        new FavoriteRouteResultContinuation(vm, null));

                return Unit.INSTANCE;
            }

            case 3: {
                // For this id target must be a Context, not a fragment.
                Context ctx = (Context) target;

                // Inflated detached, with no parent; the returned binding's root is this view.
                View layout = LayoutInflater.from(ctx).inflate(2131493239, null, false);

                // Each required child view must exist, otherwise report its resource name
                int fieldId = 2131296626;
                // Each lookup reuses fieldId, so throwMissing names the view whose search just
                // failed.
                FrameLayout flPayment = (FrameLayout) ViewBindings.findChildViewById(layout, fieldId);
                if (flPayment == null) {
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297348;
                FrameLayout purchaseMethodFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(layout, fieldId);
                if (purchaseMethodFragmentLayout == null) {
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297385;
                RecyclerView showChargerType = (RecyclerView) ViewBindings.findChildViewById(layout, fieldId);
                if (showChargerType == null) {
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297615;
                ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(layout, fieldId);
                if (rootLayout == null) {
                    throwMissing(layout, fieldId);
                }

                // layout itself must be a ConstraintLayout; the binding gets it plus flPayment,
                // purchaseMethodFragmentLayout and showChargerType.
                return new FramedListBinding((ConstraintLayout) layout, flPayment, purchaseMethodFragmentLayout, showChargerType);
            }

            default: {
                // Every id outside 0 to 3 lands here and needs a RoutingCurrentLocationView
                // target.
                RoutingCurrentLocationView f = (RoutingCurrentLocationView) target;
                Function0<Unit> cb = f.getClickAddStopListener();
                // With no add-stop listener set, nothing runs and Unit is still returned.
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Resolves the id's full resource name for the message; the method never returns normally,
     * whether getResourceName succeeds or throws.
     */
    private static void throwMissing(View root, int fieldId) {
        String name = root.getResources().getResourceName(fieldId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
