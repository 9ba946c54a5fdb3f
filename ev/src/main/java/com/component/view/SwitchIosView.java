/*
 * Draws and animates an on/off switch: a pill-shaped track filled in the on or off color, plus a
 * round thumb with a shadow that slides between the ends. onSizeChanged derives all geometry from
 * the view size. onTouchEvent turns a tap into a state change, and setState and setStateAnimated
 * record the state and previous state that onDraw reads. onDraw lowers two progress values by 0.1
 * per frame and keeps calling invalidate until both reach zero, so a tap animates over about ten
 * frames. The checked flag survives configuration changes through SavedState.
 */
package com.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.view.ViewCompat;

import anim.Easing;

import resources.StyleableAttrs;

public final class SwitchIosView extends View {
    public OnCheckedChangeListener listener;
    public final Path thumbPath;
    public final RectF thumbRect;
    public float thumbRadius;
    public float thumbGap;
    public float trackHeight;
    public float verticalOffset;
    public float viewWidth;
    public float thumbSize;
    public float trackWidth;
    public float trackEnd;
    public float thumbMaxX;
    public float thumbMinX;
    public float shrinkScale;
    public float borderWidth;
    public float centerX;
    public float centerY;
    /**
     * Default colors, replaced by attribute values in the constructor.
     */
    public int onColor = -11282583;
    public int offColor = -1842205;
    public final Paint paint = new Paint();
    public final Path trackPath = new Path();
    public RadialGradient shadowShader;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator(2.0f);
    // 1 = off, 2 = turning on, 3 = turning off, 4 = on
    public int state = 1;
    /**
     * State before the last change; onDraw takes state minus previousState to choose how to place
     * the thumb.
     */
    public int previousState = 1;
    /**
     * Both progress values run from 1 down to 0 in onDraw. Move drives the thumb slide and
     * stretch, while press drives the track fill.
     */
    public float moveProgress;
    public float pressProgress;

    public boolean checked = false;

    /**
     * Parcel form of the checked flag. The int is written after the superclass data and read back
     * in the same order.
     */
    public static final class SavedState extends View.BaseSavedState {
        public static final SavedStateCreator CREATOR = new SavedStateCreator();
        public boolean checked;

        public static final class SavedStateCreator implements Parcelable.Creator<Parcelable> {
            @Override // android.os.Parcelable.Creator
            public final Parcelable createFromParcel(Parcel source) {
                SavedState savedState = new SavedState(source);
                // Runs after the superclass constructor has read its own part of the parcel, so
                // this int is the one writeToParcel wrote last.
                savedState.checked = 1 == source.readInt();
                return savedState;
            }

            @Override // android.os.Parcelable.Creator
            public final Parcelable[] newArray(int size) {
                return new SavedState[size];
            }
        }

        public SavedState(Parcel parcel) {
            super(parcel);
        }

        @Override // android.view.View.BaseSavedState, android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.view.View.BaseSavedState, android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.checked ? 1 : 0);
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public SwitchIosView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.thumbPath = new Path();
        this.thumbRect = new RectF();
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.SWITCH_IOS);
        try {
            int color = attributes.getColor(2, -11282583);
            int uncheckedColor = attributes.getColor(1, -1842205);
            // Indexes are positions in StyleableAttrs.SWITCH_IOS, and the default colors match the
            // field defaults.
            boolean checkedAttr = attributes.getBoolean(0, false);
            this.onColor = color;
            this.offColor = uncheckedColor;
            this.checked = checkedAttr;
            // Starts in a final state with no animation. When checked, previousState 1 and state 4
            // give onDraw a delta of 3, which places the thumb at thumbMaxX.
            this.state = checkedAttr ? 4 : 1;
        } finally {
            attributes.recycle();
        }
        // Layer type 1 is LAYER_TYPE_SOFTWARE, so this view is drawn in software.
        setLayerType(1, null);
    }

    public final void setState(int newState) {
        // checked flips only on reaching a final state: to true when 4 is set while unchecked, and
        // to false when 1 is set while checked. States 2 and 3 leave it unchanged.
        boolean wasChecked = this.checked;
        if (wasChecked || newState != 4) {
            if (wasChecked && newState == 1) {
                this.checked = false;
            }
        } else {
            this.checked = true;
        }
        // previousState moves only on a real change, so setting the same state twice keeps the
        // last transition for onDraw.
        if (this.state != newState) {
            this.previousState = this.state;
        }
        this.state = newState;
        // Uses postInvalidate, which may be called from outside the UI thread.
        postInvalidate();
    }

    public final synchronized void setStateAnimated(int newState) {
        // Only the final states 1 and 4 are accepted; any other value returns without a change.
        if (newState != 1 && newState != 4) {
            return;
        }
        // The track fill (pressProgress) restarts only when the target lies on the other side of
        // the previous state, such as 4 after 1 or 2.
        if ((newState == 4 && (this.previousState == 1 || this.previousState == 2)) || (newState == 1 && (this.previousState == 4 || this.previousState == 3))) {
            this.pressProgress = 1.0f;
        }
        this.moveProgress = 1.0f;
        setState(newState);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        int currentState = this.state;
        // State 3 still counts as on, so the track keeps the on color until the state becomes 1.
        boolean on = currentState == 4 || currentState == 3;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setColor(on ? this.onColor : this.offColor);
        Path track = this.trackPath;
        canvas.drawPath(track, paint);
        float press = this.pressProgress;
        float nextPress;
        // Each frame lowers press and move progress by 0.1, clamped at 0, before using them.
        if (press - 0.1f > 0.0f) {
            nextPress = press - 0.1f;
        } else {
            nextPress = 0.0f;
        }
        this.pressProgress = nextPress;
        float move = this.moveProgress;
        this.moveProgress = move - 0.1f > 0.0f ? move - 0.1f : 0.0f;
        AccelerateInterpolator interpolator = this.interpolator;
        // AccelerateInterpolator with factor 2 returns its input to the fourth power, so a
        // progress of 0.9 gives 0.6561.
        float interpolation = interpolator.getInterpolation(nextPress);
        float interpolation2 = interpolator.getInterpolation(this.moveProgress);
        // The white inner track is scaled by shrinkScale times press, or one minus press. When on,
        // it shrinks away to reveal the on color; when off, it grows until only a thin border of
        // off color shows.
        float scale = this.shrinkScale * (on ? interpolation : 1 - interpolation);
        float scaleOffset = (this.thumbMaxX + this.thumbRadius - this.centerX) * (on ? 1 - interpolation : interpolation);
        canvas.save();
        // The pivot lies between the center and thumbMaxX + thumbRadius. Turning on, the white
        // shape shrinks toward that right end; turning off, it grows out from there.
        canvas.scale(scale, scale, this.centerX + scaleOffset, this.centerY);
        paint.setColor(-1);
        canvas.drawPath(track, paint);
        canvas.restore();
        canvas.save();
        int stateNow = this.state;
        // After a tap from off, previousState is 2 and state is 4 (delta 2), so thumbX = thumbMaxX
        // * (1 - move^4). At width 100 that is 40.85 * 0.3439 ≈ 14.05 on the first frame and 40.85
        // at the end. Turning off leaves delta -2, which eases from thumbMinX through
        // Easing.interpolate.
        int stateDelta = stateNow - this.previousState;
        float thumbX;
        if (stateDelta != -3) {
            if (stateDelta != -2) {
                if (stateDelta != -1) {
                    float start;
                    float distance;
                    if (stateDelta != 1) {
                        if (stateDelta != 2) {
                            if (stateDelta != 3) {
                                // Delta 0, as in an initial or restored unchecked state, draws the
                                // thumb at the left end.
                                thumbX = 0.0f;
                            } else {
                                start = this.thumbMaxX;
                                distance = start - 0.0f;
                                thumbX = start - distance * interpolation2;
                            }
                        } else if (stateNow == 4) {
                            start = this.thumbMaxX;
                            distance = start - 0.0f;
                            thumbX = start - distance * interpolation2;
                        } else if (stateNow != 4) {
                            thumbX = 0.0f;
                        } else {
                            start = this.thumbMinX;
                            distance = start - 0.0f;
                            thumbX = start - distance * interpolation2;
                        }
                    } else if (stateNow == 2) {
                        thumbX = 0.0f - 0.0f * interpolation2;
                    } else if (stateNow != 4) {
                        thumbX = 0.0f;
                    } else {
                        start = this.thumbMaxX;
                        distance = start - this.thumbMinX;
                        thumbX = start - distance * interpolation2;
                    }
                } else if (stateNow == 3) {
                    float start = this.thumbMinX;
                    thumbX = Easing.interpolate(this.thumbMaxX, start, interpolation2, start);
                } else if (stateNow == 1) {
                    thumbX = 0.0f * interpolation2 + 0.0f;
                } else {
                    thumbX = 0.0f;
                }
            } else if (stateNow == 1) {
                thumbX = Easing.interpolate(this.thumbMinX, 0.0f, interpolation2, 0.0f);
            } else if (stateNow == 2) {
                thumbX = Easing.interpolate(this.thumbMaxX, 0.0f, interpolation2, 0.0f);
            } else {
                thumbX = 0.0f;
            }
        } else {
            thumbX = Easing.interpolate(this.thumbMaxX, 0.0f, interpolation2, 0.0f);
        }
        // Shifts down by verticalOffset so the shadow sits below the thumb; the thumb body is
        // drawn after shifting back up.
        canvas.translate(thumbX - 0.0f, this.verticalOffset);
        int stateAfter = this.state;
        // stretch widens the thumb by up to thumbGap. In final states it follows move progress, so
        // after a tap the thumb starts stretched and shrinks back to a circle as move reaches 0.
        float stretch = stateAfter == 3 || stateAfter == 2 ? 1 - interpolation2 : interpolation2;
        Path path = this.thumbPath;
        path.reset();
        RectF rectF = this.thumbRect;
        float two = 2;
        float halfBorder = this.borderWidth / two;
        // Only left and right are set here; top and bottom keep the values from onSizeChanged,
        // inset by half the border.
        rectF.left = halfBorder + 0.0f;
        rectF.right = this.trackWidth - halfBorder;
        path.arcTo(rectF, 90.0f, 180.0f);
        float stretchOffset = stretch * this.thumbGap;
        float halfBorder2 = this.borderWidth / two;
        rectF.left = stretchOffset + 0.0f + halfBorder2;
        rectF.right = stretchOffset + this.trackWidth - halfBorder2;
        path.arcTo(rectF, 270.0f, 180.0f);
        path.close();
        paint.setStyle(style);
        paint.setColor(-13421773);
        paint.setShader(this.shadowShader);
        canvas.drawPath(path, paint);
        paint.setShader(null);
        canvas.translate(0.0f, -this.verticalOffset);
        float size = this.thumbSize;
        // The thumb body is drawn at 98% around (thumbSize/2, thumbSize/2), slightly smaller than
        // its shadow.
        canvas.scale(0.98f, 0.98f, size / two, size / two);
        paint.setStyle(style);
        paint.setColor(-1);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The outline is half the border width and uses the on or off color.
        paint.setStrokeWidth(this.borderWidth * 0.5f);
        paint.setColor(on ? this.onColor : this.offColor);
        canvas.drawPath(path, paint);
        canvas.restore();
        // The shared Paint is reset after every frame, which is why anti-aliasing, style and color
        // are set again at the top of onDraw.
        paint.reset();
        // Keeps requesting frames while either progress value is above 0; this is the whole
        // animation loop.
        if (this.pressProgress > 0.0f || this.moveProgress > 0.0f) {
            invalidate();
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 0.65 times the given width, whatever the height spec says: width 100
        // gives height 65.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, (int) (size * 0.65f));
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        boolean restoredChecked = savedState.checked;
        // Restores straight into a final state without animation or a listener call, and leaves
        // previousState as it was.
        this.checked = restoredChecked;
        this.state = restoredChecked ? 4 : 1;
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.checked = this.checked;
        return savedState;
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Example for a 100 x 65 view: trackHeight 59.15, verticalOffset 5.85, thumbRadius 28.10,
        // thumbGap 5.62, borderWidth 2.96, thumbMaxX 40.85 and thumbMinX 35.23. shrinkScale always
        // comes out at 0.95, because borderWidth is 5% of the thumb height.
        float widthF = width;
        this.viewWidth = widthF;
        float heightF = height;
        float trackHeightF = 0.91f * heightF;
        this.trackHeight = trackHeightF;
        float usableWidth = widthF - 0.0f;
        float usableHeight = trackHeightF - 0.0f;
        float two = 2;
        this.centerX = (widthF + 0.0f) / two;
        this.centerY = (trackHeightF + 0.0f) / two;
        // The 9% of height below the track leaves room for the thumb shadow, which is drawn
        // shifted down.
        this.verticalOffset = heightF - trackHeightF;
        this.trackEnd = trackHeightF;
        this.trackWidth = trackHeightF;
        this.thumbSize = usableHeight;
        float halfThumb = usableHeight / two;
        float radius = 0.95f * halfThumb;
        this.thumbRadius = radius;
        float gap = this.thumbGap = 0.2f * radius;
        float border = this.borderWidth = (halfThumb - radius) * two;
        // thumbMaxX is the thumb's left edge when it rests at the right end of the track.
        // thumbMinX sits thumbGap further left, and the turn-off path eases from there.
        this.thumbMinX = (this.thumbMaxX = usableWidth - usableHeight) - gap;
        this.shrinkScale = 1 - border / usableHeight;
        float diameter = this.trackHeight;
        // The track is a pill made of two half circles of diameter trackHeight, one at each end,
        // joined by close().
        RectF rectF = new RectF(0.0f, 0.0f, diameter, diameter);
        Path path = this.trackPath;
        path.reset();
        path.arcTo(rectF, 90.0f, 180.0f);
        float right = this.viewWidth;
        rectF.left = right - this.trackHeight;
        rectF.right = right;
        path.arcTo(rectF, 270.0f, 180.0f);
        path.close();
        RectF rectF2 = this.thumbRect;
        rectF2.left = 0.0f;
        rectF2.right = this.trackWidth;
        float halfBorder = this.borderWidth / two;
        rectF2.top = 0.0f + halfBorder;
        rectF2.bottom = this.trackEnd - halfBorder;
        float shadowRadius = this.thumbSize / two;
        // Shadow gradient centered on the thumb, running from MEASURED_STATE_MASK (opaque black)
        // at the center to transparent 0 at its radius.
        this.shadowShader = new RadialGradient(shadowRadius, shadowRadius, shadowRadius, ViewCompat.MEASURED_STATE_MASK, 0, Shader.TileMode.CLAMP);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int currentState = this.state;
        // Taps count only in a final state and when at least one progress value has reached 0;
        // otherwise the event passes on to super.
        if ((currentState == 4 || currentState == 1) && this.pressProgress * this.moveProgress == 0.0f) {
            int action = event.getAction();
            // Action 0 (ACTION_DOWN) returns true so the view receives the rest of the gesture,
            // and the toggle happens on action 1 (ACTION_UP).
            if (action == 0) {
                return true;
            }
            if (action == 1) {
                int stateBefore = this.state;
                this.previousState = stateBefore;
                // The in-between state 2 or 3 is set and then replaced by setStateAnimated in the
                // same call, which leaves it as previousState for onDraw's delta.
                if (stateBefore == 1) {
                    setState(2);
                } else if (stateBefore == 4) {
                    setState(3);
                }
                this.moveProgress = 1.0f;
                invalidate();
                int transitionState = this.state;
                if (transitionState == 2) {
                    setStateAnimated(4);
                } else if (transitionState == 3) {
                    setStateAnimated(1);
                }
                // The listener gets the new checked value only after the state has settled.
                // setChecked and state restore never call it.
                OnCheckedChangeListener onCheckedChangeListener = this.listener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(this.checked);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public final void setChecked(boolean checked) {
        // Jumps to the final state without starting either progress value and without notifying
        // the listener.
        setState(checked ? 4 : 1);
    }

    public final void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
