/*
 * Plain mutable profile holder; firstname defaults to non-empty placeholder text, other fields to
 * empty strings.
 */
package th.fenriria.evcharger.model

class UserProfile(
    var id :String ="",
    var firstname: String = "ผู้ใช้งานทั่วไป",
    var lastname: String = "",
    var email: String = "",
    var logo: String = ""
)
