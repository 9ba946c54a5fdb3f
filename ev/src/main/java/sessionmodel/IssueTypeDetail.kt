package sessionmodel

/** Written from its caller (sessiondata.IssueTypeDetailMapper): one issue type of the lookup API, as the picker lists it. */
data class IssueTypeDetail(
    val code: String,
    val description: String,
    val title: String,
)
