/*
 * Holds the nested "data" object of an inbox entry: five string fields parsed by Gson, with the
 * amount kept as text. Only amount, description and newsId have getters, so paymentMethod and
 * sessionId are reachable only through equals, hashCode and toString. All three of those take
 * newsId first, which differs from declaration order.
 */
package data.news;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;



public final class PaymentData {

    /**
     * Stored as the String that was sent, with no numeric parsing or formatting here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("newsId")
    private String newsId;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("description")
    private String description;

    public final String getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getNewsId() {
        return this.newsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentData)) {
            return false;
        }
        PaymentData paymentData = (PaymentData) obj;
        // Null-safe comparison of all five fields, and every one must match.
        return Intrinsics.areEqual(this.newsId, paymentData.newsId) && Intrinsics.areEqual(this.amount, paymentData.amount) && Intrinsics.areEqual(this.paymentMethod, paymentData.paymentMethod) && Intrinsics.areEqual(this.sessionId, paymentData.sessionId) && Intrinsics.areEqual(this.description, paymentData.description);
    }

    @Override
    public final int hashCode() {
        String newsId = this.newsId;
        // Folds the fields as running = (running + fieldHash) * 31 in the order newsId, amount,
        // paymentMethod, sessionId, description, with nulls as 0 and no multiply after the last.
        int newsIdHash = (newsId == null ? 0 : newsId.hashCode()) * 31;
        String amount = this.amount;
        int amountHash = (newsIdHash + (amount == null ? 0 : amount.hashCode())) * 31;
        String paymentMethod = this.paymentMethod;
        int paymentMethodHash = (amountHash + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        String sessionId = this.sessionId;
        int sessionIdHash = (paymentMethodHash + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String description = this.description;
        return sessionIdHash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String newsId = this.newsId;
        String amount = this.amount;
        String paymentMethod = this.paymentMethod;
        String sessionId = this.sessionId;
        String description = this.description;
        // The label "Data" differs from the class name.
        StringBuilder builder = new StringBuilder("Data(newsId=").append(newsId).append(", amount=").append(amount).append(", paymentMethod=");
        builder.append(paymentMethod).append(", sessionId=").append(sessionId).append(", description=");
        return builder.append(description).append(")").toString();
    }
}
