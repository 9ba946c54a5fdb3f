package imaging;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

/** Written from its callers (ImageLoaderHelper, BitmapLoader): the Glide model and options of a load. */
public final class ImageOptions {
    private ImageOptions() {
    }

    /** The image path as a Glide URL model. */
    public static GlideUrl buildUrl(String imagePath) {
        return new GlideUrl(imagePath);
    }

    /** The caller's options, or fresh default options when it passes none. */
    public static RequestOptions buildOptions(RequestOptions options) {
        return options != null ? options : new RequestOptions();
    }
}
