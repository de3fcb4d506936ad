/*
 * Keeps the composable lambdas for the package barcode selection screen as properties of an
 * object, so each lambda is created once and every caller gets the same instance. Two of them are
 * item content for lazy lists, and both draw the same loading view. One is an empty card
 * placeholder. The last renders the whole screen with a fixed state. That preview pairs a state
 * holding one sample packet with paging items collected from a flow of empty paging data, so the
 * paged list is empty while the state's own list is not.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.packets_domain.model.ContactFormBranchModel
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.ContactFormPacketState
import cz.fenvinia.packets_domain.model.ContactFormRecipientModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletonsProfileContactFormSelectPackageBarcodeScreenKt {

    // Empty elevated card used as a placeholder
    val placeholderCard: @Composable () -> Unit = {
        SyralinElevatedCard(Modifier.height(225.dp).fillMaxWidth()) {
        }
    }

    /**
     * Item content for a lazy list slot while paging refreshes. Its body is identical to
     * appendLoadingItem, so a refresh and an append look the same.
     */
    val refreshLoadingItem: @Composable LazyItemScope.() -> Unit = {
        showLoadingAppendView()
    }

    /**
     * Item content shown while further pages load at the end of the list. It calls the same
     * showLoadingAppendView as refreshLoadingItem.
     */
    val appendLoadingItem: @Composable LazyItemScope.() -> Unit = {
        showLoadingAppendView()
    }

    // Screen filled with sample data
    private val screenPreview: @Composable () -> Unit = {
        val country = CountryEnum.CZECHIA
        val items = MutableStateFlow(PagingData.from(emptyList<ContactFormPacketData>()))
            .collectAsLazyPagingItems()
        ProfileContactFormSelectPackageBarcodeScreen(
            ProfileContactFormSelectPackageBarcodeState(
                false,
                listOf(
                    ContactFormPacketData(
                        1234L,
                        4321L,
                        ContactFormBranchModel(
                            56L,
                            "Prague",
                            country,
                            "Branch 56",
                            "V\u00e1clavsk\u00e9 n\u00e1m\u011bst\u00ed",
                            "110 00"
                        ),
                        "zbox",
                        PackageDirectionEnum.OUTGOING,
                        LocalDateTime.now().toString(),
                        ContactFormRecipientModel(
                            "Brno",
                            "Example Company",
                            country,
                            "recipient@example.com",
                            "John Doe",
                            "+420 123 456 789",
                            "Hlavn\u00ed t\u0159\u00edda",
                            "602 00"
                        ),
                        "Package from Jane Doe",
                        "in transit",
                        ContactFormPacketState.DELIVERED
                    )
                )
            ),
            items,
            {},
            {}
        )
    }
}
