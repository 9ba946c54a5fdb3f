package app.args;

/** This package's name for {@link args.BundleArgsValidator}. */
public final class BundleArgsValidator extends args.BundleArgsValidator {
    private BundleArgsValidator() {
    }
}
