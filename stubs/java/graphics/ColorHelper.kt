// Stand-in for androidx ColorUtils as AppUtils.kt (isLightColor, layerColor) uses it: its private per-thread
// XYZ array, and compositeColors and setAlphaComponent, which it calls through.
package graphics

import androidx.core.graphics.ColorUtils

object ColorHelper {
    val TEMP_ARRAY = ThreadLocal<DoubleArray>()

    fun compositeColors(foreground: Int, background: Int) = ColorUtils.compositeColors(foreground, background)

    fun setAlphaComponent(color: Int, alpha: Int) = ColorUtils.setAlphaComponent(color, alpha)
}
