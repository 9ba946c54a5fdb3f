/*
 * Holds the three views of the home fragment's layout. bind does no lookups itself: it hands the
 * root view to Binder2, which checks for the bottom navigation, the progress overlay and a third
 * required view, and throws naming the first one missing. A binding built through bind therefore
 * has no null fields.
 */
package com.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ProgressBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.home.presenter.Binder2;

/** View binding of fragment_home (its binder is com/home/presenter/Binder2.java). */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ProgressBinding progressOverLay;

    public FragmentHomeBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ProgressBinding progressOverLay) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.progressOverLay = progressOverLay;
    }

    public static FragmentHomeBinding bind(View view) {
        // invoke returns Object, so the result is cast back to this binding type.
        return (FragmentHomeBinding) Binder2.INSTANCE.invoke(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
