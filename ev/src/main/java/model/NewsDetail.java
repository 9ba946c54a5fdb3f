/*
 * An immutable value that holds one news article. Equality and hashing compare all five fields, so
 * two instances with the same content count as equal.
 */
package model;

import java.util.Date;
import java.util.Objects;

/** One news article as the news detail screen shows it. */
public final class NewsDetail {
    public final String id;
    public final String title;
    public final String bodyHtml;
    public final Date publishedAt;
    public final String imageUrl;

    public NewsDetail(String id, String title, String bodyHtml, Date publishedAt, String imageUrl) {
        this.id = id;
        this.title = title;
        this.bodyHtml = bodyHtml;
        this.publishedAt = publishedAt;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsDetail)) return false;
        NewsDetail other = (NewsDetail) o;
        // Objects.equals treats two null fields as equal, so articles with the same missing image
        // or date still match.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(bodyHtml, other.bodyHtml)
                && Objects.equals(publishedAt, other.publishedAt) && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal articles always get equal
        // hashes.
        return Objects.hash(id, title, bodyHtml, publishedAt, imageUrl);
    }

    @Override
    public String toString() {
        // Prints only the id and title, which keeps the HTML body out of logs.
        return "NewsDetail(id=" + id + ", title=" + title + ")";
    }
}
