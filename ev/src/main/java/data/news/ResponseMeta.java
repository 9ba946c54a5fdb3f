package data.news;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Written from its caller (NewsDetailResponse) and the news host's answer: the "meta" part of a response, its status
 * code and message (e.g. 200, "OK").
 */
public final class ResponseMeta {
    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseMeta)) {
            return false;
        }
        ResponseMeta other = (ResponseMeta) obj;
        return Objects.equals(this.code, other.code) && Objects.equals(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.code, this.message);
    }

    @Override
    public final String toString() {
        return "ResponseMeta(code=" + this.code + ", message=" + this.message + ")";
    }
}
