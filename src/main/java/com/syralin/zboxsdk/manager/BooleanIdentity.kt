/*
 * Returns the given boolean unchanged, as a suspending call.
 */
package com.syralin.zboxsdk.manager

internal class BooleanIdentity {
    suspend fun invokeBoolean(value: Boolean): Boolean = value
}
