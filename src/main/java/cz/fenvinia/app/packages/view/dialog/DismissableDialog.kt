package cz.fenvinia.app.packages.view.dialog

/**
 * Marks the package screens' bottom sheets, which close themselves (on pause, or through their dismiss listener).
 */
interface DismissableDialog
