/*
 * Holds one PDFView in a public mutable field that callers share.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfHolder {
    public PDFView pdfView;
}
