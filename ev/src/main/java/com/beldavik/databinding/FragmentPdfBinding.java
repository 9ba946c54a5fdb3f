package com.beldavik.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.component.view.HeaderView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding of fragment_pdf: the header and the PDF view, built by PDFFragment's ViewBindingFactory;
 * the root is the layout both sit in.
 */
public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final PDFView pdfView;

  public FragmentPdfBinding(@NonNull HeaderView header, @NonNull PDFView pdfView) {
    this.header = header;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) header.getParent();
  }
}
