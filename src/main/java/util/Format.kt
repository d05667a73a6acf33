package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount rounded half up to scale decimal places.
 */
fun Double.formatAmount(scale: Int): BigDecimal = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP)
