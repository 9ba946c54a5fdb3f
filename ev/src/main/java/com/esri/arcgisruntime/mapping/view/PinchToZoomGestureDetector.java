/*
 * Turns multi-pointer touch events into map zooming. Each event with two or more pointers gets a
 * centroid focus point and a span measured from the pointers to it. Zooming begins once the span
 * has moved more than 10 dp from its value at gesture start. After that, every event divides the
 * map scale by the ratio of the current span to the previous one, anchored at the focus point. A
 * single-pointer event ends the gesture and clears all span state.
 */
package com.esri.arcgisruntime.mapping.view;

import android.graphics.Point;
import android.view.MotionEvent;

import com.esri.arcgisruntime.internal.q.f;

/**
 * Detects pinch-to-zoom scaling gestures and applies them to a target MapView.
 */
public final class PinchToZoomGestureDetector {

  private final float mDensity;
  private final MapView mMapView;

  private static final float SCALE_START_THRESHOLD_DP = 10.0f;

  private float mScaleFactor;
  private float mCurrentSpanX;
  private float mCurrentSpanY;
  private float mCurrentSpan;
  private float mPreviousSpan;
  private float mStartSpan;
  private Point mFocusPoint;
  private boolean mIsScaleInProgress;

  public PinchToZoomGestureDetector(MapView mapView) {
    f.a(mapView, "mapView");
    mMapView = mapView;
    // Converts pixel span changes to dp; at density 3, a 30 px change is 10 dp, which does not
    // exceed the threshold.
    mDensity = mapView.getResources().getDisplayMetrics().density;
  }

  public boolean onTouchEvent(MotionEvent event) {
    return handleTouchEvent(event);
  }

  private boolean handleTouchEvent(MotionEvent event) {
    int pointerCount = event.getPointerCount();
    boolean eventHandled = false;

    if (pointerCount > 1) {
      mFocusPoint = computeFocusPoint(event);
      mCurrentSpanX = 0;
      mCurrentSpanY = 0;

      for (int i = 0; i < pointerCount; i++) {
        mCurrentSpanX += Math.abs(event.getX(i) - mFocusPoint.x);
        mCurrentSpanY += Math.abs(event.getY(i) - mFocusPoint.y);
      }

      // With pointers at (0,0) and (60,80), the focus is (30,40), the sums are 60 and 80, and the
      // span is 100.
      mCurrentSpan = (float) Math.hypot(mCurrentSpanX, mCurrentSpanY);

      // Zero means no gesture is active; resetState restores it.
      if (mStartSpan == 0) {
        mStartSpan = mCurrentSpan;
      }

      float spanDiffDp = Math.abs(mStartSpan - mCurrentSpan) / mDensity;
      // The first event of a gesture has no previous span, so the factor stays 1.
      mScaleFactor = mPreviousSpan > 0 ? mCurrentSpan / mPreviousSpan : 1;

      if (mIsScaleInProgress) {
        if (mCurrentSpan > 0) {
          eventHandled = applyZoom();
        }
      } else {
        if (spanDiffDp > SCALE_START_THRESHOLD_DP) {
          mIsScaleInProgress = true;
          eventHandled = onScaleBegin();
        }
      }

      // Must run after the factor is computed, or the ratio would always be 1.
      mPreviousSpan = mCurrentSpan;
    } else {
      if (mIsScaleInProgress) {
        onScaleEnd();
      }
      resetState();
    }
    return eventHandled;
  }

  private boolean applyZoom() {
    // A span growing from 100 to 125 gives factor 1.25, so scale 10000 becomes 8000, zooming in.
    mMapView.zoomToScale(mMapView.getMapScale() / mScaleFactor, mFocusPoint.x, mFocusPoint.y);
    return true;
  }

  private Point computeFocusPoint(MotionEvent event) {
    int pointerCount = event.getPointerCount();
    float sum0x = 0;
    float sum0y = 0;

    for (int i = 0; i < pointerCount; i++) {
      sum0x += event.getX(i);
      sum0y += event.getY(i);
    }
    return new Point((int) (sum0x / pointerCount), (int) (sum0y / pointerCount));
  }

  private void resetState() {
    mIsScaleInProgress = false;
    mCurrentSpanX = 0;
    mCurrentSpanY = 0;
    mCurrentSpan = 0;
    mStartSpan = 0;
    mPreviousSpan = 0;
    mScaleFactor = 0;
  }

  private boolean onScaleBegin() {
    return true;
  }

  private void onScaleEnd() {
    // no-op
  }
}
