package cz.fenvinia.app.packages.presentation.package_recent_recipients.util

/**
 * Source list of a recipient shown with an avatar.
 */
internal enum class RecipientAvatarType { CONTACTS, RECENT, SEARCH }
