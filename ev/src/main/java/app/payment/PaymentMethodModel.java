/*
 * Immutable value type for a payment method: an id, a title, an active flag, an image path and an
 * optional minimum wallet cost. equals and hashCode both use all five fields, so two instances
 * built from the same values compare equal and hash alike, which lets them be used as set or map
 * keys or compared by value.
 */
package app.payment;

import app.review2.ImageLoaderComponent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodModel {
    public final String methodId;
    public final String title;
    public final boolean isActive;
    public final String imagePath;
    public final Integer minimumWalletCost;

    /**
     * Only imagePath is checked here, and a null one fails at once with an exception; methodId,
     * title and minimumWalletCost may be null.
     */
    public PaymentMethodModel(String methodId, String title, boolean isActive, String imagePath, Integer minimumWalletCost) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.methodId = methodId;
        this.title = title;
        this.isActive = isActive;
        this.imagePath = imagePath;
        this.minimumWalletCost = minimumWalletCost;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodModel)) {
            return false;
        }
        PaymentMethodModel model = (PaymentMethodModel) other;
        return Intrinsics.areEqual(this.methodId, model.methodId) &&
                Intrinsics.areEqual(this.title, model.title) &&
                this.isActive == model.isActive &&
                Intrinsics.areEqual(this.imagePath, model.imagePath) &&
                Intrinsics.areEqual(this.minimumWalletCost, model.minimumWalletCost);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps; Objects.hashCode turns a null id, title or path into 0.
        int hash = (ImageLoaderComponent.combineHash((Objects.hashCode(this.methodId) * 31 + Objects.hashCode(this.title)) * 31, 31, this.isActive) + Objects.hashCode(this.imagePath)) * 31;
        Integer num = this.minimumWalletCost;
        // A null minimumWalletCost adds nothing to the hash.
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // The printed labels are id and minimumCostWalletToStartCharge, not the field names
        // methodId and minimumWalletCost.
        return "PaymentMethodModel(id=" + this.methodId + ", title=" + this.title + ", isActive=" + this.isActive + ", imagePath=" + this.imagePath + ", minimumCostWalletToStartCharge=" + this.minimumWalletCost + ")";
    }
}
