package selection;

import com.ixnelio.presenter.main.view.customview.NearYouView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.StationInfoModel;

/**
 * Written from its caller (NearYouView, case 5 of the merged lambda): a tap on a nearby station
 * row goes to the view's clickItemListener, read at click time; a null listener ignores it.
 */
public final class StationSelectListener extends Lambda implements Function1 {
    public final int id;
    public final NearYouView view;

    public StationSelectListener(int id, NearYouView view) {
        super(1);
        this.id = id;
        this.view = view;
    }

    @Override
    public final Object invoke(Object station) {
        Function1<StationInfoModel, Unit> listener = view.getClickItemListener();
        if (listener != null) {
            listener.invoke((StationInfoModel) station);
        }
        return Unit.INSTANCE;
    }
}
