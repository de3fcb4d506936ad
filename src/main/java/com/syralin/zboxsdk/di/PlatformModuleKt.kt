/*
 * Builds the Koin module that supplies the SDK's Android-side dependencies: two permission
 * delegates told apart by name qualifiers, the system Bluetooth manager and its adapter, a
 * DriverFactory, connection use cases and a preferences DataStore. Every definition is a single,
 * so each object is built on its first request and then reused for the life of the graph. Most
 * builders pull a Context from the graph, so a Context must be registered, for example through
 * androidContext, before any of them is resolved.
 */
package com.syralin.zboxsdk.di

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.syralin.zboxsdk.DriverFactory
import com.syralin.zboxsdk.createDataStore
import com.syralin.zboxsdk.permission.delegate.BluetoothPermissionDelegate
import com.syralin.zboxsdk.permission.delegate.BluetoothServicePermissionDelegate
import com.syralin.zboxsdk.permission.delegate.PermissionDelegate
import com.syralin.zboxsdk.usecase.connection.GetPlatformScannerUseCase
import com.syralin.zboxsdk.usecase.connection.GetPlatformScannerUseCaseImpl
import com.syralin.zboxsdk.usecase.connection.RequestHighPriorityConnectionUseCase
import com.syralin.zboxsdk.usecase.connection.RequestHighPriorityConnectionUseCaseImpl
import com.syralin.zboxsdk.usecase.connection.RequestMtuSizeUseCase
import com.syralin.zboxsdk.usecase.connection.RequestMtuSizeUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.LazyThreadSafetyMode

fun platformModule(): Module = module { declarePlatformDefinitions(this@module) }

private fun declarePlatformDefinitions(module: Module) {
    module.apply {
        // Both delegates share the PermissionDelegate type, so the name qualifiers are the only
        // way to tell them apart; callers must ask with the same names.
        single<PermissionDelegate>(named("BLUETOOTH_SERVICE_ON")) { createServicePermissionDelegate() }
        single<PermissionDelegate>(named("BLUETOOTH")) { createBluetoothPermissionDelegate() }
        single<BluetoothManager> { provideBluetoothManager() }
        single<BluetoothAdapter> { provideBluetoothAdapter() }
        // get() infers the argument type from DriverFactory's constructor and resolves it from
        // this same graph.
        single { DriverFactory(get()) }
        single<RequestMtuSizeUseCase> { provideMtuSizeUseCase() }
        single<RequestHighPriorityConnectionUseCase> { provideHighPriorityConnectionUseCase() }
        single<DataStore<Preferences>> { provideDataStore() }
        single<GetPlatformScannerUseCase> { providePlatformScannerUseCase() }
    }
}

/**
 * The Context and adapter are looked up when the delegate is first requested, not when the module
 * is declared.
 */
private fun Scope.createServicePermissionDelegate(): PermissionDelegate =
    BluetoothServicePermissionDelegate(get<Context>(), get<BluetoothAdapter>())

// The Activity is resolved lazily, only when the delegate first needs it
private fun Scope.createBluetoothPermissionDelegate(): PermissionDelegate =
    BluetoothPermissionDelegate(get<Context>(), lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Activity>() })

/**
 * If getSystemService returns null, the cast throws at that first resolution rather than handing
 * out a null manager.
 */
private fun Scope.provideBluetoothManager(): BluetoothManager =
    get<Context>().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

/**
 * Goes through the BluetoothManager single, so the adapter always comes from that one shared
 * manager.
 */
private fun Scope.provideBluetoothAdapter(): BluetoothAdapter =
    get<BluetoothManager>().adapter

private fun Scope.provideMtuSizeUseCase(): RequestMtuSizeUseCase =
    RequestMtuSizeUseCaseImpl()

private fun Scope.provideHighPriorityConnectionUseCase(): RequestHighPriorityConnectionUseCase =
    RequestHighPriorityConnectionUseCaseImpl()

/**
 * As a single, the graph holds one DataStore instance for the Context it was given.
 */
private fun Scope.provideDataStore(): DataStore<Preferences> =
    createDataStore(get<Context>())

private fun Scope.providePlatformScannerUseCase(): GetPlatformScannerUseCase =
    GetPlatformScannerUseCaseImpl()
