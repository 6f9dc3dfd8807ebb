/*
 * Declares an abstract ShapeNode subtype that adds no members of its own.
 */
package app.layout;

public abstract class SimpleShape extends ShapeNode {

}
