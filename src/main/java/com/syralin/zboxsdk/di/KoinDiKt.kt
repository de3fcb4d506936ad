/*
 * Builds the SDK's Koin dependency graph and offers a check for whether Koin is running. The
 * module pulls in the platform and permissions modules, then registers the BLE scanner, use cases,
 * managers, database and repositories. Each get() is resolved by type only when an instance is
 * first requested, so declaration order inside the module does not matter. Almost every entry is a
 * single, so all consumers share one scanner, one repository and one manager.
 */
package com.syralin.zboxsdk.di

import com.juul.kable.Advertisement
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging
import com.syralin.zbox.Database
import com.syralin.zboxsdk.Platform
import com.syralin.zboxsdk.createDatabase
import com.syralin.zboxsdk.manager.PeripheralManager
import com.syralin.zboxsdk.manager.PeripheralManagerImpl
import com.syralin.zboxsdk.manager.ZboxManager
import com.syralin.zboxsdk.manager.ZboxManagerCoreImpl
import com.syralin.zboxsdk.manager.ZboxManagerImpl
import com.syralin.zboxsdk.manager.ZboxManagerTestImpl
import com.syralin.zboxsdk.mapper.CommandEventMapper
import com.syralin.zboxsdk.permission.permissionsModule
import com.syralin.zboxsdk.repository.ShipmentProcessRepository
import com.syralin.zboxsdk.repository.ShipmentProcessRepositoryImpl
import com.syralin.zboxsdk.repository.TokenRepository
import com.syralin.zboxsdk.repository.TokenRepositoryImpl
import com.syralin.zboxsdk.usecase.GetCommandTypeUseCase
import com.syralin.zboxsdk.usecase.command.CollectResponseUseCase
import com.syralin.zboxsdk.usecase.command.DecodeResponseUseCase
import com.syralin.zboxsdk.usecase.command.ExchangeDataUseCase
import com.syralin.zboxsdk.usecase.command.ExchangeDataUseCaseImpl
import com.syralin.zboxsdk.usecase.command.GetShipmentProcessListFlowUseCase
import com.syralin.zboxsdk.usecase.command.GetShipmentProcessUseCase
import com.syralin.zboxsdk.usecase.command.GetStatePollingManager
import com.syralin.zboxsdk.usecase.command.GetStateUseCase
import com.syralin.zboxsdk.usecase.command.GetZboxHealthUseCase
import com.syralin.zboxsdk.usecase.command.PrepareDataUseCase
import com.syralin.zboxsdk.usecase.command.ProcessCommandUseCase
import com.syralin.zboxsdk.usecase.command.ProcessDispatchCommandUseCase
import com.syralin.zboxsdk.usecase.command.ProcessPickupCommandUseCase
import com.syralin.zboxsdk.usecase.command.UpsertShipmentProcessUseCase
import com.syralin.zboxsdk.usecase.connection.GetPlatformScannerUseCase
import com.syralin.zboxsdk.usecase.connection.GetZBoxesListFlowUseCase
import com.syralin.zboxsdk.usecase.connection.ScanUseCase
import com.syralin.zboxsdk.usecase.connection.SetZBoxesListUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

/**
 * SDK dependency module.
 */
@OptIn(ExperimentalUuidApi::class)
val sdkModule = module {
    includes(platformModule())
    includes(permissionsModule)

    // 1. Platform Factory & Bridge
    factory<CoroutineDispatcher> {
        Dispatchers.IO
    }
    // There is one scanner for the whole graph. It is created with warning-level Kable logging and
    // given the single service UUID in the list below.
    single<Scanner<Advertisement>> {
        val useCase: GetPlatformScannerUseCase = get()
        useCase.createScanner(
            Logging.Level.Warnings,
            listOf(Uuid.parse("7a626f78-0ad1-46c3-9fc9-fbd4bdc5d197"))
        )
    }.bind(Scanner::class)
    single { ScanUseCase(get(), get()) }

    // Manager
    single {
        PeripheralManagerImpl(get(), get(), get(), get(), get(), get(), get())
    }.bind(PeripheralManager::class)

    // This flow is created once, when sdkModule is initialised, not by Koin. Both bindings below
    // return this same object, so a list written through the MutableStateFlow is exactly what
    // StateFlow readers observe. Because it lives outside Koin's lifecycle, stopping and
    // restarting Koin with this module keeps the last list.
    val zBoxListFlowInstance = MutableStateFlow<List<Any>>(emptyList())
    single<MutableStateFlow<List<Any>>> { zBoxListFlowInstance }
    single<StateFlow<List<Any>>> { zBoxListFlowInstance.asStateFlow() }
    single { SetZBoxesListUseCase(get()) }
    single { GetZBoxesListFlowUseCase(get()) }
    single { PrepareDataUseCase() }
    single { CollectResponseUseCase() }
    single { GetCommandTypeUseCase() }
    single { ProcessCommandUseCase(get(), get(), get()) }
    single {
        ProcessPickupCommandUseCase(get(), get(), get(), get(), get())
    }
    single {
        ProcessDispatchCommandUseCase(get(), get(), get(), get(), get())
    }
    single {
        ExchangeDataUseCaseImpl(get(), get(), get(), get(), get())
    }.bind(ExchangeDataUseCase::class)
    single { DecodeResponseUseCase() }
    single { GetShipmentProcessListFlowUseCase(get()) }
    single { UpsertShipmentProcessUseCase(get()) }
    single { GetCommandTypeUseCase() }
    single { GetZboxHealthUseCase(get()) }
    single { GetShipmentProcessUseCase(get()) }
    single { GetStateUseCase(get(), get()) }
    single { GetStatePollingManager(get(), get(), get()) }

    // ZBox Manager
    single {
        PeripheralManagerImpl(get(), get(), get(), get(), get(), get(), get())
    }.bind(PeripheralManager::class)
    single {
        ZboxManagerCoreImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // In this module only ZboxManagerImpl is bound to ZboxManager; ZboxManagerTestImpl can be
    // resolved only by its own class.
    single { ZboxManagerImpl(get()) }.bind(ZboxManager::class)
    single { ZboxManagerTestImpl(get()) }
    single { Platform() }
    // The Database is created once and shared. The queries binding below reads
    // shipmentProcessEntityQueries from that same instance.
    single { createDatabase(get()) }
    single {
        val database: Database = get()
        database.shipmentProcessEntityQueries
    }
    single { CommandEventMapper() }
    // --- Repositories ---
    single {
        // Its four constructor arguments are resolved purely by type from the bindings in this and
        // the included modules.
        ShipmentProcessRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        )
    }.bind(ShipmentProcessRepository::class)
    single { TokenRepositoryImpl() }.bind(TokenRepository::class)
}

/**
 * Check if Koin has been started.
 */
fun isKoinStarted(): Boolean {
    // The global Koin context returns null from getOrNull until startKoin has run, and again after
    // stopKoin, so this is false in both cases.
    return KoinPlatformTools.defaultContext().getOrNull() != null
}
