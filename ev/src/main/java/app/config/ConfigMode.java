package app.config;

/** The modes an AppConfig runs in. */
public abstract class ConfigMode {
    private ConfigMode() {
    }

    /** The mode every AppConfig starts in. */
    public static final class Default extends ConfigMode {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
