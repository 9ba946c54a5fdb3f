/*
 * Holds the PIN-creation layout's views. bind() looks up the header, title, PIN field and content
 * frame by id, and fails at once if any is absent. It wraps the frame in the nested
 * LayoutContentBinding and takes the given view as the LinearLayout root.
 */
package com.normevio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.component.view.HeaderView;
import com.normevio.R;

/** View binding of fragment_create_biometric (PIN creation: header, title, PIN field, invalid-PIN notice). */
public final class FragmentCreateBiometricBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderView header;
    public final TextView titleText;
    public final PinView pinView;
    public final LayoutContentBinding layoutContent;

    public FragmentCreateBiometricBinding(LinearLayout rootView, HeaderView header, TextView titleText, PinView pinView, LayoutContentBinding layoutContent) {
        this.rootView = rootView;
        this.header = header;
        this.titleText = titleText;
        this.pinView = pinView;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateBiometricBinding bind(View view) {
        HeaderView header = ViewBindings.findChildViewById(view, R.id.header);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        PinView pinView = ViewBindings.findChildViewById(view, R.id.pinView);
        FrameLayout layoutContent = ViewBindings.findChildViewById(view, R.id.layoutContent);
        // All four children are required. The first missing one stops binding with a
        // NullPointerException before any object is built.
        if (header == null || titleText == null || pinView == null || layoutContent == null) {
            throw new NullPointerException("Missing required view in fragment_create_biometric");
        }
        // The view passed in must itself be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentCreateBiometricBinding((LinearLayout) view, header, titleText, pinView, new LayoutContentBinding(layoutContent));
    }

    /** The invalid-PIN notice. */
    public static final class LayoutContentBinding implements ViewBinding {
        /**
         * The nested binding exposes nothing but this frame, through getRoot().
         */
        private final FrameLayout rootView;

        public LayoutContentBinding(FrameLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }
}
