// Placeholder for the library base class that app.layout.SimpleShape (used by nothing) extends.
package app.layout;

public abstract class ShapeNode {
}
