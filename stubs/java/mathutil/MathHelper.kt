// Stand-in for an R8-merged math helper: clamp is androidx MathUtils.clamp. stringHash is a placeholder for a
// Mobile Ads SDK string hash (not served, algorithm unknown), named only by AppUtils.hashShingle, which nothing calls.
package mathutil

import androidx.core.math.MathUtils

object MathHelper {
    fun clamp(value: Int, min: Int, max: Int) = MathUtils.clamp(value, min, max)

    fun stringHash(text: String): Int = throw UnsupportedOperationException("Mobile Ads SDK string hash")
}
