/*
 * Declares an empty singleton object in the network utility package.
 */
package cz.fenvinia.core.network.util

public object NetworkConstants
