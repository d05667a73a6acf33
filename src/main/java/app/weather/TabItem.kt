/*
 * One tab's title, icons for the unselected and selected states, the page it shows and its badge
 * type.
 */
package app.weather

import androidx.viewbinding.ViewBinding
import base.BaseBindingFragment

data class TabItem(
    val functionName: String,
    val titleRes: Int,
    val iconRes: Int,
    val iconSelectedRes: Int,
    val fragment: BaseBindingFragment<out ViewBinding>,
    val type: TabType
)
