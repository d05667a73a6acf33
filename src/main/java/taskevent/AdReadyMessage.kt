package taskevent

/**
 * Event: a reward for the task at taskPosition was reported and is being granted.
 */
data class AdReadyMessage(val taskPosition: String)
