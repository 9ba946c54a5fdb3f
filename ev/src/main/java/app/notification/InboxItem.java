/*
 * Gson-mapped inbox entry. Gson fills the private fields by reflection using the SerializedName
 * keys, and any key missing from the JSON leaves its field null. Callers read some fields through
 * getters and can set the read flag locally with markAsRead. equals, hashCode and toString cover
 * all nine fields, including the SessionInfo nested under data.
 */
package app.notification;



import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InboxItem {

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("data")
    private SessionInfo data;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    /**
     * Boxed, so a missing read key stays null, which equals and hashCode treat as different from
     * FALSE.
     */
    @SerializedName("read")
    private Boolean read;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns null when the JSON had no read key, so callers must check before unboxing.
     */
    public final Boolean getRead() {
        return this.read;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    /**
     * Compares every field null-safely. data is compared through SessionInfo.equals, so two items
     * whose separate SessionInfo objects hold the same min and sessionId still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxItem)) {
            return false;
        }
        InboxItem inboxItem = (InboxItem) obj;
        return Intrinsics.areEqual(this.createdAt, inboxItem.createdAt) && Intrinsics.areEqual(this.data, inboxItem.data) && Intrinsics.areEqual(this.icon, inboxItem.icon) && Intrinsics.areEqual(this.id, inboxItem.id) && Intrinsics.areEqual(this.label, inboxItem.label) && Intrinsics.areEqual(this.read, inboxItem.read) && Intrinsics.areEqual(this.shortDescription, inboxItem.shortDescription) && Intrinsics.areEqual(this.title, inboxItem.title) && Intrinsics.areEqual(this.type, inboxItem.type);
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Sets the local field only. Because read takes part in equals and hashCode, an item already
     * stored in a hash-based collection may no longer be found after this call.
     */
    public final void markAsRead() {
        this.read = Boolean.TRUE;
    }

    /**
     * Uses the same field order as equals, multiplying by 31 at each step and adding 0 for each
     * null field. An item with every field null hashes to 0; one with only type set hashes to that
     * string's hash.
     */
    public final int hashCode() {
        Date createdAt = this.createdAt;
        int hash1 = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        SessionInfo data = this.data;
        int hash2 = (hash1 + (data == null ? 0 : data.hashCode())) * 31;
        String icon = this.icon;
        int hash3 = (hash2 + (icon == null ? 0 : icon.hashCode())) * 31;
        String id = this.id;
        int hash4 = (hash3 + (id == null ? 0 : id.hashCode())) * 31;
        String label = this.label;
        int hash5 = (hash4 + (label == null ? 0 : label.hashCode())) * 31;
        Boolean read = this.read;
        int hash6 = (hash5 + (read == null ? 0 : read.hashCode())) * 31;
        String shortDescription = this.shortDescription;
        int hash7 = (hash6 + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31;
        String title = this.title;
        int hash8 = (hash7 + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        return hash8 + (type != null ? type.hashCode() : 0);
    }

    /**
     * Output starts with the label Inbox( rather than the class name, which matters when searching
     * logs.
     */
    public final String toString() {
        Date createdAt = this.createdAt;
        SessionInfo data = this.data;
        String icon = this.icon;
        String id = this.id;
        String label = this.label;
        Boolean read = this.read;
        String shortDescription = this.shortDescription;
        String title = this.title;
        String type = this.type;
        StringBuilder builder = new StringBuilder("Inbox(createdAt=");
        builder.append(createdAt);
        builder.append(", data=");
        builder.append(data);
        builder.append(", icon=");
        builder.append(icon).append(", id=").append(id).append(", label=");
        builder.append(label);
        builder.append(", read=");
        builder.append(read);
        builder.append(", shortDescription=");
        builder.append(shortDescription).append(", title=").append(title).append(", type=");
        return builder.append(type).append(")").toString();
    }
}
