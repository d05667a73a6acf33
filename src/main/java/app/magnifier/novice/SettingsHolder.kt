/*
 * A single mutable flag shared by all callers; it starts false in every new process.
 */
package app.magnifier.novice

/**
 * Magnifier state held in memory for this process.
 */
object SettingsHolder {
    var hintShown = false
}
