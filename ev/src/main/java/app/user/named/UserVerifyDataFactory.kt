package app.user.named

import app.user.UserVerifyData

// Lets Kotlin callers build the Java UserVerifyData with named arguments (the OTP flags are
// spelled requireOTPMobile/requireOTPEmail at the call sites).
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaUserVerifyData = UserVerifyData

fun UserVerifyData(
    userRefId: String?,
    userType: String?,
    socialOption: List<String>?,
    requireUpdateProfile: Boolean,
    requireConsent: Boolean,
    requireMobile: Boolean,
    requireOTPMobile: Boolean,
    requireEmail: Boolean,
    requireOTPEmail: Boolean,
    requirePassword: Boolean,
): UserVerifyData = JavaUserVerifyData(
    userRefId, userType, socialOption, requireUpdateProfile, requireConsent,
    requireMobile, requireOTPMobile, requireEmail, requireOTPEmail, requirePassword,
)
