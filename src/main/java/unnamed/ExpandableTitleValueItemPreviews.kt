/*
 * Builds two composable samples of ExpandableTitleValueItem, each stacking a pair of items in a
 * Column so the collapsed and expanded forms can be compared. The first sample uses short text and
 * the second uses long text, so both the basic look and how longer text is laid out can be
 * checked.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun ExpandableTitleValuePreview() {
    Column {
        // Leaves out expanded, so this item shows whatever state the component uses by default.
        ExpandableTitleValueItem(
            title = "Title",
            value = "This is the description."
        )
        // Same text as the item above, with expanded = true, so the two states sit side by side
        // for comparison.
        ExpandableTitleValueItem(
            title = "Title",
            value = "This is the description.",
            expanded = true
        )
    }
}

@Composable
fun ExpandableTitleValueLoremPreview() {
    Column {
        // Long title and value shown in the default state, to see how long text is handled before
        // the item is expanded.
        ExpandableTitleValueItem(
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua.",
            value = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure " +
                    "dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
        )
        // Same long text with expanded = true, showing the full content.
        ExpandableTitleValueItem(
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua.",
            value = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure " +
                    "dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
            expanded = true
        )
    }
}
