// Stand-in for PdfiumAndroid (com.shockwave.pdfium), the native PDF renderer android-pdf-viewer's PDFView uses: it
// reads the document's pages and their MediaBox sizes from the file (uncompressed page dictionaries, as simple PDF
// writers produce) and, as a renderer on a device without one, paints each page plain white.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.util.Size;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return newDocument(out.toByteArray(), password);
        }
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    /**
     * The password is ignored, unlike Pdfium, which uses it to open encrypted documents.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF file");
        PdfDocument document = new PdfDocument();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // the page's own MediaBox, else the first one in the file (inherited from the page tree), else A4
            int end = text.indexOf("endobj", page.end());
            String object = text.substring(text.lastIndexOf("obj", page.start()), end < 0 ? text.length() : end);
            Matcher box = MEDIA_BOX.matcher(object);
            if (!box.find()) box = MEDIA_BOX.matcher(text);
            document.pages.add(box.find(0) ? new int[]{Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))} : new int[]{595, 842});
        }
        if (document.pages.isEmpty()) throw new IOException("No pages");
        return document;
    }

    public int getPageCount(PdfDocument document) {
        return document.pages.size();
    }

    public long openPage(PdfDocument document, int pageIndex) {
        // The page index serves as the handle, where Pdfium returns a native page pointer.
        return pageIndex;
    }

    public Size getPageSize(PdfDocument document, int index) {
        int[] points = document.pages.get(index);
        return new Size(points[0] * dpi / 72, points[1] * dpi / 72);
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument document) {
        document.pages.clear();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int pageIndex) {
        return Collections.emptyList();
    }

    /**
     * The rotate argument is ignored here, while Pdfium applies it when mapping.
     */
    public RectF mapRectToDevice(PdfDocument document, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        int[] points = document.pages.get(pageIndex);
        float sx = sizeX / (float) points[0], sy = sizeY / (float) points[1];
        // PDF space has its origin at the bottom left, the device at the top left
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy, startX + coords.right * sx,
                startY + (points[1] - coords.bottom) * sy);
    }
}
