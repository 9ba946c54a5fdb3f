/*
 * Gson fills each field from the JSON key named in its annotation. There are no setters, so an
 * instance only changes through parsing, and an absent key reads back as null.
 */
package data.news;

import com.google.gson.annotations.SerializedName;

/** The reporter block of a news item as the news detail endpoint serves it; any field may be missing. */
public final class ConnectorMapper {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("role")
    private String role;
    @SerializedName("department")
    private String department;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("bio")
    private String bio;

    public final String getId() { return id; }
    public final String getName() { return name; }
    public final String getRole() { return role; }
    public final String getDepartment() { return department; }
    public final String getEmail() { return email; }
    public final String getPhone() { return phone; }
    public final String getAvatar() { return avatar; }
    public final String getBio() { return bio; }

    @Override
    public String toString() {
        // Prints only id and name under the name Reporter, leaving out the other six fields. Since
        // equals is not overridden, two instances compare by identity.
        return "Reporter(id=" + id + ", name=" + name + ")";
    }
}
