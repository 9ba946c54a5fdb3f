/*
 * Holds the typed arguments of a keyword-search screen and rebuilds them from a Bundle. fromBundle
 * checks each required key in turn and throws IllegalArgumentException at the first one missing. A
 * bundle lacking both keyword and latitude therefore reports only keyword. The keyword must also
 * be non-null, and isRoutingMode is the only optional value, defaulting to false. equals, hashCode
 * and toString cover all five values, so two instances with the same contents are interchangeable.
 */
package app.search.presenter;

import args.BundleArgsValidator;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.review2.ImageLoaderComponent;


import kotlin.jvm.internal.Intrinsics;

public final class SearchByKeywordFragmentArgs implements NavArgs {
    public final float latitude;
    public final boolean isRoutingMode;
    public final String keyword;
    public final float longitude;
    public final boolean isSearchStatePlace;

    /**
     * Parameters run keyword, place flag, longitude, latitude, routing flag, and longitude comes
     * before latitude, so swapping the two still compiles.
     */
    public SearchByKeywordFragmentArgs(String keyword, boolean isSearchStatePlace, float longitude, float latitude, boolean isRoutingMode) {
        this.keyword = keyword;
        this.isSearchStatePlace = isSearchStatePlace;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isRoutingMode = isRoutingMode;
    }

    public static final SearchByKeywordFragmentArgs fromBundle(Bundle bundle) {
        // keyword goes through a separate validator that is given the bundle name and this class,
        // while the later keys use containsKey directly.
        if (!BundleArgsValidator.hasArgument(bundle, "bundle", SearchByKeywordFragmentArgs.class, "keyword")) {
            throw new IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("keyword");
        // A present key holding null is rejected too, so keyword is never null in an instance
        // built here.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
        }
        // The presence check is needed because getBoolean returns false for a missing key, which
        // would hide the absence.
        if (!bundle.containsKey("isSearchStatePlace")) {
            throw new IllegalArgumentException("Required argument \"isSearchStatePlace\" is missing and does not have an android:defaultValue");
        }
        boolean searchStatePlace = bundle.getBoolean("isSearchStatePlace");
        if (!bundle.containsKey("longitude")) {
            throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
        }
        // Checked for the same reason: getFloat returns 0.0f for a missing key.
        float longitudeValue = bundle.getFloat("longitude");
        if (!bundle.containsKey("latitude")) {
            throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
        }
        float latitudeValue = bundle.getFloat("latitude");
        // An absent isRoutingMode becomes false instead of throwing.
        return new SearchByKeywordFragmentArgs(string, searchStatePlace, longitudeValue, latitudeValue, bundle.containsKey("isRoutingMode") ? bundle.getBoolean("isRoutingMode") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchByKeywordFragmentArgs)) {
            return false;
        }
        SearchByKeywordFragmentArgs searchByKeywordFragmentArgs = (SearchByKeywordFragmentArgs) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Intrinsics.areEqual(this.keyword, searchByKeywordFragmentArgs.keyword) && this.isSearchStatePlace == searchByKeywordFragmentArgs.isSearchStatePlace && Float.compare(this.longitude, searchByKeywordFragmentArgs.longitude) == 0 && Float.compare(this.latitude, searchByKeywordFragmentArgs.latitude) == 0 && this.isRoutingMode == searchByKeywordFragmentArgs.isRoutingMode;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiply-by-31 steps, keyword first and isRoutingMode last, and
        // calls keyword.hashCode(), so keyword must be non-null here.
        return Boolean.hashCode(this.isRoutingMode) + ((Float.hashCode(this.latitude) + ((Float.hashCode(this.longitude) + ImageLoaderComponent.combineHash(this.keyword.hashCode() * 31, 31, this.isSearchStatePlace)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchByKeywordFragmentArgs(keyword=");
        sb.append(this.keyword);
        sb.append(", isSearchStatePlace=");
        sb.append(this.isSearchStatePlace);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", isRoutingMode=");
        return sb.append(this.isRoutingMode).append(")").toString();
    }
}
