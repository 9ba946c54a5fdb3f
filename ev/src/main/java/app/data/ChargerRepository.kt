package app.data

/**
 * Written from its callers (FilterConnectorViewModel, app.di3.MapViewModelDefinition): the connector filter's charger
 * repository. The view model only keeps it (its lists come from FilterDataStore), so no member is called on it; the
 * tree holds no implementation and no Koin binding of it.
 */
interface ChargerRepository
