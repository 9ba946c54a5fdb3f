package app.terms.named

import app.terms.AcceptTermDataModel
import java.util.Date

// Lets Kotlin callers build the Java AcceptTermDataModel with named arguments (Java constructors take none).
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaAcceptTermDataModel = AcceptTermDataModel

fun AcceptTermDataModel(
    name: String?,
    type: String?,
    version: String?,
    detail: String?,
    displayName: String?,
    required: Boolean,
    orderNumber: Int,
    createdDate: Date?,
): AcceptTermDataModel = JavaAcceptTermDataModel(name, type, version, detail, displayName, required, orderNumber, createdDate)
