/*
 * Holds one item's cost, description and name as strings bound to same-named JSON keys, with a
 * getter for each. equals, hashCode and toString use the same three fields in the same order.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * itemCost is held as a String. Nothing here parses it or checks that it is numeric.
 */
public final class TaxItem {
    @SerializedName("itemCost")
    private String itemCost;
    @SerializedName("itemDescription")
    private String itemDescription;
    @SerializedName("itemName")
    private String itemName;

    /**
     * A cost such as "100.50" comes back as text, so "100.5" and "100.50" are different values to
     * equals.
     */
    public final String getItemCost() {
        return this.itemCost;
    }

    public final String getItemDescription() {
        return this.itemDescription;
    }

    public final String getItemName() {
        return this.itemName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxItem)) {
            return false;
        }
        TaxItem taxItem = (TaxItem)object;
        // The comparison is null-safe through Intrinsics.areEqual and stops at the first mismatch,
        // starting with itemCost.
        if (!Intrinsics.areEqual(this.itemCost, taxItem.itemCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDescription, taxItem.itemDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemName, taxItem.itemName);
    }

    @Override
    public final int hashCode() {
        String itemCost = this.itemCost;
        // Example: itemCost "a" alone gives 97 * 31 * 31 = 93217, since two more steps follow it.
        int itemCostHash = itemCost == null ? 0 : itemCost.hashCode();
        String itemDescription = this.itemDescription;
        int itemDescriptionHash = itemDescription == null ? 0 : itemDescription.hashCode();
        String itemName = this.itemName;
        // An item with all three fields null hashes to 0. With only itemName "a" set, the hash is
        // 97.
        return (itemCostHash * 31 + itemDescriptionHash) * 31 + (itemName == null ? 0 : itemName.hashCode());
    }

    @Override
    public final String toString() {
        // A null field prints as the text null, the same as a string that holds null.
        String itemCost = this.itemCost;
        String itemDescription = this.itemDescription;
        String itemName = this.itemName;
        // The prefix is Item, not TaxItem.
        return "Item(itemCost=" + itemCost + ", itemDescription=" + itemDescription + ", itemName=" + itemName + ")";
    }
}
