/*
 * Lifecycle observer that drops the cached view binding held by a FragmentViewBindingProperty when
 * its owner is destroyed, so the binding and its views are not held past that point.
 */
package app.ui.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public final class ReleaseOnDestroyObserver implements DefaultLifecycleObserver {
    public final FragmentViewBindingProperty<ViewBinding> holder;

    public ReleaseOnDestroyObserver(final FragmentViewBindingProperty<ViewBinding> holder) {
        this.holder = holder;
    }

    @Override
    public void onDestroy(final LifecycleOwner lifecycleOwner) {
        this.holder.value = null;
    }
}
