/*
 * Declares Constants, an empty singleton object that has no members.
 */
package cz.fenvinia.core.common

object Constants
