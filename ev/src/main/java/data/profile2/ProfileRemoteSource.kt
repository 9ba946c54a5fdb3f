/*
 * Reads the filter data from the remote source, passes it through SwitchSupplier.clearAllFlags and
 * writes it back with updateProfile; a null read writes nothing.
 */
package data.profile2

import cache.ProfileSourceApi
import app.util.SwitchSupplier

class ProfileRemoteSource(
    private val remote : ProfileSourceApi
) : ProfileDataSource {

    override suspend fun fetchProfile() {
        remote.loadFilters()?.let { filterData ->
            SwitchSupplier.clearAllFlags(filterData)
            remote.updateProfile(filterData)
        }
    }

}
