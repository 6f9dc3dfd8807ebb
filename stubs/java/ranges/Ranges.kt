// Kotlin's IntRange and IntProgression under the names AppUtils.kt (checkRadix) uses.
package ranges

typealias NumberRange = kotlin.ranges.IntRange

typealias NumberProgression = kotlin.ranges.IntProgression
