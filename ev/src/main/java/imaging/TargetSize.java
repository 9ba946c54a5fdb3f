package imaging;

/** The station adapter's name for {@link imagemodel.Size}. */
public final class TargetSize extends imagemodel.Size {
    public TargetSize(int width, int height) {
        super(width, height);
    }
}
