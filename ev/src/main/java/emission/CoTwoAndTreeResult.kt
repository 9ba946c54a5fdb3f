package emission

/** The user's CO2 saving and its equivalent in trees (AccountApi.getCo2Tree), as display texts. */
data class CoTwoAndTreeResult(
    @JvmField val coTwo: String,
    @JvmField val tree: String,
)
