/*
 * Carries the arguments of one navigation action: a charger summary model and a session id, put
 * into a Bundle under the keys stopChargerModel and sessionId. equals, hashCode and toString are
 * based on the two field values, so instances with equal fields compare equal and hash alike.
 */
package app.ui.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import share.data.data.model.charger.ChargerSummaryModel;
import androidx.navigation.NavDirections;

/**
 * Navigation action to the charger summary screen. stopChargerModel is put as a Parcelable
 * when the model class implements Parcelable, otherwise as a Serializable; sessionId is put
 * as a String.
 */
public final class SummaryNavArgs implements NavDirections {

    /**
     * Neither field is null-checked here. equals, hashCode and the Bundle puts all accept null.
     */
    public final ChargerSummaryModel stopChargerModel;
    public final String sessionId;

    public SummaryNavArgs(ChargerSummaryModel stopChargerModel,
                          String sessionId) {
        this.stopChargerModel = stopChargerModel;
        this.sessionId = sessionId;
    }

    @Override
    public final int getActionId() {
        // Navigation action id to the charger summary screen.
        return 2131296317;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. A model class implementing neither interface makes every getArguments call throw
        // UnsupportedOperationException.
        boolean parcelable =
                Parcelable.class.isAssignableFrom(ChargerSummaryModel.class);
        if (parcelable) {
            result.putParcelable("stopChargerModel", stopChargerModel);
        } else {
            boolean serializable =
                    Serializable.class.isAssignableFrom(ChargerSummaryModel.class);
            if (serializable) {
                // The cast through Object stores the model as Serializable only after the class
                // check above has confirmed it is one.
                Serializable value = (Serializable) (Object) stopChargerModel;
                result.putSerializable("stopChargerModel", value);
            } else {
                String msg = ChargerSummaryModel.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(msg);
            }
        }

        result.putString("sessionId", sessionId);

        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SummaryNavArgs)) {
            return false;
        }

        SummaryNavArgs other = (SummaryNavArgs) obj;

        if (!Intrinsics.areEqual(this.stopChargerModel, other.stopChargerModel)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as model hash times 31 plus session hash, with 0 standing for a
        // null field. For example, hashes 2 and 5 give 67.
        int stopChargerModel = this.stopChargerModel != null ?
                this.stopChargerModel.hashCode() : 0;
        String sessionId = this.sessionId;
        int result;
        if (sessionId != null) {
            result = sessionId.hashCode();
        } else {
            result = 0;
        }
        return stopChargerModel * 31 + result;
    }

    @Override
    public final String toString() {
        // With a null model and the session id abc, the result is the label followed by
        // (stopChargerModel=null, sessionId=abc). StringBuilder prints null fields as null.
        StringBuilder builder = new StringBuilder("ActionAcChargerFragmentToChargerSummaryFragment(");
        StringBuilder sb = builder.append("stopChargerModel=");
        sb = sb.append(this.stopChargerModel);
        sb = sb.append(", sessionId=");
        sb = sb.append(this.sessionId);
        sb = sb.append(')');

        return sb.toString();
    }
}
