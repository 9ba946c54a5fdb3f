package charger.info

/** The code-exchange side of the OAuth session (implemented by ChargerInfoLoader). */
interface ExploreEvent2 : StationRepository
