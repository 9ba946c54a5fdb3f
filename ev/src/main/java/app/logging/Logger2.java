package app.logging;

import timber.log.Timber;

/** Logging through Timber: tree tags the next line and logs it at debug or info level. */
public final class Logger2 {
    public static final LogTree tree = new LogTree();

    private Logger2() {
    }

    public static final class LogTree {
        public void tag(String tag) {
            Timber.Forest.tag(tag);
        }

        public void log(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void debug(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.Forest.i(message, args);
        }

        public void error(String message, Object... args) {
            Timber.Forest.e(message, args);
        }
    }
}
