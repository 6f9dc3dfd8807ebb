// Placeholder for a Mobile Ads SDK string hash (not served, algorithm unknown), named only by
// AppUtils.hashShingle, which nothing calls.
package mathutil

object MathHelper {
    fun stringHash(text: String): Int = throw UnsupportedOperationException("Mobile Ads SDK string hash")
}
