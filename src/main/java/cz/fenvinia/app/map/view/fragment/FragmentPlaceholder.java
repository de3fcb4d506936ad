/*
 * Declares an empty abstract class with no members or behavior.
 */
package cz.fenvinia.app.map.view.fragment;

public abstract class FragmentPlaceholder {
}
