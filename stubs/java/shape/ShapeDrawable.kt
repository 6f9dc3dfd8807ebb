// Placeholder for material's MaterialShapeDrawable as seen through its private drawableState; only
// AppUtils.setParentAbsoluteElevation, which nothing calls, uses it.
package shape

class ShapeDrawable(val drawableState: State) {
    /**
     * Does nothing in this stub, unlike MaterialShapeDrawable, which recomputes its shadow and
     * redraws.
     */
    fun updateElevation() {}

    class State(val elevationOverlay: Overlay?, var parentAbsoluteElevation: Float)

    class Overlay(val enabled: Boolean)
}
