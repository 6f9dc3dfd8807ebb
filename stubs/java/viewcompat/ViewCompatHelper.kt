// androidx ViewCompat (getElevation) under the name AppUtils.kt uses.
package viewcompat

typealias ViewCompatHelper = androidx.core.view.ViewCompat
