/*
 * Reacts to values for three fragments, chosen by kind. Kind 0 unwraps a one-shot event from the
 * saved-stations state and updates the list, the content layout or the progress bar. Kind 1
 * returns a chosen EVSE as a fragment result and navigates back. Any other value asks the explore
 * view model to add a stop. As with ItemClickHandler, the owner must be the fragment type that the
 * kind implies.
 */
package app.alronia;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import explore.presenter.main.ExploreViewModel;

import app.station.saved.AlroNiaEvent;

import base.AddressFragmentRef;
import app.ui.common.ViewEvent;
import app.ui.common.Event;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;

import results.FragmentResults;
import view.binding.ProgressContentBinding;

import kotlin.Pair;
import kotlin.Unit;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.cytalor.domain.model.EvseDetailModel;

import androidx.core.os.BundleKt;


import kotlin.jvm.functions.Function1;

import app.station.StationAdapter;

import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;

import kotlin.reflect.KProperty;

public final class StateEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final AddressFragmentRef owner;

    // kind selects which fragment's callback this lambda serves
    public StateEventHandler(AddressFragmentRef owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        AddressFragmentRef fragmentRef = this.owner;
        switch (kind) {
            case 0:
                {
                    // When getContentIfNotHandled gives null, no instanceof test below matches,
                    // and the handler returns without changing anything.
                    ViewEvent state = (ViewEvent) ((Event) p0).getContentIfNotHandled();
                    AlroNiaFragment fragment = (AlroNiaFragment) fragmentRef;
                    KProperty<Object>[] properties = AlroNiaFragment.delegatedProperties;
                    KProperty<Object> property = properties[0];
                    FragmentViewBindingProperty binding = fragment.binding;
                    ProgressContentBinding viewBinding = (ProgressContentBinding) binding.getValue(fragment, property);
                    if (state instanceof UnitEvent) {
                        ConstraintLayout root = ((ProgressContentBinding) binding.getValue(fragment, properties[0])).rootView;
                        // A UnitEvent hands the root view to ViewUtils.update instead of changing
                        // the list or any visibility.
                        ViewUtils.update(root);
                    } else if (state instanceof AlroNiaEvent.Loaded) {
                        ((StationAdapter) fragment.adapter.getValue()).submitList(((AlroNiaEvent.Loaded) state).items);
                    } else if (state instanceof AlroNiaEvent.Loading) {
                        // 0 is View.VISIBLE; no branch in this handler hides the content layout
                        // again.
                        viewBinding.contentLayout.setVisibility(0);
                    } else if (state instanceof AlroNiaEvent.Progress) {
                        // Progress switches the bar between VISIBLE (0) and GONE (8), so the bar
                        // takes no space while it is hidden.
                        if (((AlroNiaEvent.Progress) state).loading) {
                            viewBinding.progressBar.setVisibility(0);
                        } else {
                            viewBinding.progressBar.setVisibility(8);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EvseDetailModel evse = (EvseDetailModel) p0;
                    // An empty name falls back to the EVSE id
                    String selected = evse.getName().length() == 0 ? evse.getEvseId() : evse.getName();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("selected", selected);
                    String evseId = evse.getEvseId();
                    pairs[1] = new Pair<>("evseId", evseId);
                    // For an EVSE named Type 2 with id E1, the bundle holds selected=Type 2 and
                    // evseId=E1.
                    Bundle result = BundleKt.bundleOf(pairs);
                    // ChargerTypeFragment (the feedback charger picker), which is not in the tree yet.
                    AddressFragmentRef fragment = fragmentRef;
                    // The result is set under the key ChargerType first, and only then is this
                    // screen popped from the back stack.
                    FragmentResults.setResult(result, fragment, "ChargerType");
                    ImageLoaderHelper.findNavController(fragment).popBackStack();
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlaceDetailModel place = (PlaceDetailModel) p0;
                    ExploreViewModel exploreViewModel = ((ExploreFragment) fragmentRef).getViewModel();
                    // As in ItemClickHandler's remove case, the place is not passed on; only the
                    // add-stop handler on the explore view model runs.
                    exploreViewModel.onClickAddStop();
                    return Unit.INSTANCE;
                }
        }
    }
}
