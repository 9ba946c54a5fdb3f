/*
 * Describes one attachment of a news article, parsed by Gson from the annotated keys, with
 * read-only getters for each of its four strings; newsId ties the file to its article. equals and
 * hashCode both take the fields in the order newsId, fileId, fileName, fileUrl, so equal files
 * always hash the same.
 */
package data.news;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


public final class NewsFile {

    @SerializedName("fileId")
    private String fileId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("newsId")
    private String newsId;

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsFile)) {
            return false;
        }
        NewsFile newsFile = (NewsFile) obj;
        // All four fields must match, and null matches null.
        return Intrinsics.areEqual(this.newsId, newsFile.newsId) && Intrinsics.areEqual(this.fileId, newsFile.fileId) && Intrinsics.areEqual(this.fileName, newsFile.fileName) && Intrinsics.areEqual(this.fileUrl, newsFile.fileUrl);
    }

    @Override
    public final int hashCode() {
        String newsId = this.newsId;
        // Example: with only newsId set, hashing to h, the result is h * 31 * 31 * 31, since each
        // null field adds 0 before the next multiply.
        int newsIdHash = (newsId == null ? 0 : newsId.hashCode()) * 31;
        String fileId = this.fileId;
        int fileIdHash = (newsIdHash + (fileId == null ? 0 : fileId.hashCode())) * 31;
        String fileName = this.fileName;
        int fileNameHash = (fileIdHash + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String fileUrl = this.fileUrl;
        return fileNameHash + (fileUrl != null ? fileUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String newsId = this.newsId;
        String fileId = this.fileId;
        String fileName = this.fileName;
        String fileUrl = this.fileUrl;
        // The printed label is "NewsFileResponse".
        StringBuilder sbStartAlternating = new StringBuilder("NewsFileResponse(newsId=").append(newsId).append(", fileId=").append(fileId).append(", fileName=");
        sbStartAlternating.append(fileName);
        sbStartAlternating.append(", fileUrl=");
        sbStartAlternating.append(fileUrl);
        sbStartAlternating.append(")");
        return sbStartAlternating.toString();
    }
}
