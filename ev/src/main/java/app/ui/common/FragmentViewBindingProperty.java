/*
 * Returns the cached binding when one exists. Otherwise it binds requireView through the factory
 * and caches the result only while the view lifecycle is not yet DESTROYED.
 */
package app.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Binding delegate of a fragment: binds the fragment's view on first read and caches the binding
 * until the view's lifecycle is destroyed (ReleaseOnDestroyObserver then drops it).
 */
public final class FragmentViewBindingProperty<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {
    public final Fragment fragment;
    public final Function1<View, T> viewBindingFactory;
    /**
     * Null until the first read that caches a binding.
     */
    public T value;

    public FragmentViewBindingProperty(Fragment fragment, Function1<View, T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        T binding = this.value;
        if (binding != null) {
            return binding;
        }
        // The view lifecycle owner and requireView both throw when the fragment has no view, so
        // reads work only between view creation and view destruction.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        binding = this.viewBindingFactory.invoke(this.fragment.requireView());
        // When the view lifecycle is already DESTROYED, the new binding is returned but not
        // cached, so no stale view is kept.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            // One observer is registered for each cached binding. Later reads return early from
            // the cache and add no more observers.
            lifecycle.addObserver(new ReleaseOnDestroyObserver((FragmentViewBindingProperty<ViewBinding>) this));
            this.value = binding;
        }
        return binding;
    }
}
