/*
 * Holds one page of inbox results plus paging and count totals, parsed by Gson. Callers reach the
 * page of InboxItem entries through getInbox and drive paging with getCurrentPage and
 * getTotalPages. The other counters have no getters here but still take part in equals, hashCode
 * and toString. Every counter is a boxed Integer, so a key missing from the JSON reads back as
 * null rather than zero.
 */
package data.news;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListResponse {

    @SerializedName("currentInboxCount")
    private Integer currentInboxCount;

    @SerializedName("currentPage")
    private Integer currentPage;

    /**
     * List equality and hashing recurse into each InboxItem, whose read flag counts. Marking an
     * item read after this response has been put in a hash-based collection therefore changes this
     * response's hash code too.
     */
    @SerializedName("inbox")
    private List<InboxItem> inbox;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("readCount")
    private Integer readCount;

    @SerializedName("totalInboxCount")
    private Integer totalInboxCount;

    @SerializedName("totalPages")
    private Integer totalPages;

    @SerializedName("unreadCount")
    private Integer unreadCount;

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final List<InboxItem> getInbox() {
        return this.inbox;
    }

    /**
     * Null when the payload omits "totalPages", so comparing it with getCurrentPage needs a null
     * check on both; unboxing a null throws NullPointerException.
     */
    public final Integer getTotalPages() {
        return this.totalPages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsListResponse)) {
            return false;
        }
        NewsListResponse newsListResponse = (NewsListResponse) obj;
        // Compares all eight fields with null-safe equality, in declaration order.
        return Intrinsics.areEqual(this.currentInboxCount, newsListResponse.currentInboxCount) && Intrinsics.areEqual(this.currentPage, newsListResponse.currentPage) && Intrinsics.areEqual(this.inbox, newsListResponse.inbox) && Intrinsics.areEqual(this.pageSize, newsListResponse.pageSize) && Intrinsics.areEqual(this.readCount, newsListResponse.readCount) && Intrinsics.areEqual(this.totalInboxCount, newsListResponse.totalInboxCount) && Intrinsics.areEqual(this.totalPages, newsListResponse.totalPages) && Intrinsics.areEqual(this.unreadCount, newsListResponse.unreadCount);
    }

    @Override
    public final int hashCode() {
        Integer currentInboxCount = this.currentInboxCount;
        // Uses the same fold as the other models, running = (running + fieldHash) * 31 in field
        // order with nulls as 0, and adds unreadCount last. If only unreadCount is set, to 3, the
        // result is 3, because Integer.hashCode returns the value.
        int currentInboxCountHash = (currentInboxCount == null ? 0 : currentInboxCount.hashCode()) * 31;
        Integer currentPage = this.currentPage;
        int currentPageHash = (currentInboxCountHash + (currentPage == null ? 0 : currentPage.hashCode())) * 31;
        List<InboxItem> inbox = this.inbox;
        int inboxHash = (currentPageHash + (inbox == null ? 0 : inbox.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        int pageSizeHash = (inboxHash + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
        Integer readCount = this.readCount;
        int readCountHash = (pageSizeHash + (readCount == null ? 0 : readCount.hashCode())) * 31;
        Integer totalInboxCount = this.totalInboxCount;
        int totalInboxCountHash = (readCountHash + (totalInboxCount == null ? 0 : totalInboxCount.hashCode())) * 31;
        Integer totalPages = this.totalPages;
        int totalPagesHash = (totalInboxCountHash + (totalPages == null ? 0 : totalPages.hashCode())) * 31;
        Integer unreadCount = this.unreadCount;
        return totalPagesHash + (unreadCount != null ? unreadCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer currentInboxCount = this.currentInboxCount;
        Integer currentPage = this.currentPage;
        List<InboxItem> inbox = this.inbox;
        Integer pageSize = this.pageSize;
        Integer readCount = this.readCount;
        Integer totalInboxCount = this.totalInboxCount;
        Integer totalPages = this.totalPages;
        Integer unreadCount = this.unreadCount;
        // The label "GetNewsResponse" differs from the class name.
        StringBuilder builder = new StringBuilder("GetNewsResponse(currentInboxCount=");
        builder.append(currentInboxCount);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", inbox=");
        builder.append(inbox);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(", readCount=");
        builder.append(readCount);
        builder.append(", totalInboxCount=");
        builder.append(totalInboxCount);
        builder.append(", totalPages=");
        builder.append(totalPages);
        builder.append(", unreadCount=");
        builder.append(unreadCount);
        builder.append(")");
        return builder.toString();
    }
}
