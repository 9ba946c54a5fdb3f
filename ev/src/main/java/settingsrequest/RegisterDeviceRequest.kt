package settingsrequest

/** Body of PUT ev/settings/devices/register: this device, its FCM token and the app language. */
data class RegisterDeviceRequest(
    val deviceId: String?,
    val fcmToken: String?,
    val lang: String?,
)
