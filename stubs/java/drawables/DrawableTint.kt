// androidx DrawableCompat (setTintList, setTintMode) under the name AppUtils.kt uses.
package drawables

typealias DrawableTint = androidx.core.graphics.drawable.DrawableCompat
