package app.charger.usecase;

/**
 * The charger filter use case app.di.AppDependencies registers as a factory (built by
 * app.di.TrackingUseCaseFactory). No screen resolves it or calls a member of it.
 */
public interface ChargerFilterUseCase {
}
