/*
 * Carries the single taxInfo navigation argument for the add-tax-invoice screen and rebuilds it
 * from a Bundle. fromBundle first checks that the key is present, then that TaxInfoModel can be
 * stored in a Bundle, and only then reads the value. equals, hashCode and toString all depend only
 * on taxInfo.
 */
package addtax.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.tax.model.TaxInfoModel;
import androidx.navigation.NavArgs;

public final class AddTaxInvoiceFragmentArgs implements NavArgs {
   public final TaxInfoModel taxInfo;

   public AddTaxInvoiceFragmentArgs(TaxInfoModel taxInfo) {
      this.taxInfo = taxInfo;
   }

   public static final AddTaxInvoiceFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The bundle gets this class's loader so the stored TaxInfoModel can be unmarshalled when
      // get runs.
      bundle.setClassLoader(AddTaxInvoiceFragmentArgs.class.getClassLoader());
      // A missing key throws; a key that is present but holds null passes and gives a null
      // taxInfo.
      if (!bundle.containsKey("taxInfo")) {
         throw new IllegalArgumentException("Required argument \"taxInfo\" is missing and does not have an android:defaultValue");
      }
      // Throws if TaxInfoModel is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(TaxInfoModel.class)
              && !Serializable.class.isAssignableFrom(TaxInfoModel.class)) {
         throw new UnsupportedOperationException(TaxInfoModel.class.getName()
                 .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // Bundle.get returns Object, so the stored value is cast to TaxInfoModel here.
      TaxInfoModel taxInfo = (TaxInfoModel)bundle.get("taxInfo");
      return new AddTaxInvoiceFragmentArgs(taxInfo);
   }

   @Override
   public final boolean equals(Object other) {
      // Two args are equal if they are the same instance or their taxInfo values match under
      // Intrinsics.areEqual.
      if (this != other) {
         if (!(other instanceof AddTaxInvoiceFragmentArgs)) {
            return false;
         }

         AddTaxInvoiceFragmentArgs args = (AddTaxInvoiceFragmentArgs)other;
         if (!Intrinsics.areEqual(this.taxInfo, args.taxInfo)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      TaxInfoModel taxInfo = this.taxInfo;
      int result;
      // A null taxInfo hashes to 0, consistent with equals treating two nulls as equal.
      if (taxInfo == null) {
         result = 0;
      } else {
         result = taxInfo.hashCode();
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // With a null taxInfo this gives AddTaxInvoiceFragmentArgs(taxInfo=null).
      return builder.append("AddTaxInvoiceFragmentArgs(taxInfo=").append(this.taxInfo).append(")").toString();
   }
}
