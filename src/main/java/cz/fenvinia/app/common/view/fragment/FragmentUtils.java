/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package cz.fenvinia.app.common.view.fragment;

public abstract class FragmentUtils {
}
