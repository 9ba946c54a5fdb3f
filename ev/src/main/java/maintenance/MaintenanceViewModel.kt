package maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.request.MaintenanceRequest
import kotlinx.coroutines.launch
import network.api.MaintenanceApi

/** Written from its callers: asks the maintenance service whether the app may be used. */
class MaintenanceViewModel(private val maintenanceApi: MaintenanceApi) : ViewModel() {
    private val _state = MutableLiveData<MaintenanceResponse>()
    val state: LiveData<MaintenanceResponse> = _state

    fun submit(request: MaintenanceRequest) {
        viewModelScope.launch {
            // As in MaintenanceBaseFragment, a failed check counts as no maintenance.
            _state.value = runCatching { maintenanceApi.getAppMaintenance() }.getOrNull() ?: MaintenanceResponse()
        }
    }
}
