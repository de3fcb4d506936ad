/*
 * Routes every check and request to the PermissionDelegate that Koin supplies for the given
 * Permission, and logs failures instead of throwing them. checkPermissionFlow repeats
 * checkPermission on a timer, so the states it emits are polled, not pushed.
 */
package com.syralin.zboxsdk.permission.service

import com.juul.khronicle.Log
import com.syralin.zboxsdk.permission.extension.resolvePermissionDelegate
import com.syralin.zboxsdk.permission.model.Permission
import com.syralin.zboxsdk.permission.model.PermissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent

/**
 * Implementation of [PermissionsService] that provides access to the status of location and Bluetooth permissions
 * and methods to request the appropriate permissions when required.
 *
 */
internal class PermissionsServiceImpl
    : PermissionsService, KoinComponent {

    override fun checkPermission(permission: Permission): PermissionState = try {
        val delegate = resolvePermissionDelegate(permission)
        delegate.checkPermissionState()
    } catch (e: Exception) {
        Log.error(tag = tag) {
            "Failed to check permission $permission: ${e.message}"
        }
        // Any failure, including a missing Koin definition, is reported as NOT_DETERMINED.
        PermissionState.NOT_DETERMINED
    }

    suspend fun providePermission(permission: Permission) {
        try {
            val delegate = resolvePermissionDelegate(permission)
            delegate.requestPermission()
        } catch (e: Exception) {
            Log.error(tag = tag) {
                "Failed to request permission $permission: ${e.message}"
            }
        }
    }

    /**
     * Polls the permission state every second and emits each result.
     */
    fun checkPermissionFlow(permission: Permission): Flow<PermissionState> =
        flow {
            // The loop never ends on its own; it stops when the collector cancels at emit or
            // delay. Each collector runs its own loop: the first state comes at once, then roughly
            // one per second.
            while (true) {
                val state = checkPermission(permission)
                emit(state)
                delay(1000L)
            }
        }

    companion object {
        private val tag: String = PermissionsServiceImpl::class.simpleName!!
    }
}
