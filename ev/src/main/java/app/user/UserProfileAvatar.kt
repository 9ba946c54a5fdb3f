package app.user

/** The avatar URL of the profile (its imageUrl). */
val UserProfile.avatar: String? get() = imageUrl
