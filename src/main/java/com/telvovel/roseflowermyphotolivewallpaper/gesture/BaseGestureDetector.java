package com.telvovel.roseflowermyphotolivewallpaper.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * The base class for pointer-based gesture detectors.
 */
public abstract class BaseGestureDetector {
    /**
     * Updates are only reported while the ratio of the current event's
     * pressure to the previous event's pressure is above this threshold.
     */
    protected static final float PRESSURE_THRESHOLD = 0.67f;

    protected final Context context;
    protected boolean inProgress;
    protected MotionEvent previousEvent;
    protected MotionEvent currentEvent;
    protected float currentPressure;
    protected float previousPressure;
    protected long timeDelta;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    /**
     * Resets the detector's internal state.
     * Subclasses should call super.reset() when overriding this method.
     */
    protected void reset() {
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        inProgress = false;
    }

    /**
     * Subclasses should override this method to handle
     * state changes leading up to the <code>inProgress</code> state.
     */
    protected abstract void handleStart(int actionCode, MotionEvent event);

    /**
     * All gesture detectors need to be called through this method to be able to detect
     * gestures. This method delegates work to handler methods (handleStart(),
     * handleInProgress()). Those methods should
     * be overriden by subclasses to provide the gesture detection.
     *
     * @param event The event item containing the current state of the event.
     * @return Returns true if the event was processed, false otherwise.
     */
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP reach
        // the handlers as plain codes whichever pointer changed.
        final int actionCode = event.getAction() & MotionEvent.ACTION_MASK;

        if (!inProgress) {
            handleStart(actionCode, event);
        } else {
            handleInProgress(actionCode, event);
        }

        // Every event is reported as consumed, even when neither handler acted on it.
        return true;
    }

    /**
     * Subclasses should override this method to handle state changes
     * when a gesture is in progress.
     */
    protected abstract void handleInProgress(int actionCode, MotionEvent event);

    /**
     * Subclasses should override this method to save the relevant
     * aspects of the motion event they want to examine.
     */
    protected void saveEvent(MotionEvent event) {
        // Requires currentEvent to be set, which handleStart does before the first call.
        // currentEvent stays the reference here; only previousEvent is replaced.
        final MotionEvent prevEvent = currentEvent;

        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        // A copy is kept because the framework may reuse the event it passed to onTouchEvent.
        previousEvent = MotionEvent.obtain(event);

        // Measured from the reference event, not the last call, because currentEvent only moves
        // when a listener accepts an update.
        timeDelta = event.getEventTime() - prevEvent.getEventTime();
        currentPressure = event.getPressure(event.getActionIndex());
        previousPressure = prevEvent.getPressure(prevEvent.getActionIndex());
    }
}
