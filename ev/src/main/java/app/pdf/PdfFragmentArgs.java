/*
 * Navigation arguments for the PDF screen, carrying an optional string read from a Bundle under
 * "base64PDF". When the key is absent, the value falls back to an empty string, and equality and
 * hashing follow that one string.
 */
package app.pdf;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import args.BundleArgsValidator;


import kotlin.jvm.internal.Intrinsics;

public final class PdfFragmentArgs implements NavArgs {

    public final String base64PDF;

    public PdfFragmentArgs() {
        // Uses the same empty default that fromBundle applies when the key is missing.
        this("");
    }

    public PdfFragmentArgs(String base64PDF) {
        this.base64PDF = base64PDF;
    }

    public static final PdfFragmentArgs fromBundle(Bundle bundle) {
        String str = BundleArgsValidator.hasArgument(bundle, "bundle", PdfFragmentArgs.class, "base64PDF") ? bundle.getString("base64PDF") : "";
        return new PdfFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFragmentArgs)) {
            return false;
        }
        PdfFragmentArgs pdfFragmentArgs = (PdfFragmentArgs) obj;
        return Intrinsics.areEqual(this.base64PDF, pdfFragmentArgs.base64PDF);
    }

    @Override
    public final int hashCode() {
        String str = this.base64PDF;
        // A null string hashes to 0, which matches equals treating two null strings as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PDFFragmentArgs(base64PDF=").append(this.base64PDF).append(")").toString();
    }
}
