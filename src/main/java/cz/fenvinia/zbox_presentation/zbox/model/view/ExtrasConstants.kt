/*
 * Declares a singleton object that has no members or state.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

object ExtrasConstants
