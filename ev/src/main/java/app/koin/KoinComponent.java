package app.koin;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface KoinComponent {
    final class KoinHolder {
        /**
         * Throws IllegalStateException whenever sc.a_2.b is still null.
         */
        public static Koin requireKoin() {
            Koin sessionManager = GlobalContext.b;
            if (sessionManager == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            return sessionManager;
        }
    }

    Koin getKoin();
}
