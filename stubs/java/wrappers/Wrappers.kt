// Placeholders for Play services' IObjectWrapper and ObjectWrapper.unwrap (not served); only
// AppUtils.reportException, which nothing calls, uses them.
package wrappers

interface WrappedObject

object WrapperUtils {
    /**
     * Always null in this stub; Play services' ObjectWrapper.unwrap returns the wrapped object.
     */
    fun unwrap(wrapper: WrappedObject): Any? = null
}
