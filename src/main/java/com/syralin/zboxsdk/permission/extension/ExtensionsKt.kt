/*
 * Finds the PermissionDelegate for a Permission through Koin.
 */
@file:JvmName("ExtensionsKt")

package com.syralin.zboxsdk.permission.extension

import com.syralin.zboxsdk.permission.delegate.PermissionDelegate
import com.syralin.zboxsdk.permission.model.Permission
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal fun KoinComponent.resolvePermissionDelegate(
    permission: Permission,
): PermissionDelegate {
    // Delegates are looked up by the permission's name
    val qualifier = named(permission.name)
    val delegate: PermissionDelegate by inject(qualifier)
    // inject is lazy, so the lookup, and any failure to find a definition, happens here on first
    // access.
    return delegate
}
