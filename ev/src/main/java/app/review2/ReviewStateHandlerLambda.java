/*
 * Handles one-argument callbacks for review navigation, the paging footer and map marker icons.
 * Both the stored target and the input are cast on every call, so a pair that does not match the
 * kind throws ClassCastException. Every branch returns Unit.
 */
package app.review2;

import android.graphics.Bitmap;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;

import app.flow.PriceFormatter;
import androidx.paging.LoadStateAdapter;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Kind selects both the input and the target type: 0 opens review detail, 1 tracks a load state,
 * and any other kind sets an icon.
 */
public final class ReviewStateHandlerLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ReviewStateHandlerLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ReviewCommentModel model = (ReviewCommentModel) input;
                Intrinsics.checkNotNullParameter(model, "it");
                KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
                StationReviewFragment fragment = (StationReviewFragment) target;
                fragment.getClass();
                // findNavController throws IllegalStateException if the fragment has no navigation
                // host; the action carries the tapped review and a true flag.
                NavHostFragment.findNavController(fragment).navigate(new ActionStationReviewFragmentToStationReviewDetailFragment(model, true));
                break;
            case 1:
                CombinedLoadStates loadStates = (CombinedLoadStates) input;
                Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                ((LoadStateAdapter) target).setLoadState(loadStates.getAppend());
                break;
            default:
                // MarkerOptions.icon returns the same options object, so the target is changed in
                // place and the return value is not needed.
                Bitmap bitmap = (Bitmap) input;
                Intrinsics.checkNotNullParameter(bitmap, "icon");
                // The bitmap is converted once and then kept as the target's icon.
                BitmapDescriptor icon = PriceFormatter.bitmapDescriptor(bitmap);
                ((MarkerOptions) target).icon(icon);
                break;
        }
        return Unit.INSTANCE;
    }
}
