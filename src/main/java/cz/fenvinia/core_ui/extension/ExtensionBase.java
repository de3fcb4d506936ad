/*
 * Empty abstract base type with no members; subclasses inherit nothing from it.
 */
package cz.fenvinia.core_ui.extension;

public abstract class ExtensionBase {
}
