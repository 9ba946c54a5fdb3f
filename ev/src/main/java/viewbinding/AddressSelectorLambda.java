/*
 * A no-argument callback whose action depends on variant. Variant 0 treats target as a
 * ProfileFragment and sends AddressSelectedEvent to its view model's coTwoRepository. Any other
 * variant treats target as an AddressSelectorFragment and pops its navigation back stack. Both
 * paths return Unit.INSTANCE.
 */
package viewbinding;

import kotlin.Unit;

import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.ProfileViewModel;
import com.gartevex.presenter.selector.AddressSelectorFragment;

import event.AddressSelectedEvent;

import base.AddressFragmentRef;

import app.common.ImageLoaderHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddressSelectorLambda extends Lambda implements Function0 {
    public final int variant;
    public final AddressFragmentRef target;

    public AddressSelectorLambda(AddressFragmentRef addressFragmentRef, int i) {
        super(0);
        this.variant = i;
        this.target = addressFragmentRef;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A target of the wrong type for its variant fails here with ClassCastException.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ProfileViewModel viewModel = profileFragment.getViewModel();
                AddressSelectedEvent addressSelectedEvent = AddressSelectedEvent.INSTANCE;
                viewModel.coTwoRepository.send(addressSelectedEvent);
                return Unit.INSTANCE;
            default:
                ImageLoaderHelper.findNavController((AddressSelectorFragment) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
