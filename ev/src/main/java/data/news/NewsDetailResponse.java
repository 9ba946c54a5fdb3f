/*
 * Wraps one news article in an envelope with a "data" payload and a "meta" block, and only the
 * payload has a getter. Equality, hashing and the printed form all combine both parts.
 */
package data.news;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailResponse {

    @SerializedName("data")
    private NewsData data;

    @SerializedName("meta")
    private ResponseMeta meta;

    public final NewsData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailResponse)) {
            return false;
        }
        NewsDetailResponse newsDetailResponse = (NewsDetailResponse) obj;
        return Intrinsics.areEqual(this.meta, newsDetailResponse.meta) && Intrinsics.areEqual(this.data, newsDetailResponse.data);
    }

    @Override
    public final int hashCode() {
        ResponseMeta responseMeta = this.meta;
        // The meta hash is multiplied by 31 before the data hash is added, with null counting as
        // 0, so both null gives 0.
        int metaHash = (responseMeta == null ? 0 : responseMeta.hashCode()) * 31;
        NewsData newsData = this.data;
        return metaHash + (newsData != null ? newsData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ResponseMeta responseMeta = this.meta;
        NewsData newsData = this.data;
        // The printed label is "GetNewsDetailResponse", not the class name.
        StringBuilder sb = new StringBuilder("GetNewsDetailResponse(meta=");
        sb.append(responseMeta);
        sb.append(", data=");
        sb.append(newsData);
        sb.append(")");
        return sb.toString();
    }
}
