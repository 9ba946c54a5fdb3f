package app.charger.usecase;

/**
 * The charger status use case app.di.AppDependencies registers as a factory. No screen resolves it
 * or calls a member of it, so it declares none.
 */
public final class ChargerStatusUseCase {
}
