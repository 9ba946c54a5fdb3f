/*
 * Backs the tax-invoice address form by keeping every entered value in one mutable AddressModel
 * and telling the view, through sendEvent, whether the tax ID passes its check digit and whether
 * saving may be enabled. onIdChanged stores the ID, sends Verified or Unverified, then reruns
 * validateForm, so both events reflect the same ID. validateForm calls isIdValid itself, so a bad
 * ID alone keeps saving off for non-foreigners.
 */
package com.gartevex.presenter.addtax;

import app.address2.AddressModel;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.payment3.TaxSaver;

import region.model.ProvinceModel;

import repository.AddressRepository;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import app.ui.common.BaseViewModel;

import kotlin.text.StringsKt;

public final class AddTaxInvoiceViewModel extends BaseViewModel {
    public List<ProvinceModel> addresses;
    public final AddressModel form;
    public final TaxSaver navigator;
    public final AddressRepository repository;
    public Object state;

    public AddTaxInvoiceViewModel(AddressRepository repository, TaxSaver navigator) {
        this.repository = repository;
        this.navigator = navigator;
        this.addresses = EmptyList.INSTANCE;
        this.form = new AddressModel(0);
        this.state = EmptyList.INSTANCE;
    }

    public final void onIdChanged(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AddressModel form = this.form;
        form.getClass();
        form.taxId = id;
        if (isIdValid()) {
            sendEvent(AddTaxState.Verified.INSTANCE);
        } else {
            sendEvent(AddTaxState.Unverified.INSTANCE);
        }
        validateForm();
    }

    public final void validateForm() {
        AddressModel addressModel = this.form;
        boolean z = false;
        // Company and every address field must be non-empty before the foreigner, juristic and ID
        // checks are considered.
        if (addressModel.buildingNumber.length() > 0 && addressModel.company.length() > 0 && addressModel.province.length() > 0 && addressModel.district.length() > 0 && addressModel.subDistrict.length() > 0 && addressModel.postCode.length() > 0) {
            Boolean bool = addressModel.isForeigner;
            Boolean bool2 = Boolean.FALSE;
            // Passes only for a non-foreigner (a null isForeigner fails) with isJuristic set and a
            // valid ID; a juristic entry also needs a non-blank five-character branch, while a
            // non-juristic one needs none.
            if (Intrinsics.areEqual(bool, bool2) && addressModel.isJuristic != null && isIdValid() && ((!StringsKt.isBlank(addressModel.taxBranch) && addressModel.taxBranch.length() == 5 && Intrinsics.areEqual(addressModel.isJuristic, Boolean.TRUE)) || Intrinsics.areEqual(addressModel.isJuristic, bool2))) {
                z = true;
            }
        }
        // Foreigners may save without a complete local address
        if (!z && Intrinsics.areEqual(addressModel.isForeigner, Boolean.TRUE)) {
            z = true;
        }
        sendEvent(new AddTaxState.ShowSaveButton(z));
    }

    public final boolean isIdValid() {
        AddressModel addressModel = this.form;
        // Empty input, wrong length and any non-digit are rejected in that order, so the parsing
        // below only ever sees digits.
        if (addressModel.taxId.length() <= 0) {
            return false;
        }
        String str = addressModel.taxId;
        if (str.length() != 13) {
            return false;
        }
        int length = str.length();
        for (int charAt = 0; charAt < length; charAt++) {
            if (!Character.isDigit(str.charAt(charAt))) {
                return false;
            }
        }
        ArrayList digits = new ArrayList<>(str.length());
        for (int index = 0; index < str.length(); index++) {
            digits.add(Integer.valueOf(Integer.parseInt(String.valueOf(str.charAt(index)))));
        }
        // Weighted sum of the first 12 digits; the 13th digit is the check digit
        IntIterator it = IntProgression.Companion.fromClosedRange(0, 11, 1).iterator();
        int sum = 0;
        while (it.hasNext()) {
            int position = it.nextInt();
            // Weights run from 13 at position 0 down to 2 at position 11.
            sum += (13 - position) * ((Number) digits.get(position)).intValue();
        }
        // Example: a sum of 100 gives 100 % 11 = 1, then 11 - 1 = 10, then 10 % 10 = 0, so the
        // last digit must be 0; a sum of 121 gives 0, then 11, then 1.
        int checkDigit = (11 - (sum % 11)) % 10;
        return ((Number) digits.get(12)).intValue() == checkDigit;
    }
}
