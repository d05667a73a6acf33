/*
 * Holds a single in-memory started flag with plain getter and setter.
 */
package app.magnifier.novice

object MagnifierStartState {
    @JvmField
    var started = false

    fun isStarted(): Boolean {
        return started
    }

    fun setStarted(isStart: Boolean) {
        this.started = isStart
    }
}
