/*
 * Checks that a profile model turned into its database entity and back again compares equal to the
 * original, including the time offset and a missing default branch. Each test converts with
 * toUserEntity and then toPhoneNumberModelFromEntity.
 */
package cz.fenvinia.profile_data

import cz.fenvinia.profile_data.mapper.toPhoneNumberModelFromEntity
import cz.fenvinia.profile_data.mapper.toUserEntity
import cz.fenvinia.profile_domain.model.user.ProfileAddress
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/** The cached profile row: what is stored is what is read back (offset, bank accounts, default branch). */
@RunWith(RobolectricTestRunner::class)
class ProfileUserStoreTest {
    /**
     * The creation time carries a +01:00 offset rather than UTC, so a conversion that kept only
     * the instant would change the value. The fixture also holds one bank account and a default
     * branch with a nested address.
     */
    private val profile = ProfilePhoneNumberModel(
        mobileUserId = "u-1", email = "jana@example.com", phone = "+420777123456", initials = "JN",
        address = ProfileAddress("Jana Nováková", "Dlouhá 5", "Praha", "110 00"),
        bankAccounts = listOf(ProfileBankAccount("cz", "123456789/0800", true, "")),
        isDeleteAccountPending = false, deleteAccountMessage = "", country = "cz", language = "cs",
        defaultBranch = ProfilePhoneNumberModel.Branch("B-1", "Point", ProfilePhoneNumberModel.Branch.BranchAddress(
            "Point", "Krátká", "1", "110 00", "Praha", "cz")),
        createdOnUtc = OffsetDateTime.parse("2024-05-01T10:00:00+01:00")
    )

    @Test fun aStoredProfileReadsBackWholeWithItsOffset() {
        val back = profile.toUserEntity().toPhoneNumberModelFromEntity()
        // OffsetDateTime equality compares the local date-time and the offset, so the same instant
        // stored as UTC would already fail here.
        assertEquals(profile, back)
        // The offset id is checked on its own, so a lost offset appears in the failure as the id
        // that came back.
        assertEquals("+01:00", back.createdOnUtc.offset.id)
    }

    @Test fun aProfileWithoutDefaultBranchStaysWithout() {
        // A copy whose defaultBranch is null must come back with a null branch after the round
        // trip.
        assertNull(profile.copy(defaultBranch = null).toUserEntity().toPhoneNumberModelFromEntity().defaultBranch)
    }
}
