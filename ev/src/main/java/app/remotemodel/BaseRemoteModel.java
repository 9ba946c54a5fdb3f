/*
 * Base type for remote models. hashCode and toString read no instance state, so every instance
 * hashes and prints the same. equals first checks identity and then type.
 */
package app.remotemodel;

import ml.feature.MlFeature;

import tostring.ToStringNode;

import objects.ObjectEquality;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class BaseRemoteModel {
    static {
        new EnumMap<>(MlFeature.class);
        new EnumMap<>(MlFeature.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseRemoteModel)) {
            return false;
        }
        return ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null) && ObjectEquality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over three nulls starts at 1, then three times multiplies by 31 and adds
        // 0, giving 31, 961 and 29791, so every instance hashes to 29791.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        // Linked list of named entries: modelName -> baseModel -> modelType
        ToStringNode head = new ToStringNode();
        ToStringNode modelNameNode = new ToStringNode();
        head.next = modelNameNode;
        modelNameNode.name = "modelName";
        ToStringNode baseModelNode = new ToStringNode();
        modelNameNode.next = baseModelNode;
        baseModelNode.name = "baseModel";
        ToStringNode modelTypeNode = new ToStringNode();
        baseModelNode.next = modelTypeNode;
        modelTypeNode.name = "modelType";
        StringBuilder builder = new StringBuilder(32);
        builder.append("RemoteModel{");
        ToStringNode node = (ToStringNode) head.next;
        // Empty before the first entry and ", " after it, so separators fall only between entries.
        String separator = "";
        while (node != null) {
            builder.append(separator);
            String name = (String) node.name;
            if (name != null) {
                builder.append(name);
                builder.append('=');
            }
            // Each value appended is null, which StringBuilder writes as the text null, so the
            // result is RemoteModel{modelName=null, baseModel=null, modelType=null}.
            builder.append((Object) null);
            node = (ToStringNode) node.next;
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
