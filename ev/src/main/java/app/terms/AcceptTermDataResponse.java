package app.terms;

import textappend.StringBuilderExt;

import java.util.Date;

import textbuild.StringBuilders;

import ob.l_2;

import p7.b_2;

/**
 * Holds one term entry, with detail and display name in both EN and TH. There are no setters, and
 * every field may be null, including the boxed required and orderNumber.
 */
public final class AcceptTermDataResponse {
    @b_2("name")
    private String name;
    @b_2("type")
    private String type;
    @b_2("version")
    private String version;
    @b_2("detailEN")
    private String detailEN;
    @b_2("detailTH")
    private String detailTH;
    @b_2("displayNameEN")
    private String displayNameEN;
    @b_2("displayNameTH")
    private String displayNameTH;
    @b_2("required")
    private Boolean required;
    @b_2("orderNumber")
    private Integer orderNumber;
    @b_2("createdDate")
    private Date createdDate;

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final String getDetailEN() {
        return this.detailEN;
    }

    public final String getDetailTH() {
        return this.detailTH;
    }

    public final String getDisplayNameEN() {
        return this.displayNameEN;
    }

    public final String getDisplayNameTH() {
        return this.displayNameTH;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptTermDataResponse)) {
            return false;
        }
        AcceptTermDataResponse acceptTermDataResponse = (AcceptTermDataResponse) obj;
        // Compares the same ten fields hashCode uses, so equal objects also hash equally.
        return l_2.a(this.name, acceptTermDataResponse.name) && l_2.a(this.type, acceptTermDataResponse.type) && l_2.a(this.version, acceptTermDataResponse.version) && l_2.a(this.detailEN, acceptTermDataResponse.detailEN) && l_2.a(this.detailTH, acceptTermDataResponse.detailTH) && l_2.a(this.displayNameEN, acceptTermDataResponse.displayNameEN) && l_2.a(this.displayNameTH, acceptTermDataResponse.displayNameTH) && l_2.a(this.required, acceptTermDataResponse.required) && l_2.a(this.orderNumber, acceptTermDataResponse.orderNumber) && l_2.a(this.createdDate, acceptTermDataResponse.createdDate);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * May return null, and the same unboxing rule as getRequired applies.
     */
    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException, so
     * test for null or compare with Boolean.TRUE.
     */
    public final Boolean getRequired() {
        return this.required;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int lastHash = 0;
        int hash1 = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        int hash2 = (hash1 + (type == null ? 0 : type.hashCode())) * 31;
        String version = this.version;
        int hash3 = (hash2 + (version == null ? 0 : version.hashCode())) * 31;
        String detailEN = this.detailEN;
        int hash4 = (hash3 + (detailEN == null ? 0 : detailEN.hashCode())) * 31;
        String detailTH = this.detailTH;
        int hash5 = (hash4 + (detailTH == null ? 0 : detailTH.hashCode())) * 31;
        String displayNameEN = this.displayNameEN;
        int hash6 = (hash5 + (displayNameEN == null ? 0 : displayNameEN.hashCode())) * 31;
        String displayNameTH = this.displayNameTH;
        int hash7 = (hash6 + (displayNameTH == null ? 0 : displayNameTH.hashCode())) * 31;
        Boolean required = this.required;
        int hash8 = (hash7 + (required == null ? 0 : required.hashCode())) * 31;
        Integer orderNumber = this.orderNumber;
        int hash9 = (hash8 + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        Date createdDate = this.createdDate;
        if (createdDate != null) {
            lastHash = createdDate.hashCode();
        }
        return hash9 + lastHash;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String type = this.type;
        String version = this.version;
        String detailEN = this.detailEN;
        String detailTH = this.detailTH;
        String displayNameEN = this.displayNameEN;
        String displayNameTH = this.displayNameTH;
        Boolean required = this.required;
        Integer orderNumber = this.orderNumber;
        Date createdDate = this.createdDate;
        StringBuilder builder = StringBuilders.of("AcceptTermDataResponse(name=", name, ", type=", type, ", version=");
        StringBuilderExt.appendAll(builder, version, ", detailEN=", detailEN, ", detailTH=");
        StringBuilderExt.appendAll(builder, detailTH, ", displayNameEN=", displayNameEN, ", displayNameTH=");
        builder.append(displayNameTH);
        builder.append(", required=");
        builder.append(required);
        builder.append(", orderNumber=");
        builder.append(orderNumber);
        builder.append(", createdDate=");
        builder.append(createdDate);
        builder.append(")");
        return builder.toString();
    }
}
