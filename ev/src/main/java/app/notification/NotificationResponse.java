/*
 * Gson-mapped page of inbox results: paging counters plus the InboxItem entries for the current
 * page. Each field is null when its key is missing from the JSON. Only currentPage, totalPages and
 * the inbox list have getters; the other counters are read only by equals, hashCode and toString,
 * which cover all eight fields.
 */
package app.notification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NotificationResponse {

    @SerializedName("currentInboxCount")
    private Integer currentInboxCount;

    @SerializedName("currentPage")
    private Integer currentPage;

    /**
     * Can be null as well as empty. getInbox returns this same list, so changes made through it
     * also change this response's equality and hash.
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

    /**
     * Null when the JSON had no currentPage; unboxing it without a check throws
     * NullPointerException.
     */
    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final List<InboxItem> getInbox() {
        return this.inbox;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    /**
     * Compares every field null-safely. The inbox lists go through List.equals, so they match only
     * with equal InboxItem elements in the same order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationResponse)) {
            return false;
        }
        NotificationResponse notificationResponse = (NotificationResponse) obj;
        return Intrinsics.areEqual(this.currentInboxCount, notificationResponse.currentInboxCount) && Intrinsics.areEqual(this.currentPage, notificationResponse.currentPage) && Intrinsics.areEqual(this.inbox, notificationResponse.inbox) && Intrinsics.areEqual(this.pageSize, notificationResponse.pageSize) && Intrinsics.areEqual(this.readCount, notificationResponse.readCount) && Intrinsics.areEqual(this.totalInboxCount, notificationResponse.totalInboxCount) && Intrinsics.areEqual(this.totalPages, notificationResponse.totalPages) && Intrinsics.areEqual(this.unreadCount, notificationResponse.unreadCount);
    }

    /**
     * Folds the eight fields in declaration order, multiplying by 31 at each step and adding 0 for
     * nulls. The list hash depends on each InboxItem hash, so marking an item as read changes this
     * value too. With only unreadCount set to 3 and every other field null, the result is 3.
     */
    public final int hashCode() {
        Integer currentInboxCount = this.currentInboxCount;
        int hash1 = (currentInboxCount == null ? 0 : currentInboxCount.hashCode()) * 31;
        Integer currentPage = this.currentPage;
        int hash2 = (hash1 + (currentPage == null ? 0 : currentPage.hashCode())) * 31;
        List<InboxItem> inbox = this.inbox;
        int hash3 = (hash2 + (inbox == null ? 0 : inbox.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        int hash4 = (hash3 + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
        Integer readCount = this.readCount;
        int hash5 = (hash4 + (readCount == null ? 0 : readCount.hashCode())) * 31;
        Integer totalInboxCount = this.totalInboxCount;
        int hash6 = (hash5 + (totalInboxCount == null ? 0 : totalInboxCount.hashCode())) * 31;
        Integer totalPages = this.totalPages;
        int hash7 = (hash6 + (totalPages == null ? 0 : totalPages.hashCode())) * 31;
        Integer unreadCount = this.unreadCount;
        return hash7 + (unreadCount != null ? unreadCount.hashCode() : 0);
    }

    /**
     * Prints every field, each inbox item through its own toString, under the label
     * GetNotificationResponse(.
     */
    public final String toString() {
        Integer currentInboxCount = this.currentInboxCount;
        Integer currentPage = this.currentPage;
        List<InboxItem> inbox = this.inbox;
        Integer pageSize = this.pageSize;
        Integer readCount = this.readCount;
        Integer totalInboxCount = this.totalInboxCount;
        Integer totalPages = this.totalPages;
        Integer unreadCount = this.unreadCount;
        StringBuilder builder = new StringBuilder("GetNotificationResponse(currentInboxCount=");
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
