// Stand-in for the ad SDK (see README): the error an ad reports.
package aderror

data class AdError(val code: Int, val message: String)
