/*
 * Navigation arguments for the connector see-more screen: a station ID read from the bundle key
 * "id" and a reserve flag read from "isReserveEnable". fromBundle builds them from a Bundle.
 * equals and hashCode both use the two fields, so two args with the same values are equal and hash
 * alike.
 */
package station.connector.ui;

import android.os.Bundle;

import args.BundleArgsValidator;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorSeeMoreArgs implements NavArgs {
    public final String stationId;
    public final boolean reserveEnable;

    public static final ConnectorSeeMoreArgs fromBundle(Bundle bundle) {
        String string;
        // A present id must be a non-null String, or IllegalArgumentException is thrown. An absent
        // id falls back to an empty string.
        if (BundleArgsValidator.hasArgument(bundle, "bundle", ConnectorSeeMoreArgs.class, "id")) {
            String string2 = bundle.getString("id");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            string = string2;
        } else {
            string = "";
        }
        // A missing isReserveEnable key means the flag is false.
        return new ConnectorSeeMoreArgs(string, bundle.containsKey("isReserveEnable") ? bundle.getBoolean("isReserveEnable") : false);
    }

    public ConnectorSeeMoreArgs() {
        this("", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectorSeeMoreArgs)) {
            return false;
        }
        ConnectorSeeMoreArgs connectorSeeMoreArgs = (ConnectorSeeMoreArgs) obj;
        if (Intrinsics.areEqual(this.stationId, connectorSeeMoreArgs.stationId) && this.reserveEnable == connectorSeeMoreArgs.reserveEnable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the ID hash plus the Boolean hash. For the default args, ""
        // hashes to 0 and false to 1237, giving 1237.
        return Boolean.hashCode(this.reserveEnable) + (this.stationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.stationId;
        boolean z = this.reserveEnable;
        StringBuilder sb = new StringBuilder("StationConnectorSeeMoreFragmentArgs(id=");
        sb.append(str);
        sb.append(", isReserveEnable=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    public ConnectorSeeMoreArgs(String str, boolean z) {
        // The ID may be empty but never null.
        Intrinsics.checkNotNullParameter(str, "id");
        this.stationId = str;
        this.reserveEnable = z;
    }
}
