package util;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** The screens' names for androidx bundleOf: a bundle of the given key/value pairs (empty for none). */
public class Bundles {
    protected Bundles() {
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle of(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle create() {
        return BundleKt.bundleOf();
    }

    public static Bundle empty() {
        return BundleKt.bundleOf();
    }
}
