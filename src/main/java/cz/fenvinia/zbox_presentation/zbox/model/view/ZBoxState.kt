/*
 * Holds a box's door and connection state and builds each new state with copy, so a value is never
 * changed in place. reduce applies only door and box-state events; any other event returns the
 * same instance.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.zbox_domain.model.sdk.ZBoxBoxState

data class ZBoxState(
    val isDoorOpen: Boolean?,
    val boxState: ZBoxBoxState
){
    fun isDoorClosedAndConnected(): Boolean{
        // A null door state counts as not closed, so this is false until a definite false arrives.
        return this.isConnected && this.isDoorOpen == false
    }

    val isConnected: Boolean
        get() = boxState == ZBoxBoxState.ConnectedReady

    fun reduce(event: ZboxEvent): ZBoxState{
        return when(event){
            is ZboxEvent.BoxStateChanged -> this.copy(boxState = event.boxState)
            is ZboxEvent.DoorStateChanged -> this.copy(isDoorOpen = event.isDoorOpen)
            else -> this
        }
    }
}
