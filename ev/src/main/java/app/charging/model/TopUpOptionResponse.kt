package app.charging.model

/** Body of GET lookups/top-up: the offered amounts and the least and greatest amount. */
data class TopUpOptionResponse(
    val topUp: List<Double>? = null,
    val minimum: Double? = null,
    val maximum: Double? = null
)
