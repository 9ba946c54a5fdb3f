/*
 * Listener that makes the bottom navigation view visible as an animation starts and removes it
 * from the layout when it ends, so a hide animation plays on a visible view.
 */
package app.common;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavAnimationListener implements Animation.AnimationListener {
    public final BottomNavigationView navigationView;

    public BottomNavAnimationListener(BottomNavigationView bottomNavigationView) {
        this.navigationView = bottomNavigationView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View view = this.navigationView;
        view.clearAnimation();
        // 8 is View.GONE, so after the animation is cleared the view takes no layout space.
        view.setVisibility(8);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE, so the view shows while the animation runs.
        this.navigationView.setVisibility(0);
    }
}
