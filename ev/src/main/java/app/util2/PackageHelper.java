/*
 * Wraps package manager lookups for the stored context and reports whether the binder caller is an
 * instant app.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;


/**
 * Helper for interacting with the Android package manager.
 */
public final class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Ruft ApplicationInfo mit den angegebenen Flags ab.
     */
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // Arguments are reordered to match PackageManager's signature. An unknown package throws
        // NameNotFoundException.
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Ruft PackageInfo mit den angegebenen Flags ab.
     */
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // A call from this process's own UID uses AppUtils' check, which is cached per application
        // context. Other callers are resolved by UID to a package name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppUtils.isInstantApp2(this.context);
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A UID with no package name counts as not an instant app.
        return nameForUid != null ? this.context.getPackageManager().isInstantApp(nameForUid) : false;
    }
}
