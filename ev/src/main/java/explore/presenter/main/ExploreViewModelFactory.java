/*
 * Despite its name, this is an AndroidViewModel, not a factory: it builds one LocationLiveData
 * from the application when constructed and exposes it as mapDataSource.
 */
package explore.presenter.main;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import location.LocationLiveData;

public final class ExploreViewModelFactory extends androidx.lifecycle.AndroidViewModel {
    public final LocationLiveData mapDataSource;

    public ExploreViewModelFactory(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mapDataSource = new LocationLiveData(application);
    }
}
