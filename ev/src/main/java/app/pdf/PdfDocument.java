/*
 * View model holding PDF content as a string and a related file; both fields are mutable and start
 * as null.
 */
package app.pdf;

import app.ui.common.BaseViewModel;

import java.io.File;

public final class PdfDocument extends BaseViewModel {
    public String content;
    public File file;
}
