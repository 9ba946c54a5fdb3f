package app.config;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;

import camera.CaptureConstants;

import com.google.android.libraries.places.internal.zzrs;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import functions.Mapper;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;
import report.model.ModuleInfo;

import serialization.Transforms.Transform;

import strings.StringConcat;

/**
 * Parses ModuleInfo from JSON, reports the device form factor, maps capture results to a flag, and
 * acts as a component factory.
 */
public final class ModuleInfoAdapter implements ComponentFactory, Transform, Mapper, LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * Only n goes through zzrs.zzg. n2, n3 and n4 are added unchanged.
     */
    public static int sumFields(int n, int n2, final int n3, final int n4) {
        return zzrs.zzg(n) + n2 + n3 + n4;
    }

    /**
     * Returns the whole builder content, so any text already in sb comes first.
     */
    public static String appendBoth(final StringBuilder sb, final String s, final String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    @Override
    public Object apply(final Object o) {
        final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) o;
        int flag = CaptureConstants.CaptureFlags.flag;
        return Boolean.FALSE;
    }

    @Override
    public Object parse(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long longObject = null;
        Long longObject2 = null;
        String s = null;
        String s2 = null;
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name": {
                    s = jsonReader.nextString();
                    if (s == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                }
                case "size": {
                    longObject2 = jsonReader.nextLong();
                    continue;
                }
                case "uuid": {
                    // The value is Base64-decoded with flag 2 and read as text in
                    // Charsets.DEFAULT. uuid is not checked below, so ModuleInfo may get null.
                    s2 = new String(Base64.decode(jsonReader.nextString(), 2), Charsets.DEFAULT);
                    continue;
                }
                case "baseAddress": {
                    longObject = jsonReader.nextLong();
                    continue;
                }
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // baseAddress, size and name are required, and the message lists them in that order. E.g.
        // only name missing gives "Missing required properties: name".
        String str = "";
        if (longObject == null) {
            str = " baseAddress";
        }
        String concat = str;
        if (longObject2 == null) {
            concat = str.concat(" size");
        }
        String concat2 = concat;
        if (s == null) {
            concat2 = StringConcat.concat(concat, " name");
        }
        if (concat2.isEmpty()) {
            return new ModuleInfo(longObject, longObject2, s, s2);
        }
        throw new IllegalStateException("Missing required properties:".concat(concat2));
    }

    @Override
    public String extract(final Context context) {
        // The first match wins, so a device declaring both television and automotive reports "tv".
        // Any other device gets an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object create(final ComponentContainer componentContainer) {
        final Lazy<ScheduledExecutorService> executorLazy = ExecutorsRegistrar.a;
        return SharedExecutor.INSTANCE;
    }
}
