package na;

/** The screens' name for {@link permission.PermissionHelper} in this package. */
public class PermissionHelper extends permission.PermissionHelper {
}
