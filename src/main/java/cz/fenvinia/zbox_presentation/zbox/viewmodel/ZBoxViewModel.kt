/*
 * Lets callers send flow events to a view model through one method.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel

import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent

interface ZBoxViewModel {
    fun onEvent(event: ZboxEvent)
}
