package app.geocode

/**
 * The address of a map point, or null when none is found.
 */
interface AddressResolver {
    suspend fun resolve(latitude: Double, longitude: Double): String?
}
