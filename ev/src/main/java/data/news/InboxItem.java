/*
 * Holds one inbox entry that Gson reads from JSON. Gson fills each private field from the key
 * named in its SerializedName annotation, and the "data" key becomes a nested PaymentData. Callers
 * read the entry through getters, and markAsRead is the only method here that changes state.
 * equals, hashCode and toString all cover the same nine fields, so two entries are equal only when
 * every field matches, with null matching null.
 */
package data.news;


import java.util.Date;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


public final class InboxItem {

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private PaymentData data;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private String id;

    @SerializedName("action")
    private String action;

    /**
     * This is a boxed Boolean, so a payload without "read" leaves it null rather than false.
     * getRead can therefore return null, and callers must not unbox it without a check.
     */
    @SerializedName("read")
    private Boolean read;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("title")
    private String title;

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final PaymentData getData() {
        return this.data;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getRead() {
        return this.read;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxItem)) {
            return false;
        }
        InboxItem inboxItem = (InboxItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // PaymentData is compared field by field through its own equals. type is compared last,
        // though it is declared first.
        return Intrinsics.areEqual(this.createdAt, inboxItem.createdAt) && Intrinsics.areEqual(this.data, inboxItem.data) && Intrinsics.areEqual(this.icon, inboxItem.icon) && Intrinsics.areEqual(this.id, inboxItem.id) && Intrinsics.areEqual(this.action, inboxItem.action) && Intrinsics.areEqual(this.read, inboxItem.read) && Intrinsics.areEqual(this.shortDescription, inboxItem.shortDescription) && Intrinsics.areEqual(this.title, inboxItem.title) && Intrinsics.areEqual(this.type, inboxItem.type);
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Changes only this in-memory object. Because read is part of equals and hashCode, calling
     * this on an entry already stored in a hash-based set or map changes its hash and can make it
     * unfindable there.
     */
    public final void markAsRead() {
        this.read = Boolean.TRUE;
    }

    @Override
    public final int hashCode() {
        Date createdAt = this.createdAt;
        // Each field folds in as running = (running + fieldHash) * 31, with null counting as 0, so
        // an entry whose fields are all null hashes to 0. The order matches equals, and type is
        // added last without a final multiply.
        int createdAtHash = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        PaymentData paymentData = this.data;
        int dataHash = (createdAtHash + (paymentData == null ? 0 : paymentData.hashCode())) * 31;
        String icon = this.icon;
        int iconHash = (dataHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String id = this.id;
        int idHash = (iconHash + (id == null ? 0 : id.hashCode())) * 31;
        String action = this.action;
        int actionHash = (idHash + (action == null ? 0 : action.hashCode())) * 31;
        Boolean read = this.read;
        int readHash = (actionHash + (read == null ? 0 : read.hashCode())) * 31;
        String shortDescription = this.shortDescription;
        int shortDescriptionHash = (readHash + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31;
        String title = this.title;
        int titleHash = (shortDescriptionHash + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        return titleHash + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Date createdAt = this.createdAt;
        PaymentData paymentData = this.data;
        String icon = this.icon;
        String id = this.id;
        String action = this.action;
        Boolean read = this.read;
        String shortDescription = this.shortDescription;
        String title = this.title;
        String type = this.type;
        // The printed label "Inbox" differs from the class name, and null fields print as "null".
        StringBuilder sb = new StringBuilder("Inbox(createdAt=");
        sb.append(createdAt);
        sb.append(", data=");
        sb.append(paymentData);
        sb.append(", icon=");
        sb.append(icon).append(", id=").append(id).append(", action=");
        sb.append(action);
        sb.append(", read=");
        sb.append(read);
        sb.append(", shortDescription=");
        sb.append(shortDescription).append(", title=").append(title).append(", type=");
        return sb.append(type).append(")").toString();
    }
}
