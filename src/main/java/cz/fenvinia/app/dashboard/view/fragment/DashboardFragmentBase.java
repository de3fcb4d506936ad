/*
 * Declares an empty abstract type with no fields, methods or state.
 */
package cz.fenvinia.app.dashboard.view.fragment;

public abstract class DashboardFragmentBase {
}
