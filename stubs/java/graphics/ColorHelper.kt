// Stand-in for androidx ColorUtils' private per-thread XYZ array, which AppUtils.isLightColor fills.
package graphics

object ColorHelper {
    val TEMP_ARRAY = ThreadLocal<DoubleArray>()
}
