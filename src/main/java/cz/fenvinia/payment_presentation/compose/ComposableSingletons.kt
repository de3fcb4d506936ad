/*
 * Holds a ready composable that draws the Google Pay row with its subtitle and ignores clicks.
 */
package cz.fenvinia.payment_presentation.compose

import androidx.compose.runtime.Composable

object ComposableSingletons {
  val googlePayRowWithSubtitle: @Composable () -> Unit = @Composable {
    SyralinGooglePayRowItem(showSubtitle = true,
        onClickOption = {
        })
  }
}
