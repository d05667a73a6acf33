/*
 * Immutable settings pair: an enable flag and a Long timeout value.
 */
package app.config

data class Config(
    val enable:Boolean,
    val timeout:Long
)
