// androidx AppCompatResources (getDrawable) under the name AppUtils.kt uses.
package resources

typealias DrawableResources = androidx.appcompat.content.res.AppCompatResources
