/*
 * Annotation with no members and no @Retention, so it is kept in class files only, not at runtime.
 */
package unnamed;

public @interface Marker {
}
