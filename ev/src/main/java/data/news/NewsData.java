/*
 * Holds the body of one news article as Gson parses it: text fields, an announcement date, two
 * boxed counters, a nested reporter object and a list of attached NewsFile entries. There are only
 * getters, so values come from deserialization alone. equals, hashCode and toString each cover all
 * nine fields in declaration order. List equality delegates to List and NewsFile equals, so two
 * instances match only when their attachment lists hold equal files in the same order.
 */
package data.news;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;



public final class NewsData {

    @SerializedName("newsId")
    private String newsId;

    @SerializedName("title")
    private String title;

    @SerializedName("pictureUrl")
    private String pictureUrl;

    @SerializedName("body")
    private String body;

    @SerializedName("announceDate")
    private Date announceDate;

    /**
     * viewCount and timeSpend are Integer, not int, so a missing key yields null, and getViewCount
     * and getTimeSpend pass that null through.
     */
    @SerializedName("viewCount")
    private Integer viewCount;

    @SerializedName("timeSpend")
    private Integer timeSpend;

    @SerializedName("reporter")
    private ConnectorMapper reporter;

    /**
     * Null when the key is absent. getFiles returns this same reference, so a caller that mutates
     * the list changes this object's equality and hash code.
     */
    @SerializedName("files")
    private List<NewsFile> files;

    public final Date getAnnounceDate() {
        return this.announceDate;
    }

    public final String getBody() {
        return this.body;
    }

    public final List<NewsFile> getFiles() {
        return this.files;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsData)) {
            return false;
        }
        NewsData newsData = (NewsData) obj;
        // Null-safe comparison of every field, so two objects whose files are both null are equal,
        // but a null list and an empty list are not.
        return Intrinsics.areEqual(this.newsId, newsData.newsId) && Intrinsics.areEqual(this.title, newsData.title) && Intrinsics.areEqual(this.pictureUrl, newsData.pictureUrl) && Intrinsics.areEqual(this.body, newsData.body) && Intrinsics.areEqual(this.announceDate, newsData.announceDate) && Intrinsics.areEqual(this.viewCount, newsData.viewCount) && Intrinsics.areEqual(this.timeSpend, newsData.timeSpend) && Intrinsics.areEqual(this.reporter, newsData.reporter) && Intrinsics.areEqual(this.files, newsData.files);
    }

    public final ConnectorMapper getReporter() {
        return this.reporter;
    }

    public final Integer getTimeSpend() {
        return this.timeSpend;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        String newsId = this.newsId;
        // The hash is built as running = (running + fieldHash) * 31 over the fields in declaration
        // order, with nulls as 0, and the files hash is added last without a multiply. int
        // overflow simply wraps here.
        int newsIdHash = (newsId == null ? 0 : newsId.hashCode()) * 31;
        String title = this.title;
        int titleHash = (newsIdHash + (title == null ? 0 : title.hashCode())) * 31;
        String pictureUrl = this.pictureUrl;
        int pictureUrlHash = (titleHash + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        String body = this.body;
        int bodyHash = (pictureUrlHash + (body == null ? 0 : body.hashCode())) * 31;
        Date announceDate = this.announceDate;
        int announceDateHash = (bodyHash + (announceDate == null ? 0 : announceDate.hashCode())) * 31;
        Integer viewCount = this.viewCount;
        int viewCountHash = (announceDateHash + (viewCount == null ? 0 : viewCount.hashCode())) * 31;
        Integer timeSpend = this.timeSpend;
        int timeSpendHash = (viewCountHash + (timeSpend == null ? 0 : timeSpend.hashCode())) * 31;
        ConnectorMapper connectorMapper = this.reporter;
        int reporterHash = (timeSpendHash + (connectorMapper == null ? 0 : connectorMapper.hashCode())) * 31;
        List<NewsFile> files = this.files;
        return reporterHash + (files != null ? files.hashCode() : 0);
    }

    public final Integer getViewCount() {
        return this.viewCount;
    }

    @Override
    public final String toString() {
        String newsId = this.newsId;
        String title = this.title;
        String pictureUrl = this.pictureUrl;
        String body = this.body;
        Date announceDate = this.announceDate;
        Integer viewCount = this.viewCount;
        Integer timeSpend = this.timeSpend;
        ConnectorMapper connectorMapper = this.reporter;
        List<NewsFile> files = this.files;
        // The printed label "NewsDataResponse" and key "pictureURL" differ from the class and
        // field names, so log searches must use these spellings.
        StringBuilder sbStartAlternating = new StringBuilder("NewsDataResponse(newsId=").append(newsId).append(", title=").append(title).append(", pictureURL=");
        sbStartAlternating.append(pictureUrl).append(", body=").append(body).append(", announceDate=");
        sbStartAlternating.append(announceDate);
        sbStartAlternating.append(", viewCount=");
        sbStartAlternating.append(viewCount);
        sbStartAlternating.append(", timeSpend=");
        sbStartAlternating.append(timeSpend);
        sbStartAlternating.append(", reporter=");
        sbStartAlternating.append(connectorMapper);
        sbStartAlternating.append(", files=");
        return sbStartAlternating.append(files).append(")").toString();
    }
}
