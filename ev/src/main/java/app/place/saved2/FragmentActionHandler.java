/*
 * Holds one callback whose job depends on the variant number given at construction, and applies it
 * to the stored fragment. Variant 0 opens a place's detail screen from the saved-places list.
 * Variant 1 opens the review editor for a comment. Variant 2 records a chosen payment method, and
 * any other value stores a building number in the tax-invoice form. Each branch casts both the
 * argument and the stored fragment to the types that branch needs, so a variant paired with the
 * wrong fragment throws ClassCastException.
 */
package app.place.saved2;

import app.navigation.Destinations;

import app.common.ImageLoaderHelper;

import app.address2.AddressModel;
import base.AddressFragmentRef;
import app.place.saved.PlaceSavedViewModel;
import app.review2.ActionStationReviewFragmentToEditReviewDialogFragment;

import kotlin.Pair;
import kotlin.Unit;

import android.os.Bundle;

import com.ixnelio.R;
import com.payment.presenter.method.PaymentMethodFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.method.PaymentMethodViewModel;

import share.data.domain.place.model.PlaceDetailModel;

import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import kotlin.Lazy;

public final class FragmentActionHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; SavedPlacesFragment builds this handler with 0 and sets it as
     * its adapter's click listener.
     */
    public final int variant;
    public final AddressFragmentRef fragment;

    public FragmentActionHandler(AddressFragmentRef addressFragmentRef, int i) {
        super(1);
        this.variant = i;
        this.fragment = addressFragmentRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        AddressFragmentRef target = this.fragment;
        switch (this.variant) {
            case 0:
                PlaceDetailModel it = (PlaceDetailModel) value;
                Intrinsics.checkNotNullParameter(it, "it");
                KProperty<Object>[] delegatedProperties = SavedPlacesFragment.$$delegatedProperties;
                SavedPlacesFragment savedPlacesFragment = (SavedPlacesFragment) target;
                Pair[] pairs = new Pair[2];
                // The detail destination receives the whole place under placeDetail and its name
                // under keyword.
                pairs[0] = new Pair<>("placeDetail", it);
                pairs[1] = new Pair<>("keyword", it.getName());
                Bundle bundleOf = BundleKt.bundleOf(pairs);
                PlaceSavedViewModel placeSavedViewModel = (PlaceSavedViewModel) ((Lazy) savedPlacesFragment.viewModel).getValue();
                placeSavedViewModel.getClass();
                // Navigation goes through the view model's navigator. The back stack is then
                // popped down to destination_place_detail2, which stays on the stack because
                // inclusive is false.
                placeSavedViewModel.navigator.navigate(Destinations.PlaceDetail.INSTANCE, bundleOf);
                ImageLoaderHelper.findNavController(savedPlacesFragment).popBackStack(R.id.destination_place_detail2, false);
                return Unit.INSTANCE;
            case 1:
                ReviewCommentModel review = (ReviewCommentModel) value;
                Intrinsics.checkNotNullParameter(review, "it");
                StationReviewFragment stationReviewFragment = (StationReviewFragment) target;
                ImageLoaderHelper.findNavController(stationReviewFragment).navigate(new ActionStationReviewFragmentToEditReviewDialogFragment(review));
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Number) value).intValue();
                PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) target;
                PaymentMethodViewModel viewModel = paymentMethodFragment.getViewModel();
                // Index and method are written together so that selectedIndex and selectedMethod
                // always describe the same entry of methods.
                viewModel.selectedIndex = intValue;
                viewModel.selectedMethod = viewModel.methods.get(intValue);
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                AddTaxInvoiceViewModel invoiceViewModel = ((AddTaxInvoiceFragment) target).getViewModel();
                invoiceViewModel.getClass();
                AddressModel addressModel = invoiceViewModel.form;
                addressModel.getClass();
                addressModel.buildingNumber = text;
                // Revalidates after every edit, so the form's state reflects the new building
                // number at once.
                invoiceViewModel.validateForm();
                return Unit.INSTANCE;
        }
    }
}
