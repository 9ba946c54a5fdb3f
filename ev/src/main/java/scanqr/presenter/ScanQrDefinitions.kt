/*
 * Koin factory lambdas for the QR scan screen; both ignore their parameters and build their
 * objects from scope lookups alone.
 */
package scanqr.presenter

import app.charger.repository.LocationHolder
import app.charger.repository.StationState
import dorletix.mapper.ReserveUseCase
import dorletix.mapper.StationInfoSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the QR scan screen (registered in app.charger.di.AppModuleDefinition).
 */
object ScanQrDefinitions {
    /**
     * scope.get() infers StationGateway from ChargePointSource's constructor, so the scope must
     * hold one.
     */
    @JvmField
    val chargerDataSource: (Scope, ParametersHolder) -> ChargerDataSource = { scope, _ -> ChargePointSource(scope.get()) }

    /**
     * All five dependencies must resolve in the scope, or building the view model fails.
     */
    @JvmField
    val scanQrViewModel: (Scope, ParametersHolder) -> ScanQrViewModel = { scope, _ ->
        ScanQrViewModel(
            scope.get<ChargerDataSource>(),
            scope.get<StationInfoSource>(),
            scope.get<LocationHolder>(),
            scope.get<StationState>(),
            scope.get<ReserveUseCase>()
        )
    }
}
