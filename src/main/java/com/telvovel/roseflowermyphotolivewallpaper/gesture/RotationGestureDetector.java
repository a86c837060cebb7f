package com.telvovel.roseflowermyphotolivewallpaper.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A detector used for discovering two-pointer rotation gestures.
 */
public class RotationGestureDetector extends TwoPointerGestureDetector {
    private final Listener listener;
    /**
     * True while a pointer sits within the edge slop. onRotationStart is held back until it
     * clears.
     */
    private boolean rotating;

    /**
     * The listener interface used to get gesture detection notifications.
     */
    public interface Listener {
        /**
         * Handles rotation gesture start.
         *
         * @param detector The detector reporting the event. 
         * @return Whether or not the detector should consider this event
         *         as handled.
         */
        boolean onRotationStart(RotationGestureDetector detector);

        /**
         * Handles a rotation gesture update event.
         *
         * @param detector The detector reporting the event. 
         * @return Whether this update was significant. Insignificant updates
         *         will not update the event stream.
         */
        boolean onRotationUpdate(RotationGestureDetector detector);

        /**
         * Handles a rotation gesture completion event.
         *
         * @param detector The detector reporting the event. 
         */
        void onRotationEnd(RotationGestureDetector detector);
    }

    public static class ListenerAdapter implements Listener {
        @Override
        public boolean onRotationUpdate(RotationGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onRotationStart(RotationGestureDetector detector) {
            return true;
        }

        @Override
        public void onRotationEnd(RotationGestureDetector detector) {}
    }

    public RotationGestureDetector(Context context, RotationGestureDetector.Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void reset() {
        super.reset();
        rotating = false;
    }

    @Override
    protected void handleStart(int actionCode, MotionEvent event) {
        switch (actionCode) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                // At least the second finger is on screen now.
                reset();
                // saveEvent reads pointers 0 and 1 of currentEvent, and this event now has a
                // second pointer.
                currentEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                saveEvent(event);
                // A gesture that begins near the edge does not start yet; a later move out of the
                // edge band starts it.
                rotating = isNearEdge(event);
                if (!rotating) {
                    inProgress = listener.onRotationStart(this);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Consider transitioning to "inProgress" because the pointer
                // has entered an okay area.
                if (rotating) {
                    // Rechecked on each move. The listener is told of the start as soon as neither
                    // pointer is near an edge.
                    rotating = isNearEdge(event);
                    if (!rotating) {
                        inProgress = listener.onRotationStart(this);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                // No op.
                if (!rotating) {
                }
                break;
        }
    }

    public float getRotation() {
        // Degrees from the current vector back to the previous one, not wrapped. Example: prev
        // (100,0) and cur (0,100) give -90. Crossing the ±180 line can give values near ±360.
        return (float) ((Math.atan2(prevVectorY, prevVectorX) -
                         Math.atan2(curVectorY, curVectorX))
                        * 180.0 / Math.PI);
    }

    @Override
    protected void handleInProgress(int actionCode, MotionEvent event) {
        switch (actionCode) {
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting pointer is still in this event, so both indices are valid and the
                // listener sees the last positions.
                saveEvent(event);
                if (!rotating) {
                    listener.onRotationEnd(this);
                }
                reset();
                break;

            case MotionEvent.ACTION_CANCEL:
                if (!rotating) {
                    listener.onRotationEnd(this);
                }
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                saveEvent(event);

                // Only accept the event if our relative pressure is within
                // a certain limit - this can help filter shaky data as a
                // finger is lifted.
                if (currentPressure / previousPressure > PRESSURE_THRESHOLD) {
                    final boolean updatePrevious = listener.onRotationUpdate(this);
                    // Only an accepted update moves the reference event; a refused one leaves the
                    // next angle measured from the older event.
                    if (updatePrevious) {
                        currentEvent.recycle();
                        currentEvent = MotionEvent.obtain(event);
                    }
                }
                break;
        }
    }
}
