package delegate;

import androidx.fragment.app.Fragment;

import lazysupport.Lazy2;

import org.koin.androidx.scope.FragmentExtKt;

/**
 * Koin scopes of the Java screens.
 */
public final class ComponentDelegate {
    private ComponentDelegate() {
    }

    /** The fragment's own scope, linked to its activity's scope, created on first read. */
    public static Lazy2 fragmentScope(Fragment fragment) {
        return new Lazy2(FragmentExtKt.fragmentScope(fragment, true));
    }
}
