/*
 * Implements MeasurementApi over a single y0_2 instance. Every method builds a request object that
 * carries that instance and the call's arguments, then hands it to the instance's b method. Write
 * methods such as setUserId, logEvent and setConditionalUserProperty return right after that
 * hand-off and expect no reply. Read methods first create a fresh k0_2 and pass it inside the
 * request, then take the reply out of it with j and k, naming the expected class. The string reads
 * can return null. The list, map, count and id reads replace a null reply with a default.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.R0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.MeasurementApi;

public final class MeasurementProxy implements MeasurementApi {
    public final y0_2 service;

    public MeasurementProxy(y0_2 service) {
        this.service = service;
    }

    @Override
    public final String getAppInstanceId() {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new K0_2(service, result));
        // The argument passed to j differs from read to read: 50 for getGmpAppId, 500 for the
        // other string reads and generateEventId, 5000 for the list and map reads, and 10000 for
        // getMaxUserProperties. A null reply here goes back to the caller as null.
        return k0_2.k(result.j(500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new J0_2(service, result));
        return k0_2.k(result.j(500L), String.class);
    }

    @Override
    public final void setUserId(String userId) {
        y0_2 service = this.service;
        service.b(new G0_2(service, userId));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        y0_2 service = this.service;
        service.b(new z0_2(service, bundle));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        y0_2 service = this.service;
        service.b(new C0_2(service, origin, name, params));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new B0_2(service, origin, name, result));
        List list = k0_2.k(result.j(5000L), List.class);
        // A null reply becomes the immutable empty list instead of null, so callers can iterate
        // the result without checking it.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        y0_2 service = this.service;
        service.b(new H0_2(service, name));
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new M0_2(service, origin, name, includeInternal, result));
        BaseBundle bundle = result.j(5000L);
        Map map;
        // A null bundle and an empty bundle both give Collections.emptyMap(). Otherwise the
        // HashMap is presized to the bundle's entry count.
        if (bundle != null && bundle.size() != 0) {
            HashMap hashMap = new HashMap<>(bundle.size());
            map = hashMap;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only Double, Long and String values are copied; anything else, including null,
                // Integer or Boolean, is dropped. For example, a bundle with a=1.5, b=true and
                // c="x" yields a map holding only a and c.
                if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                    continue;
                }
                hashMap.put(key, value);
            }
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        y0_2 service = this.service;
        service.b(new R0_2(service, origin, name, params));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new P0_2(service, origin, result));
        Integer integer = k0_2.k(result.j(10000L), Integer.class);
        // A null reply is reported as 25 instead of failing.
        return integer == null ? 25 : integer.intValue();
    }

    @Override
    public final long generateEventId() {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new L0_2(service, result));
        Long value = k0_2.k(result.j(500L), Long.class);
        long id;
        if (value == null) {
            // No answer from the service: build an id locally.
            long nanoTime = System.nanoTime();
            service.b.getClass();
            // The seed XORs System.nanoTime with System.currentTimeMillis, and field f is
            // incremented before it is added to the random long. The sum wraps silently if it
            // overflows, as Java long arithmetic does.
            long seed = nanoTime ^ System.currentTimeMillis();
            id = new Random(seed).nextLong() + ++service.f;
        } else {
            id = value;
        }
        return id;
    }

    @Override
    public final String getGmpAppId() {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new I0_2(service, result));
        // This read passes 50 to j, a tenth of what the other string reads pass.
        return k0_2.k(result.j(50L), String.class);
    }

    @Override
    public final String getAppIdOrigin() {
        y0_2 service = this.service;
        k0_2 result = new k0_2();
        service.b(new N0_2(service, result));
        return k0_2.k(result.j(500L), String.class);
    }
}
