/*
 * View events for a review source, with one stateless Idle marker shared as a singleton.
 */
package station.review.event;

import app.ui.common.ViewEvent;

public abstract class ReviewSource implements ViewEvent {
    public ReviewSource() {
    }

    public static final class Idle extends ReviewSource {
        public static final Idle instance = new Idle();
    }
}
