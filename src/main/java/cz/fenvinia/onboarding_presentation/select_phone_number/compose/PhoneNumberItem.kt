/*
 * Renders a vertical list of phone-number cards where tapping one marks it as the only selected
 * card and reports its data to the caller. The list composable keeps the selected position in
 * remembered state and gives each card only a boolean and a callback, so the cards hold no state
 * and redraw when that position changes. Each card shows a flag, the dialing prefix and the
 * formatted number, and switches its outer border colour on the selection flag.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor36
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.onboarding_presentation.select_phone_number.model.PhoneData
import cz.fenvinia.onboarding_presentation.select_phone_number.model.PhoneUtils

/**
 * Selection is stored as a position in phoneList, not as a PhoneData, so null entries still take
 * up an index; with [a, null, b], tapping b stores 2. An empty list renders only the padded
 * column.
 */
@Composable
fun MySelectableCardListViewOnlyOneItem(
    phoneList: List<PhoneData?>,
    modifier: Modifier = Modifier,
    onPhoneDataSelected: (PhoneData) -> Unit
) {
    // -1 means no card is selected yet
    val selectedIndex = remember { mutableIntStateOf(-1) }

    // The range 1..size has exactly size elements, so forEachIndexed yields indices 0 to size-1,
    // which are all valid positions in phoneList.
    Column(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.contentPadding),
    ) {
        (1..phoneList.size).forEachIndexed { index, _ ->
            phoneList[index]?.let { phoneData ->
                MySelectableCardView(
                    prefix = phoneData.countryEnum.phonePrefix,
                    phoneNumber = phoneData.number,
                    flagResId = phoneData.countryEnum.flagResId,
                    isSelected = index == selectedIndex.intValue,
                    onSelect = {
                        selectedIndex.intValue = index
                        onPhoneDataSelected(phoneData)
                    }
                )
                // A spacer follows every non-null card, including the last, so the list ends with
                // one extra item gap.
                Spacer(
                    modifier = Modifier.height(MaterialTheme.spacing.itemSpacing)
                )
            }
        }
    }
}

/**
 * The caller decides isSelected and must change it in onSelect, or tapping the card changes
 * nothing on screen.
 */
@Composable
fun MySelectableCardView(
    prefix: String,
    phoneNumber: String,
    flagResId: Int,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    val elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    // This border, passed to Card, is the one that shows selection; the 1dp modifier border below
    // is drawn in every state.
    val border = BorderStroke(
        width = 2.dp,
        color = if (isSelected) paletteColor16 else paletteColor36
    )
    // clickable comes after clip, so the touch ripple stays inside the 12dp rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                24.dp,
                ambientColor = Color(0x1A121335),
                spotColor = Color(0x1A121335)
            )
            .background(
                MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = Color(0x1A121335),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onSelect),
        shape = shape,
        elevation = elevation,
        border = border
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = flagResId),
                contentDescription = "Country Flag",
                modifier = Modifier.size(24.dp)
            )
            // With the prefix's 12dp start padding, this leaves 20dp between the flag and the
            // prefix.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = prefix,
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.appTypography.bodyMedium
            )
            Spacer(
                modifier = Modifier.width(MaterialTheme.spacing.textSpacing)
            )
            // The raw number is passed through PhoneUtils.formatPhoneNumber before display, while
            // the prefix is shown unchanged as separate text.
            Text(
                text = PhoneUtils.formatPhoneNumber(phoneNumber),
                modifier = Modifier.padding(start = 12.dp),
                style = MaterialTheme.appTypography.bodyMedium
            )
        }
    }
}
