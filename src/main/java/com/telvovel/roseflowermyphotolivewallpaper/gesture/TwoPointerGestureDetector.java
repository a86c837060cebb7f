/*
 * Adds two-pointer geometry to the base detector. Each saved event records the vector from pointer
 * 0 to pointer 1, both in the last accepted event and in the new one, so a subclass can compare
 * their angles. It can also test whether either pointer is too close to a screen edge. Subclasses
 * must set currentEvent before calling saveEvent, and both events need at least two pointers.
 */
package com.telvovel.roseflowermyphotolivewallpaper.gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class TwoPointerGestureDetector extends BaseGestureDetector {
    /**
     * Edge margin in pixels from ViewConfiguration, already scaled to the display density.
     * isNearEdge counts anything within this distance of a screen side as near the edge.
     */
    private final float edgeSlop;
    private float maxX;
    private float maxY;
	protected float prevVectorY;
	protected float prevVectorX;
	protected float curVectorY;
	protected float curVectorX;
	private float pendingX;
	private float pendingY;

    public TwoPointerGestureDetector(Context context) {
        super(context);
        final ViewConfiguration config = ViewConfiguration.get(context);
        edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Converts pointer pointerIndex to raw screen coordinates by removing the offset between
     * pointer 0's local and raw position. An index past the pointer count gives 0, which
     * isNearEdge counts as near the left edge whenever edgeSlop is positive.
     */
    protected static float getAdjustedX(MotionEvent event, int pointerIndex) {
        final float offset = event.getX() - event.getRawX();
        return pointerIndex < event.getPointerCount()
                ? event.getX(pointerIndex) - offset : 0;
    }

    protected static float getAdjustedY(MotionEvent event, int pointerIndex) {
        final float offset = event.getY() - event.getRawY();
        return pointerIndex < event.getPointerCount()
                ? event.getY(pointerIndex) - offset : 0;
    }

    @Override
    protected void saveEvent(MotionEvent event) {
        super.saveEvent(event);
        // currentEvent is the last event the listener accepted, not the last one received. So the
        // previous vector spans every rejected update since that event.
        final MotionEvent prev = currentEvent;
        pendingX = -1;
        pendingY = -1;

        final float prevPrimaryCurrX = prev.getX(0);
        final float prevPrimaryCurrY = prev.getY(0);
        final float prevSecondaryCurrX = prev.getX(1);
        final float prevSecondaryCurrY = prev.getY(1);
        prevVectorX = prevSecondaryCurrX - prevPrimaryCurrX;
        prevVectorY = prevSecondaryCurrY - prevPrimaryCurrY;

        final float primaryCurrX = event.getX(0);
        final float primaryCurrY = event.getY(0);
        final float secondaryCurrX = event.getX(1);
        final float secondaryCurrY = event.getY(1);
        // Example: pointers at (100,200) and (160,280) give a vector of (60,80). The rotation
        // subclass takes atan2 of the old and new vectors to get the angle turned.
        curVectorX = secondaryCurrX - primaryCurrX;
        curVectorY = secondaryCurrY - primaryCurrY;
    }

    /**
     * Returns whether either of the first two pointers lies within the edge slop of the screen.
     */
    protected boolean isNearEdge(MotionEvent event) {
        // The edge bounds are rebuilt from the display metrics on every call. Example: a width of
        // 1080 with an edge slop of 24 leaves x from 24 to 1056 as away from the edge.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        maxX = metrics.widthPixels - edgeSlop;
        maxY = metrics.heightPixels - edgeSlop;
        final float safeLeft = edgeSlop;
        final float safeTop = edgeSlop;
        final float safeRight = maxX;
        final float safeBottom = maxY;

        // Raw coordinates are used because the margins are measured against the whole screen, not
        // the view.
        final float primaryX = event.getRawX();
        final float primaryY = event.getRawY();
        final float secondaryX = getAdjustedX(event, 1);
        final float secondaryY = getAdjustedY(event, 1);
        final boolean primaryNearEdge = primaryX < safeLeft || primaryY < safeTop
                || primaryX > safeRight || primaryY > safeBottom;
        final boolean secondaryNearEdge = secondaryX < safeLeft || secondaryY < safeTop
                || secondaryX > safeRight || secondaryY > safeBottom;
        return (primaryNearEdge && secondaryNearEdge) || primaryNearEdge || secondaryNearEdge;
    }
}
