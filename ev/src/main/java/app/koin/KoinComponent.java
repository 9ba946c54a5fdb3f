package app.koin;

public interface KoinComponent {
    final class KoinHolder {
        /**
         * Throws IllegalStateException whenever sc.a_2.b is still null.
         */
        public static qc.a_2 requireKoin() {
            qc.a_2 sessionManager = sc.a_2.b;
            if (sessionManager == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            return sessionManager;
        }
    }

    qc.a_2 getKoin();
}
