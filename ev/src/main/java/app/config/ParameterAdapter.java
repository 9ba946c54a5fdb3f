/*
 * Holds three unrelated callbacks in one class: a JSON parser that builds a RemoteParameter, a
 * version extractor that reads the app's target SDK level from a Context, and a component factory.
 * The parser reads one object with android.util.JsonReader, fills a RemoteParameterBuilder field
 * by field, and builds it only after the closing brace is consumed. Unknown keys are skipped at
 * both nesting levels.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

import report.model.RemoteParameter;
import report.model.RolloutVariant;

import serialization.Transforms.Transform;

public final class ParameterAdapter implements ComponentFactory, Transform, LibraryVersionComponent.VersionExtractor<Context> {
    @Override
    public Object parse(final JsonReader jsonReader) throws IOException {
        final RemoteParameter.RemoteParameterBuilder builder = new RemoteParameter.RemoteParameterBuilder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            switch (nextName) {
                case "parameterKey": {
                    final String parameterKey = jsonReader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.parameterKey = parameterKey;
                    continue;
                }
                case "templateVersion": {
                    // nextLong accepts a number, or numeric text, that fits in a long; anything
                    // else makes the reader throw.
                    builder.templateVersion = jsonReader.nextLong();
                    continue;
                }
                case "rolloutVariant": {
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (jsonReader.hasNext()) {
                        final String nextName2 = jsonReader.nextName();
                        if (nextName2.equals("variantId")) {
                            variantId = jsonReader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        } else if (nextName2.equals("rolloutId")) {
                            rolloutId = jsonReader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    // Collects the names of absent ids so that one exception lists all of them.
                    // With only variantId present the message is "Missing required properties:
                    // rolloutId"; with neither present it ends " rolloutId variantId".
                    String missing = "";
                    if (rolloutId == null) {
                        missing = " rolloutId";
                    }
                    if (variantId == null) {
                        missing = missing.concat(" variantId");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                    continue;
                }
                case "parameterValue": {
                    final String parameterValue = jsonReader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.parameterValue = parameterValue;
                    continue;
                }
                default: {
                    // Skipping keeps the reader aligned whatever the shape of the value, nested
                    // objects included.
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public String extract(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public Object create(final ComponentContainer componentContainer) {
        // Ignores the container and returns whatever ExecutorsRegistrar.c yields on each call.
        return ExecutorsRegistrar.c.get();
    }
}
