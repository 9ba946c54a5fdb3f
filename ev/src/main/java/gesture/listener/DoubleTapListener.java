/*
 * Handles a double tap by reading the tap's coordinates and returning true, so the GestureDetector
 * treats the gesture as consumed.
 */
package gesture.listener;

import explore.presenter.main.ExploreViewModel;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
  public final ExploreViewModel exploreViewModel;

  /**
   * The view model is stored exactly as given, with no null check.
   */
  public DoubleTapListener(ExploreViewModel exploreViewModel) {
    super();
    this.exploreViewModel = exploreViewModel;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    e.getX();
    e.getY();
    return true;
  }
}
