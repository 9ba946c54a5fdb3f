package app.terms.named

import app.terms.UserVerifyDataRequest

// Lets Kotlin callers build the Java UserVerifyDataRequest with a named argument.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaUserVerifyDataRequest = UserVerifyDataRequest

fun UserVerifyDataRequest(email: String?): UserVerifyDataRequest = JavaUserVerifyDataRequest(email)
