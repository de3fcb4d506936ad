/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package cz.fenvinia.app.common.extensions;

public abstract class CommonExtensionsBase {
}
