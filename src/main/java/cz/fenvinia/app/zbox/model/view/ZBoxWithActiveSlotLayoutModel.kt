/*
 * Builds a grid of columnCount columns with 10 slots each. The slot at the zero-based (column,
 * row) pair is marked active, and every slot sharing its row or column is highlighted. forEachSlot
 * hands each column, with its index, to the caller in order.
 */
package cz.fenvinia.app.zbox.model.view

data class ZBoxWithActiveSlotLayoutModel(
    val columnCount: Int,
    private val activeSlotCoordinates: Pair<Int, Int>
) {

    /**
     * The value is one-based for display, so the pair (2, 0) gives column 3 and row 1.
     */
    val activeColumn: Int
        get() = activeSlotCoordinates.first + 1

    val activeRow: Int
        get() = activeSlotCoordinates.second + 1

    /**
     * This must stay above columns because initializers run in declaration order. Placed below, it
     * would still be 0 when the columns are built, leaving each column empty.
     */
    val slotsPerColumn = 10
    private var columns = List(columnCount) { column ->
        val isActiveColumn = column == activeSlotCoordinates.first
        List(slotsPerColumn) { row ->
            val isActiveRow = row == activeSlotCoordinates.second
            val isActive = isActiveRow && isActiveColumn
            val isOnTheSameRowOrColumnAsActive = isActiveRow || isActiveColumn
            // Each column follows the same size pattern: row 0 is large, rows 1–2 are medium, rows
            // 3–6 are small and rows 7–9 are medium.
            when (row) {
                0 -> ZBoxSlotLarge(isActive, isOnTheSameRowOrColumnAsActive)
                in 1 until 3 -> ZBoxSlotMedium(isActive, isOnTheSameRowOrColumnAsActive)
                in 3 until 7 -> ZBoxSlotSmall(isActive, isOnTheSameRowOrColumnAsActive)
                else -> ZBoxSlotMedium(isActive, isOnTheSameRowOrColumnAsActive)
            }
        }
    }

    fun forEachSlot(action: (column: Int, slots: List<ZBoxSlot>) -> Unit) {
        columns.forEachIndexed { column, slots ->
            action(column, slots)
        }
    }

    companion object
}
