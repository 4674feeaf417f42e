/*
 * Declares a final class with no members; it cannot be subclassed but can still be instantiated.
 */
package app;

public final class EmptyMarker {
}
