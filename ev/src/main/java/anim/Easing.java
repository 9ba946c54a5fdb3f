package anim;

/**
 * Written from its caller SwitchIosView (thumb position during the switch animation): the step the
 * compiler outlined for each eased position.
 */
public final class Easing {
    private Easing() {
    }

    /** (end - start) * fraction + offset: with offset = start, the point fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
