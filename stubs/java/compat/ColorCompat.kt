// androidx ContextCompat (getColor) under the name AppUtils.kt uses.
package compat

typealias ColorCompat = androidx.core.content.ContextCompat
