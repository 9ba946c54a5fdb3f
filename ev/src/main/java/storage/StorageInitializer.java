package storage;

import app.services.PushRegistrar;

/** The app's PushRegistrar, built once the application context resolves. */
public final class StorageInitializer implements PushRegistrar {
}
