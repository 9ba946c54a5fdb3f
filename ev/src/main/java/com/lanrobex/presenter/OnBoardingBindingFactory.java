/*
 * Builds the onboarding fragment's view binding from an inflated root by looking up seven child
 * views by id in a fixed order. Before each lookup, the id being checked is stored in a local, so
 * the thrown error names the first view that is missing. Lookups stop at the first null, and later
 * views are not checked. The shared INSTANCE is what OnBoardingFragment passes to its binding
 * delegate.
 */
package com.lanrobex.presenter;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrobex.R;
import com.lanrobex.databinding.FragmentOnboardingBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentOnboardingBinding.bind. The fragment uses it as the factory for
 * its view binding delegate.
 */
public final class OnBoardingBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View parameter of Function1.invoke.
     */
    public static final OnBoardingBindingFactory INSTANCE = new OnBoardingBindingFactory(1, FragmentOnboardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lanrobex/databinding/FragmentOnboardingBinding;", 0);

    public OnBoardingBindingFactory(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails at checkNotNullParameter before any lookup is made.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the id of the view currently being checked. For example, if pager is
        // absent, id is R.id.pager when the throw runs.
        int id = R.id.indicator;
        // Lookups keep the layout's order: indicator, layout, layoutCenter, layoutOne,
        // onboard_image, pager, layoutTwo.
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
        if (dotsIndicator != null) {
            id = R.id.layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (frameLayout != null) {
                id = R.id.layoutCenter;
                // layoutCenter and onboard_image must exist, but the binding does not keep them.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.layoutCenter)) != null) {
                    id = R.id.layoutOne;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutOne);
                    if (frameLayout2 != null) {
                        id = R.id.onboard_image;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.onboard_image)) != null) {
                            id = R.id.pager;
                            // The pager is kept in the binding, and the fragment registers its
                            // page change callback and adapter on it.
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                            if (viewPager2 != null) {
                                id = R.id.layoutTwo;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutTwo);
                                // This is the last check. Only when all seven lookups succeed is
                                // the binding built.
                                if (frameLayout3 != null) {
                                    // The root view must be a ConstraintLayout
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    // The binding holds only these five views. The cast root is
                                    // not passed in.
                                    return new FragmentOnboardingBinding(dotsIndicator, frameLayout, frameLayout2, viewPager2, frameLayout3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any lookup returns null. getResourceName gives the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
