package taskevent

/**
 * Event: the task at taskPosition completed and granted coinNum coins.
 */
data class AdSlot(val taskPosition: String, val coinNum: Int)
