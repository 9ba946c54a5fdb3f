package app.review2;

import android.graphics.Bitmap;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;

import app.filter.ReviewFilter;
import app.filter.ReviewFilterHolder;
import app.flow.PriceFormatter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Kind selects both the input and the target type: 0 opens review detail, 1 tracks a load state, 2
 * stores a filter, and any other kind sets an icon.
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
                NavHostFragment.findNavController(fragment).navigate(new ActionStationReviewFragmentToStationReviewDetailFragment(model, true));
                break;
            case 1:
                CombinedLoadStates loadStates = (CombinedLoadStates) input;
                Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                Z0.I_2 currentState = ((Q2.a_2) target).a;
                Z0.I_2 newState = loadStates.c;
                Intrinsics.checkNotNullParameter(newState, "loadState");
                // Row 0 of the adapter changes only when the state differs: it is removed when the
                // state stops showing, inserted when it starts, and changed when it stays shown.
                if (!Intrinsics.areEqual(currentState, newState)) {
                    boolean isCurrentVisible = Z0.J_2.c(currentState);
                    boolean isNewVisible = Z0.J_2.c(newState);
                    if (isCurrentVisible && !isNewVisible) {
                        ((Q2.a_2) target).notifyItemRemoved(0);
                    } else if (isNewVisible && !isCurrentVisible) {
                        ((Q2.a_2) target).notifyItemInserted(0);
                    } else if (isCurrentVisible && isNewVisible) {
                        ((Q2.a_2) target).notifyItemChanged(0);
                    }
                    ((Q2.a_2) target).a = newState;
                }
                break;
            case 2:
                ReviewFilter newFilter = (ReviewFilter) input;
                Intrinsics.checkNotNull(newFilter, "it");
                ((ReviewFilterHolder) target).filter = newFilter;
                break;
            default:
                Bitmap bitmap = (Bitmap) input;
                Intrinsics.checkNotNullParameter(bitmap, "icon");
                // The bitmap is converted once and then kept in the target's q field.
                r5.b_2 icon = PriceFormatter.toIcon(bitmap);
                ((r5.g_2) target).q = icon;
                break;
        }
        return Unit.INSTANCE;
    }
}
