/*
 * Registers the permissions service with Koin as one shared instance that can be resolved through
 * its PermissionsService interface.
 */
package com.syralin.zboxsdk.permission

import com.syralin.zboxsdk.permission.service.PermissionsService
import com.syralin.zboxsdk.permission.service.PermissionsServiceImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val permissionsModule = module {
    singleOf(::PermissionsServiceImpl) bind PermissionsService::class
}
