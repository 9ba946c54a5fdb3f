package app.koin;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface KoinComponent {
    final class KoinHolder {
        /**
         * Throws IllegalStateException whenever GlobalContext.INSTANCE.getOrNull() is still null.
         */
        public static Koin requireKoin() {
            Koin sessionManager = GlobalContext.INSTANCE.getOrNull();
            if (sessionManager == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            return sessionManager;
        }
    }

    Koin getKoin();

    /** The implementation the classes implementing this interface delegate getKoin to. */
    final class DefaultImpls {
        public static Koin getKoin(KoinComponent component) {
            return KoinHolder.requireKoin();
        }
    }
}
