/*
 * Adapts two unrelated callbacks to one Kotlin single-argument function and picks the behavior by
 * the variant number given at construction. Variant 0 treats its argument as a search keyword: it
 * records the keyword in the view model's history, then starts a keyword query around the location
 * in the fragment's navigation arguments. Any other variant treats its argument as a biometric
 * status. On the loading status only, it replaces the activity's navigation graph and passes the
 * login, setting and PIN-state values as start arguments. The target must match the variant,
 * because each branch casts it to a different type.
 */
package app.search.presenter;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.Pair;
import kotlin.Unit;

import app.explore.search.QuerySearchByKeyword;
import app.explore.search.SearchByKeywordViewModel;
import app.explore.search.SearchCallback;

import biometric.create.BiometricStatus;

import com.normevio.presenter.create.CreateBiometricActivity;
import com.ixnelio.presenter.search.view.SearchByKeywordFragment;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.constants.PinState;

import kotlin.reflect.KProperty;

public final class SearchActionLambda extends Lambda implements Function1 {
    public final int variant;
    /**
     * Held as Object and cast in invoke, so a target of the wrong type for its variant fails with
     * a ClassCastException.
     */
    public final Object target;

    public SearchActionLambda(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                KProperty[] kPropertyArr = SearchByKeywordFragment.$$delegatedProperties;
                SearchByKeywordFragment searchByKeywordFragment = (SearchByKeywordFragment) this.target;
                SearchByKeywordViewModel viewModel = searchByKeywordFragment.getViewModel();
                viewModel.getClass();
                // The keyword is saved to history before the query is built, so it is recorded
                // before any search work starts.
                viewModel.history.save(str);
                SearchByKeywordViewModel viewModel2 = searchByKeywordFragment.getViewModel();
                // The nav args hold float coordinates, which are widened to double for LatLng,
                // latitude first.
                LatLng latLng = new LatLng(searchByKeywordFragment.getNavArgs().latitude, searchByKeywordFragment.getNavArgs().longitude);
                viewModel2.getClass();
                // Runs the keyword query for this location through the view model, together with a
                // callback built with code 2 and no extra object.
                viewModel2.execute(new QuerySearchByKeyword(viewModel2, str, latLng, null), new SearchCallback(2, null));
                return Unit.INSTANCE;
            default:
                BiometricStatus biometricStatus = (BiometricStatus) obj;
                Intrinsics.checkNotNullParameter(biometricStatus, "event");
                // Every other status is ignored, and the call returns Unit with no side effects.
                if (biometricStatus instanceof BiometricStatus.Loading) {
                    CreateBiometricActivity createBiometricActivity = (CreateBiometricActivity) this.target;
                    NavController navController = createBiometricActivity.navController;
                    // navController is a late-initialized property, so reading it before it is set
                    // throws instead of yielding null.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavGraph navGraph = navController.getNavInflater().inflate(2131755010);
                    NavController navController2 = createBiometricActivity.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // fromLogin and fromSetting are boxed Booleans and go into the bundle as they
                    // are, null included.
                    Boolean bool = createBiometricActivity.fromLogin;
                    Pair pair = new Pair("isFromLogin", bool);
                    Boolean bool2 = createBiometricActivity.fromSetting;
                    Pair pair2 = new Pair("isFromSetting", bool2);
                    PinState pinState = createBiometricActivity.pinState;
                    // A missing PIN state falls back to CREATE_PIN, so the graph always receives
                    // one.
                    if (pinState == null) {
                        pinState = PinState.CREATE_PIN;
                    }
                    // setGraph with arguments replaces the current graph and starts it at its
                    // start destination with this bundle.
                    navController2.setGraph(navGraph, BundleKt.bundleOf(pair, pair2, new Pair("pinState", pinState)));
                }
                return Unit.INSTANCE;
        }
    }
}
