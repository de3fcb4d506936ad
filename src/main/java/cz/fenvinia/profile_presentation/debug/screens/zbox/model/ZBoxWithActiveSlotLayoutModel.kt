/*
 * Builds, once at construction, the rows of UI slot objects for a set of cabinets, flagging the
 * active slot and every slot that shares its cabinet or overlaps its columns. init takes each
 * cabinet's visible slots and folds them left to right, keeping a running column from columnSpan.
 * activeSlotRange supplies the active slot's column range for the overlap test, and createSlot
 * maps each size to a UI slot type. Equality, hashing and toString use only the coordinates, index
 * and layout, leaving token, friendlyName, shipmentId and lockerId out.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.model

import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotCompact
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotExtraSmall
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotLarge
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotMedium
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotSmall

class ZBoxWithActiveSlotLayoutModel(
    val activeSlotCoordinates: Pair<Int, Int>,
    val activeSlotIndex: Int,
    val zboxLayout: List<UnifiedZBoxCabinetData> = createDefaultLayout(
        10,
    ),
    // the reservation the Z-BOX flows (zbox_presentation) open the slot with
    val token: String = "",
    val friendlyName: String = "",
    val shipmentId: Long = 0,
    val lockerId: Long = 0,
) {
    companion object {
        /**
         * Each of columnCount cabinets gets position equal to its index and the same ten slots:
         * one LARGE, two MEDIUM, four SMALL, three MEDIUM.
         */
        fun createDefaultLayout(columnCount: Int): List<UnifiedZBoxCabinetData> = List(columnCount) {
            UnifiedZBoxCabinetData(
                position = it,
                slotsTotal = 10,
                layout = List(10) { index ->
                    when (index) {
                        in 0..<1 -> ZBoxSlotSizeData.LARGE
                        in 1..<3 -> ZBoxSlotSizeData.MEDIUM
                        in 3..<7 -> ZBoxSlotSizeData.SMALL
                        else -> ZBoxSlotSizeData.MEDIUM
                    }
                },
            )
        }
    }

    val columnCount = 10
    private var slotRows: List<List<ZBoxSlot>>

    val layoutSize: Int
        get() = zboxLayout.size

    init {
        // activeSlotCoordinates.first indexes zboxLayout and second indexes a slot inside that
        // cabinet; a first outside zboxLayout's indices throws IndexOutOfBoundsException here
        // during construction.
        slotRows = zboxLayout.mapIndexed { rowIndex, cabinetData ->
            val visibleSlots = cabinetData.visibleSlots()
            // The range comes from the active cabinet's full layout, not its visible slots, and is
            // tested against every cabinet's columns.
            val activeRange = activeSlotRange()
            // The accumulator is the next free column and the slots built so far; with the default
            // pattern the LARGE covers columns 0 to 3, the MEDIUMs 4 to 5 and 6 to 7, and the
            // SMALLs 8 through 11.
            visibleSlots.foldIndexed(Pair(0, emptyList<ZBoxSlot>())) { slotIndex, (index, list), it ->
                val column = index
                val range = column until (column + it.columnSpan)
                // Column overlap with the active slot also counts towards the highlighting
                val isInActiveColumn = activeRange?.any { it in range } == true

                Pair(
                    column + it.columnSpan,
                    list + createSlot(
                        slot = it,
                        isActive = rowIndex == activeSlotCoordinates.first && slotIndex == activeSlotCoordinates.second,
                        isOnTheSameRowOrColumnAsActive = rowIndex == activeSlotCoordinates.first || isInActiveColumn,
                    ),
                )
            }.second
        }
    }

    // Even-sized layouts containing compact or extra-small slots keep only their first half
    private fun UnifiedZBoxCabinetData.visibleSlots(): List<ZBoxSlotSizeData> {
        val slotCount = layout.size

        // A 20-entry layout with COMPACT keeps 10, a 7-entry one keeps all 7, and a layout with
        // neither size is kept whatever its length.
        return if (ZBoxSlotSizeData.COMPACT in layout || ZBoxSlotSizeData.EXTRA_SMALL in layout) {
            if (slotCount % 2 == 0) {
                layout.subList(0, slotCount / 2)
            } else {
                layout
            }
        } else {
            layout
        }
    }

    /**
     * Sums columnSpan along the active cabinet's layout until it reaches slot second and returns
     * that slot's columns; for layoutSixSlots and second 2 this gives 8 until 10. A second that is
     * negative or past the end returns null.
     */
    private fun activeSlotRange(): IntRange? {
        val targetRow = this.zboxLayout[activeSlotCoordinates.first]
        var index = 0

        var startColumnIndex = 0

        for (slotSize in targetRow.layout) {
            if (index == activeSlotCoordinates.second) {
                return startColumnIndex until (startColumnIndex + slotSize.columnSpan)
            }
            startColumnIndex += slotSize.columnSpan
            index += 1
        }

        return null
    }

    private fun createSlot(
        slot: ZBoxSlotSizeData,
        isActive: Boolean,
        isOnTheSameRowOrColumnAsActive: Boolean,
    ): ZBoxSlot = when (slot) {
        ZBoxSlotSizeData.SMALL -> ZBoxSlotSmall(isActive, isOnTheSameRowOrColumnAsActive)
        ZBoxSlotSizeData.MEDIUM -> ZBoxSlotMedium(isActive, isOnTheSameRowOrColumnAsActive)
        ZBoxSlotSizeData.LARGE -> ZBoxSlotLarge(isActive, isOnTheSameRowOrColumnAsActive)
        // NOT_AVAILABLE is drawn as a large slot, yet its zero span leaves later slots' columns
        // unchanged.
        ZBoxSlotSizeData.NOT_AVAILABLE -> ZBoxSlotLarge(isActive, isOnTheSameRowOrColumnAsActive)
        ZBoxSlotSizeData.COMPACT -> ZBoxSlotCompact(isActive, isOnTheSameRowOrColumnAsActive)
        ZBoxSlotSizeData.EXTRA_SMALL -> ZBoxSlotExtraSmall(isActive, isOnTheSameRowOrColumnAsActive)
    }

    fun getSlotRowsList() = slotRows

    /**
     * True only with more than 13 cabinets; the default ten gives false.
     */
    fun hasManySlotRows(): Boolean = slotRows.size > 13

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZBoxWithActiveSlotLayoutModel) return false

        if (activeSlotCoordinates != other.activeSlotCoordinates) return false
        if (activeSlotIndex != other.activeSlotIndex) return false
        if (zboxLayout != other.zboxLayout) return false

        return true
    }

    /**
     * Combines the same three fields compared in equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = activeSlotCoordinates.hashCode()
        result = 31 * result + activeSlotIndex
        result = 31 * result + zboxLayout.hashCode()
        return result
    }

    override fun toString(): String = "ZBoxWithActiveSlotLayoutModel(" +
        "activeSlotCoordinates=$activeSlotCoordinates, " +
        "activeSlotIndex=$activeSlotIndex, " +
        "zboxLayout=$zboxLayout)"
}
