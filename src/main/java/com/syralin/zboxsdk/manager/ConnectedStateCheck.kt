/*
 * Reports whether a peripheral state is the connected state.
 */
package com.syralin.zboxsdk.manager

import com.juul.kable.State

internal class ConnectedStateCheck {
    suspend operator fun invoke(state: State): Boolean = state is State.Connected
}
