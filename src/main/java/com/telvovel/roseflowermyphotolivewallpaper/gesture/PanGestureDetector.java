package com.telvovel.roseflowermyphotolivewallpaper.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * A detector used for discovering pan gestures.
 * A pan gesture is a translation of the centroid of all pointers.
 */
public class PanGestureDetector extends BaseGestureDetector {
    /**
     * Reported as the translation whenever the pointer count changes between events.
     */
    private static final PointF ZERO_POINT = new PointF();

    private PointF currentCentroid;
    private PointF previousCentroid;

    /**
     * The total translation accumulated so far.
     */
    private PointF accumulatedTranslation = new PointF();

    /**
     * The translation since the last event in the gesture.
     */
    private PointF translation = new PointF();

    private final PanGestureDetector.Listener listener;

    /**
     * The listener interface used to get gesture detection notifications.
     */
    public interface Listener {
        /**
         * Handles pan gesture start.
         *
         * @param detector The detector reporting the event.
         * @return Whether or not the detector should consider this event
         *         as handled.
         */
        boolean onPanStart(PanGestureDetector detector);

        /**
         * Handles a pan gesture update event.
         *
         * @param detector The detector reporting the event.
         * @return Whether this update was significant. Insignificant updates
         *         will not update the event stream.
         */
        boolean onPanUpdate(PanGestureDetector detector);

        /**
         * Handles a pan gesture completion event.
         *
         * @param detector The detector reporting the event. 
         */
        void onPanEnd(PanGestureDetector detector);
    }

    /**
     * A convenience class to extend when you only want to implement a subset
     * of the listener methods.
     */
    public static class ListenerAdapter implements PanGestureDetector.Listener {
        @Override
        public boolean onPanUpdate(PanGestureDetector detector) {
            // Returning false keeps the reference event in place, so each later translation is
            // measured from the last accepted event.
            return false;
        }

        @Override
        public boolean onPanStart(PanGestureDetector detector) {
            return true;
        }

        @Override
        public void onPanEnd(PanGestureDetector detector) {}
    }

    public PanGestureDetector(Context context,
                              PanGestureDetector.Listener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Computes the centroid of the given MotionEvent.
     * The centroid is defined as the average of all pointer positions.
     */
    private PointF computeCentroid(MotionEvent event) {
        // A MotionEvent always has at least one pointer, so the division is defined. Example:
        // pointers at (0,0) and (100,50) give (50,25).
        final int pointerCount = event.getPointerCount();
        float x = 0.0f;
        float y = 0.0f;
        for (int i = 0; i < pointerCount; ++i) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / pointerCount, y / pointerCount);
    }

    @Override
    protected void handleStart(int actionCode, MotionEvent event) {
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                // A new down starts a fresh gesture, so stale events are recycled first.
                reset();
                // saveEvent reads currentEvent, so it must be set first. With both events equal,
                // the first translation is zero.
                currentEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                saveEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // The gesture starts on the first move after a down. If the listener returns
                // false, the next move asks again.
                inProgress = listener.onPanStart(this);
                break;
        }
    }

    public PointF getTranslation() {
        return translation;
    }

    @Override
    protected void handleInProgress(int actionCode, MotionEvent event) {
        switch (actionCode) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener sees the final state before reset recycles the stored events.
                listener.onPanEnd(this);
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                saveEvent(event);

                // Only accept the event if our relative pressure is within
                // a certain limit - this can help filter shaky data as a
                // finger is lifted.
                 if (currentPressure / previousPressure > PRESSURE_THRESHOLD) {
                    final boolean updatePrevious = listener.onPanUpdate(this);
                    // Only an accepted update advances the reference event. Otherwise the next
                    // translation is still measured from the older event.
                    if (updatePrevious) {
                        currentEvent.recycle();
                        currentEvent = MotionEvent.obtain(event);
                    }
                }
                break;
        }
    }

    @Override
    protected void saveEvent(MotionEvent event) {
        super.saveEvent(event);
        final MotionEvent prev = currentEvent;
        currentCentroid = computeCentroid(event);
        previousCentroid = computeCentroid(prev);
        // Adding or lifting a finger makes the centroid jump, so that step reports zero instead.
        final boolean pointerCountChanged = prev.getPointerCount() != event.getPointerCount();
        translation = pointerCountChanged ?
                ZERO_POINT :
                new PointF(currentCentroid.x - previousCentroid.x,
                        currentCentroid.y - previousCentroid.y);
        // Every saved move is added, including moves that fail the pressure check.
        accumulatedTranslation.x += translation.x;
        accumulatedTranslation.y += translation.y;
    }
}
