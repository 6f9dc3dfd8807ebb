// Stand-in for an R8-merged support class: material's MaterialAttributes lookup that throws when the theme
// lacks the attribute, and Kotlin's private Intrinsics.sanitizeStackTrace, with their behaviour. addCallback
// is a placeholder for Guava's Futures.addCallback (not served), named only by AppUtils.addMessageCallback,
// which nothing calls.
package support

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes
import com.google.android.gms.internal.ads.pu
import futures.ListenableResult

object SupportUtils {
    fun resolveAttributeOrThrow(attr: Int, context: Context, component: String?): TypedValue =
        MaterialAttributes.resolve(context, attr) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                component, context.resources.getResourceName(attr)
            )
        )

    // Drops the stack frames up to and including the last one of classNameToDrop.
    fun sanitizeStackTrace(classNameToDrop: String, error: Throwable) {
        val stackTrace = error.stackTrace
        val last = stackTrace.indexOfLast { it.className == classNameToDrop }
        error.stackTrace = stackTrace.copyOfRange(last + 1, stackTrace.size)
    }

    /**
     * Does nothing in this stub; Guava runs the callback on the executor once the future
     * completes.
     */
    fun addCallback(future: ListenableResult, callback: pu, executor: Any?) {}
}
