package cz.fenvinia.app.zbox.viewmodel

import com.welie.blessed.BluetoothPeripheral
import cz.fenvinia.app.zbox.model.toGenericDescriptionModel
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor() : ZBoxBaseViewModel(), ZBoxViewModel {

    // Names of the discovered Z-Boxes, with the address used where no usable name is known
    private var discoveredZboxNames: List<String?>? = null

    /**
     * Looks for the Z-Box named [searchedFriendlyName], first by its advertisement name and then by
     * reading the friendly name of each discovered device, selects it and loads its capacity.
     *
     * @return true when the Z-Box was found, false when it was not, null when that cannot be told.
     */
    private suspend fun findZBoxByNameAndStayConnectedToIt(
        discoveredZboxes: List<BluetoothPeripheral>,
        searchedFriendlyName: String?,
        showDebugMessages: Boolean,
        packageId: Long,
    ): Boolean? {
        val zBoxFriendlyNames: Array<String?> = arrayOfNulls(discoveredZboxes.size)
        val trimmedUppercase = searchedFriendlyName?.trim()?.uppercase(Locale.ROOT)
        // The advertisement name must equal the search trimmed and upper-cased with the root
        // locale, so it is independent of the device language.
        val locker = discoveredZboxes.firstOrNull { it.name == trimmedUppercase }

        if (discoveredZboxes.isNullOrEmpty()) {
            return false
        }

        if (locker != null) {
            Timber.d("Found Z-Box by advertisement name: $trimmedUppercase")
            setSelectedZbox(locker)
            if (searchedFriendlyName != null) {
                withContext(Dispatchers.IO) {
                    val zboxCapacity = zboxRepository.getZboxCapacity(
                        friendlyName = searchedFriendlyName,
                        packageId = packageId,
                    ) {
                        Timber.w("Unable to load capacity of Z-Box $searchedFriendlyName")
                    }
                    // When the capacity cannot be loaded, the description is set to null.
                    setGenericDescription(zboxCapacity?.toGenericDescriptionModel(locker))
                }
            }

            // Devices advertising "Zetbox" are listed by their address instead of that name.
            discoveredZboxNames =
                discoveredZboxes.map { zbox -> if (zbox.name == "Zetbox") zbox.address else zbox.name }

            // A failed connection returns null, not false: the Z-Box was found but its state is
            // unknown.
            if (zboxRepository.connectToZBox(locker, timeout = 3000)) {
                return true
            }

            return null
        }

        Timber.d("No Z-Box found by advertisement name: $trimmedUppercase, searching using legacy name resolution.")
        var found = false
        for (index in discoveredZboxes.indices) {
            val zBoxPeripheral = discoveredZboxes[index]
            val friendlyName = zboxRepository.fetchFriendlyName(zBoxPeripheral, true)
            zBoxFriendlyNames[index] = friendlyName
            if (friendlyName == trimmedUppercase) {
                setSelectedZbox(zBoxPeripheral)
                if (searchedFriendlyName != null) {
                    withContext(Dispatchers.IO) {
                        val zboxCapacity = zboxRepository.getZboxCapacity(
                            friendlyName = searchedFriendlyName,
                            packageId = packageId,
                        ) {
                            Timber.w("Unable to load capacity of Z-Box $searchedFriendlyName")
                        }
                        setGenericDescription(zboxCapacity?.toGenericDescriptionModel(zBoxPeripheral))
                    }
                }
                found = true
                break
            }
            // Each non-matching device is disconnected before the next one is read; the matching
            // one is left connected by the break.
            zboxRepository.disconnect()
        }

        // A name that was never read means not every device could be checked
        val hasUnresolvedName = zBoxFriendlyNames.any { it == null }
        // Any name that was not read falls back to the device address.
        discoveredZboxNames =
            zBoxFriendlyNames.mapIndexed { index, name -> name ?: discoveredZboxes[index].address }

        // Names skipped after a match also stay null, so an unread name makes the result null only
        // when nothing matched.
        if (!found && hasUnresolvedName) {
            return null
        }

        return found
    }

    private suspend fun getUserPhone(): String? {
        return withContext(Dispatchers.IO) {
            val profilePhoneNumberModel: ProfilePhoneNumberModel? =
                getPhoneNumberProfile().fetchPhoneNumberProfile().data

            // Null when the profile has no phone data.
            profilePhoneNumberModel?.phone
        }
    }
}
