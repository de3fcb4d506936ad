/*
 * Empty abstract class with no members or state, usable only as a type.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

public abstract class BranchDetailMarker {
}
