// Stand-in for PdfiumAndroid (com.shockwave.pdfium, native PDF renderer): an opened document with its pages' sizes in
// points as read from the file; it has no metadata, bookmarks or links.
package com.shockwave.pdfium;

import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    /** Width and height in points (1/72 inch) of each page, in page order. */
    final List<int[]> pages = new ArrayList<>();

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
