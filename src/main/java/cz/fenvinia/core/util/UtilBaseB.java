/*
 * Declares an abstract class that has no fields, methods or behavior.
 */
package cz.fenvinia.core.util;

public abstract class UtilBaseB {
}
