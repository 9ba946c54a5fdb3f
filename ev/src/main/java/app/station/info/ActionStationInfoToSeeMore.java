/*
 * Describes the navigation action from the station info screen to a see-more screen, carrying a
 * station id and a reserve flag. getArguments packs both into a Bundle under the keys id and
 * isReserveEnable. Value equality makes two directions with the same arguments compare equal.
 */
package app.station.info;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStationInfoToSeeMore implements NavDirections {

    public final int actionId;

    public final String id;

    public final boolean isReserveEnable;

    public ActionStationInfoToSeeMore() {
        // The no-argument form uses an empty id and leaves reservation turned off.
        this("", false);
    }

    public ActionStationInfoToSeeMore(String id, boolean isReserveEnable) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.isReserveEnable = isReserveEnable;
        // The action id is the same for every instance; only id and isReserveEnable vary.
        this.actionId = 2131296386;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("id", this.id);
        result.putBoolean("isReserveEnable", this.isReserveEnable);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionStationInfoToSeeMore)) {
            return false;
        }
        ActionStationInfoToSeeMore that = (ActionStationInfoToSeeMore) other;
        String str = that.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        return this.isReserveEnable == that.isReserveEnable;
    }

    public int hashCode() {
        // Folds in id and then the flag with the usual factor of 31, using the same two fields
        // that equals compares, so equal objects hash alike.
        return Boolean.hashCode(this.isReserveEnable) + (this.id.hashCode() * 31);
    }

    public String toString() {
        return "ActionStationInfoFragmentToStationConnectorSeeMoreFragment(id=" + this.id + ", isReserveEnable=" + this.isReserveEnable + ")";
    }
}
