/*
 * Builds an interactive debug screen for Z-BOX cabinet layouts: the user picks a preset, edits the
 * column count, the active slot index and the selected cell, toggles a mini map, and can replace
 * one column's slot layout. All state is remembered inside ZboxLayoutDebugScreenContent. The
 * preset dropdown and the swap button write a new column list into layoutString through
 * applyZboxPreset and applySwapColumn. Each recomposition then rebuilds a
 * ZBoxWithActiveSlotLayoutModel from the current state and hands it to ZBoxGrid. A LaunchedEffect
 * regenerates a default layout when the column count changes, but only while the "custom" preset
 * is selected.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.components.DropDownItem
import cz.fenvinia.core_ui.components.IconTitleValueSwitch
import cz.fenvinia.core_ui.components.SyralinDropDownMenu
import cz.fenvinia.core_ui.components.TextFieldKeyboardType
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.ZBoxGrid
import cz.fenvinia.profile_presentation.debug.screens.zbox.mock.layoutCompactMix
import cz.fenvinia.profile_presentation.debug.screens.zbox.mock.layoutSevenSlots
import cz.fenvinia.profile_presentation.debug.screens.zbox.mock.layoutSixSlots
import cz.fenvinia.profile_presentation.debug.screens.zbox.mock.layoutSmallMedium
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.UnifiedZBoxCabinetData
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel

/**
 * Full-width primary button that replaces the column typed into the index field with the layout
 * picked in the column dropdown. It reads both values only at click time, so editing them has no
 * effect until the button is pressed.
 */
@Composable
private fun ZboxLayoutsButton(
    columnIndexText: MutableState<String>,
    selectedLayout: String,
    layout: MutableState<List<UnifiedZBoxCabinetData>>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        buttonPrimary(
            text = "Vyměnit sloupec",
            onClick = { applySwapColumn(columnIndexText, layout, selectedLayout) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

private fun applySwapColumn(
    columnIndexText: MutableState<String>,
    layout: MutableState<List<UnifiedZBoxCabinetData>>,
    selectedLayout: String
) {
    // Text that is not a whole number, such as "" or "1a", makes the click do nothing. A number
    // outside the column range is rejected later by swapColumnLayout.
    columnIndexText.value.toIntOrNull()?.let { swapColumnLayout(layout, it, selectedLayout) }
}

// Presets other than "7+6" and "10+10" (e.g. "custom") leave the layout unchanged.
private fun applyZboxPreset(
    presetId: String,
    layout: MutableState<List<UnifiedZBoxCabinetData>>,
    columnCountActiveSlotIndex: MutableState<Pair<Int, Int>>
) {
    // Each preset builds two columns whose position equals their index in the list, matching the
    // indexes swapColumnLayout later uses.
    val newLayout = when (presetId) {
        "7+6" -> listOf(
            UnifiedZBoxCabinetData(slotsTotal = 7, layout = layoutSevenSlots, position = 0),
            UnifiedZBoxCabinetData(slotsTotal = 6, layout = layoutSixSlots, position = 1)
        )
        "10+10" -> listOf(
            UnifiedZBoxCabinetData(slotsTotal = 10, layout = layoutSmallMedium, position = 0),
            UnifiedZBoxCabinetData(slotsTotal = 10, layout = layoutSmallMedium, position = 1)
        )
        else -> return
    }
    layout.value = newLayout
    // The pair becomes (2, 0): the column count follows the new list size and the active slot
    // index is reset. The dropdown callback stores the preset before calling this, so the
    // LaunchedEffect fired by the count change sees a non-custom preset and keeps this layout.
    columnCountActiveSlotIndex.value = Pair(newLayout.size, 0)
}

/**
 * Replaces exactly one column, keeping the others and the list length. For example, id "2" with
 * index 1 on a two-column layout puts a 7-slot column with position 1 at element 1.
 */
private fun swapColumnLayout(
    layout: MutableState<List<UnifiedZBoxCabinetData>>,
    columnIndexToSwap: Int,
    selectedColumnLayout: String
) {
    // These ids, and the slot counts in the next `when`, must stay in step with
    // columnLayoutOptions, whose labels read 19, 10, 7 and 6 slots. An unknown id falls back to
    // the 10-slot layout in both places.
    val newSlotLayout = when (selectedColumnLayout) {
        "0" -> layoutCompactMix
        "1" -> layoutSmallMedium
        "2" -> layoutSevenSlots
        "3" -> layoutSixSlots
        else -> layoutSmallMedium
    }
    val rowCount = when (selectedColumnLayout) {
        "0" -> 19
        "1" -> 10
        "2" -> 7
        "3" -> 6
        else -> 10
    }
    // Negative indexes and indexes at or past the end are ignored, so index 2 on a two-column
    // layout changes nothing.
    if (columnIndexToSwap >= 0 && columnIndexToSwap < layout.value.size) {
        // A modified copy is assigned instead of editing in place, because readers of the state
        // are only notified when its value is reassigned.
        val newLayout = layout.value.toMutableList()
        newLayout[columnIndexToSwap] = UnifiedZBoxCabinetData(
            slotsTotal = rowCount,
            layout = newSlotLayout,
            position = columnIndexToSwap
        )
        layout.value = newLayout
    }
}

/**
 * Edits both halves of an Int pair state through two numeric text fields, each with its own
 * raw-text state.
 */
@Composable
private fun PairInputField(
    state: MutableState<Pair<Int, Int>>,
    label1: String,
    label2: String
) {
    val (first, second) = state.value
    // The raw text is keyed on the number, so an outside change such as a preset resetting the
    // pair to (2, 0) refreshes the text. Typing "05" over 0 sets the number to 5, which resets the
    // text to "5".
    val firstText = remember(first) { mutableStateOf(first.toString()) }
    val secondText = remember(second) { mutableStateOf(second.toString()) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        syralinTextField(
            value = firstText.value,
            label = label1,
            isError = false,
            trailingIconType = TextFieldTrailingIconType.NONE,
            onValueChange = {
                firstText.value = it
                state.value = Pair(it.toIntOrNull() ?: first, second)
            },
            modifier = Modifier.weight(1f),
            keyboardType = TextFieldKeyboardType.NUMBERS
        )
        Spacer(modifier = Modifier.width(24.dp))
        syralinTextField(
            value = secondText.value,
            label = label2,
            isError = false,
            trailingIconType = TextFieldTrailingIconType.NONE,
            onValueChange = {
                secondText.value = it
                state.value = Pair(first, it.toIntOrNull() ?: second)
            },
            modifier = Modifier.weight(1f),
            keyboardType = TextFieldKeyboardType.NUMBERS
        )
    }
}

/**
 * Public entry point that wraps the screen content in the app theme.
 */
@Composable
fun ZboxLayoutDebugScreen() {
    SyralinTheme {
        ZboxLayoutDebugScreenContent()
    }
}

@Composable
private fun ZboxLayoutDebugScreenContent() {
    // Despite the name, first is the column count passed to createDefaultLayout and second is the
    // active slot index. It starts as 24 columns with slot 0.
    val activeSlotIndex = remember { mutableStateOf(Pair(24, 0)) }
    // Column and row of the cell passed to the model as the active slot coordinates.
    val selectedCell = remember { mutableStateOf(Pair(0, 0)) }
    val mapVisible = remember { mutableStateOf(false) }
    val zboxLayoutOptions = remember {
        listOf(
            DropDownItem("custom", UiText.DynamicString("Custom"), null),
            DropDownItem("7+6", UiText.DynamicString("7 + 6 slot"), null),
            DropDownItem("10+10", UiText.DynamicString("10 + 10 slot"), null)
        )
    }
    val selectZboxLayoutValue = remember { mutableStateOf(zboxLayoutOptions.first()) }
    // Not remembered, so this list is rebuilt on every recomposition. The two `when` blocks in
    // swapColumnLayout depend on its ids.
    val columnLayoutOptions = listOf(
        DropDownItem("0", UiText.DynamicString("19 slot"), null),
        DropDownItem("1", UiText.DynamicString("10 slot"), null),
        DropDownItem("2", UiText.DynamicString("7 slot"), null),
        DropDownItem("3", UiText.DynamicString("6 slot"), null)
    )
    val columnIndexText = remember { mutableStateOf("0") }
    val selectColumnLayoutDropdownValue = remember { mutableStateOf(columnLayoutOptions.first()) }
    // Shared column list: the effect below writes it, and so do the preset callback and the swap
    // button. The model below reads it.
    val layoutString = remember { mutableStateOf(ZBoxWithActiveSlotLayoutModel.createDefaultLayout(activeSlotIndex.value.first)) }

    // Only the custom preset follows the column count field.
    LaunchedEffect(activeSlotIndex.value.first) {
        // Runs once on first composition and again whenever the column count changes. With a
        // preset selected, a typed count only changes the pair, not the layout.
        if (selectZboxLayoutValue.value.id == "custom") {
            layoutString.value = ZBoxWithActiveSlotLayoutModel.createDefaultLayout(activeSlotIndex.value.first)
        }
    }

    // Recreated on every recomposition, so any change to the four states reaches ZBoxGrid at once.
    val zboxLayout = ZBoxWithActiveSlotLayoutModel(
        activeSlotCoordinates = Pair(selectedCell.value.first, selectedCell.value.second),
        activeSlotIndex = activeSlotIndex.value.second,
        zboxLayout = layoutString.value
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        verticalSpacer(24.dp)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selection is stored before applying the preset, which the LaunchedEffect relies
            // on when the preset changes the column count. Picking "custom" keeps the current
            // columns until the count is next edited.
            SyralinDropDownMenu(
                items = zboxLayoutOptions,
                selectedItem = selectZboxLayoutValue.value,
                label = "Z-BOX preset",
                onItemSelected = { selectedPreset ->
                    selectZboxLayoutValue.value = selectedPreset
                    applyZboxPreset(
                        presetId = selectedPreset.id,
                        layout = layoutString,
                        columnCountActiveSlotIndex = activeSlotIndex
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
            verticalSpacer(16.dp)
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Labels mark the pair as column count and active slot index.
            PairInputField(activeSlotIndex, "Počet sloupců", "Index aktivního slotu")
            // Labels mark the pair as column index and row index.
            PairInputField(selectedCell, "Index sloupce", "Index řádku")
            IconTitleValueSwitch(
                icon = rememberVectorPainter(Icons.Default.Map),
                title = "Zobrazit Zbox mapu",
                checked = mapVisible.value,
                onCheckedChange = { mapVisible.value = it },
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
        verticalSpacer(32.dp)
        // Redrawn from the model built above, with the mini map shown only while the switch is on.
        ZBoxGrid(
            zboxModel = zboxLayout,
            showMiniMap = mapVisible.value,
            miniMapReplacementFunction = {}
        )
        verticalSpacer(24.dp)
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Raw text for the column to replace. It is parsed only when the button is
                // pressed.
                syralinTextField(
                    value = columnIndexText.value,
                    label = "Index sloupce",
                    isError = false,
                    trailingIconType = TextFieldTrailingIconType.NONE,
                    onValueChange = {
                        columnIndexText.value = it
                    },
                    modifier = Modifier.weight(1f),
                    keyboardType = TextFieldKeyboardType.NUMBERS
                )
                horizontalSpacer(24.dp)
                // Only records the chosen column layout; nothing changes until the button below is
                // pressed.
                SyralinDropDownMenu(
                    items = columnLayoutOptions,
                    selectedItem = selectColumnLayoutDropdownValue.value,
                    label = "Layout sloupce",
                    onItemSelected = { selectedItem ->
                        selectColumnLayoutDropdownValue.value = selectedItem
                    },
                    modifier = Modifier.weight(1f)
                )
            }
            verticalSpacer(24.dp)
            // Passes the dropdown item's id, which swapColumnLayout maps to a slot layout and a
            // row count.
            ZboxLayoutsButton(columnIndexText, selectColumnLayoutDropdownValue.value.id, layoutString)
            verticalSpacer(24.dp)
        }
    }
}
