package taskmodel

/**
 * What a watched reward ad reports.
 */
data class TaskMessage(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long
)
