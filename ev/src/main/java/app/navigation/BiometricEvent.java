package app.navigation;

/** An event the PIN screens send to their BiometricRepository (e.g. TapEvent). */
public interface BiometricEvent {
}
