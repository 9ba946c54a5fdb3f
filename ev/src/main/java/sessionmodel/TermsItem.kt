package sessionmodel

import java.util.Date

/** Written from its caller (sessiondata.RegionalBillingMapper): one accepted term, its texts in the app language. */
data class TermsItem(
    val name: String,
    val type: String,
    val version: String,
    val detail: String,
    val dispalyName: String,
    val createdAt: Date,
)
