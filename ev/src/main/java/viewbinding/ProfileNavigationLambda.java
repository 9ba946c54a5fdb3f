/*
 * A no-argument callback that navigates from the given ProfileFragment to the poiFragment
 * destination and returns Unit.INSTANCE.
 */
package viewbinding;

import com.fenriria.ev.R;
import kotlin.Unit;

import app.common.ImageLoaderHelper;

import com.cytalor.presenter.ProfileFragment;

import navigation.NavigationController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Opens the POI screen from the profile.
 */
public final class ProfileNavigationLambda extends Lambda implements Function0 {
    public final ProfileFragment fragment;

    public ProfileNavigationLambda(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        ProfileFragment profileFragment = this.fragment;
        // The NavController comes from ImageLoaderHelper.findNavController on the fragment, and
        // NavigationController.navigate takes the destination ID first.
        NavigationController.navigate(R.id.poiFragment, ImageLoaderHelper.findNavController(profileFragment));
        return Unit.INSTANCE;
    }
}
