package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.app.packages.model.view.ContactModel

/**
 * A contact of the contact list under the letter its name is sorted by.
 */
data class SortedContactModelNew(
    val letter: Char,
    val contact: ContactModel,
)
