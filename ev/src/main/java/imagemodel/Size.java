package imagemodel;

/** Written from its callers: the pixel size BitmapLoader asks Glide to load an image at. */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
