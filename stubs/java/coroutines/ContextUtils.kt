// androidx AppCompatResources (getColorStateList) under the R8-merged name AppUtils.kt uses; the merged
// class's coroutine thread-context members went with the deleted coroutine helpers.
package coroutines

typealias ContextUtils = androidx.appcompat.content.res.AppCompatResources
