/*
 * Wraps the single serviceCharge object read by Gson. Equality and hashing delegate to
 * ServiceCharge, and a missing key leaves the field null, which hashes to 0.
 */
package app.charging.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServiceChargerResponse {
    @SerializedName("serviceCharge")
    private ServiceCharge serviceCharge;

    public ServiceCharge getServiceCharge() {
        return serviceCharge;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServiceChargerResponse)) return false;
        ServiceChargerResponse serviceChargerResponse = (ServiceChargerResponse) obj;
        if (!Intrinsics.areEqual(serviceCharge, serviceChargerResponse.serviceCharge)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = serviceCharge == null ? 0 : serviceCharge.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ServiceChargerResponse(serviceCharge=" + serviceCharge + ")";
    }
}
