package core.extension.files;

/**
 * Written from its callers (app.image.BitmapScaler, CompressImageTask): how a bitmap is fitted to
 * a target size, CROP (fill it and cut the overflow) or FIT (fit inside it).
 */
public enum ScalingLogic {
    CROP,
    FIT
}
