package pool;

public abstract class PoolableBase {
    public static final class ReleaseGuard extends PoolableBase {

        /** Bernilai true selama objek berada di dalam pool (sudah dilepas). */
        public volatile boolean requiresRelease;

        /**
         * Throws while the flag is set, that is, between release and the next acquire.
         */
        public final void checkRelease() {
            if (requiresRelease) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
