// Stand-in for the analytics service (see README): records each event name in order, sends nothing.
package analytics

object AdEventTracker {
    val events = mutableListOf<String>()

    fun trackEvent(name: String) {
        events += name
    }

    fun trackAdLoadSuccess(name: String) = trackEvent(name)
    fun trackAdShow(name: String) = trackEvent(name)
    fun trackAdTrigger(name: String) = trackEvent(name)
    fun trackAdClose(name: String) = trackEvent(name)
    fun trackLoadEvent(name: String) = trackEvent(name)
    fun trackCloseEvent(name: String) = trackEvent(name)
    fun reportEvent(name: String) = trackEvent(name)
}
