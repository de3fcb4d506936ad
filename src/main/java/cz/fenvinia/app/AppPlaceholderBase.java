/*
 * Empty abstract class with no members, so subclasses inherit nothing.
 */
package cz.fenvinia.app;

public abstract class AppPlaceholderBase {
}
