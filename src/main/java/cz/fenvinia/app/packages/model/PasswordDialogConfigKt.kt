/*
 * Turns the variant's title resource id into text through the given Context.
 */
@file:JvmName("PasswordDialogConfigKt")

package cz.fenvinia.app.packages.model

import android.content.Context

fun PasswordDialogConfig.resolveTitle(context: Context): String {
    return context.getString(titleResId)
}
