package info;

import com.dalsania.presenter.view.StationInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * First footer icon of the station screen: goes back, as the back key does.
 */
public final class ImageClickListener extends Lambda implements Function0 {
    public final StationInfoFragment fragment;

    public ImageClickListener(StationInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
