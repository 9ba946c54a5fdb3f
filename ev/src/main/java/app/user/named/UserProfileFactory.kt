package app.user.named

import app.user.UserProfile
import share.data.domain.lookup.model.GenderModel
import java.util.Date

// Lets Kotlin callers build the Java UserProfile with named arguments, under the JSON-style
// names they use (mobile_number, photo_im, isCreated_at ...), in the constructor's order.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaUserProfile = UserProfile

fun UserProfile(
    email: String,
    mobile_number: String,
    first_name: String,
    last_name: String,
    display_name: String,
    photo_im: String,
    photo: String,
    gender: GenderModel?,
    card_id: String?,
    card_id_expired_date: Date?,
    isActive: Boolean,
    isCreated_at: Date?,
    isUpdated_at: Date?,
): UserProfile = JavaUserProfile(
    email, mobile_number, first_name, last_name, display_name, photo_im, photo,
    gender, card_id, card_id_expired_date, isActive, isCreated_at, isUpdated_at,
)
