/*
 * Builds a scrollable debug screen for the profile area. It lays out four titled groups of tiles
 * and switches, and every action except choosing the packets file is reported upward as a
 * ProfileDebugModeEvent. Each switch shows only the Boolean it is given, so a toggle takes effect
 * on screen only after the caller feeds the new value back in. Whether the date and time dialogs
 * are open is held in the content composable and passed down to the mocks group. Each dialog seeds
 * its picker from selectedMockDateTime, sends the chosen value as an event and then asks to be
 * closed.
 */
package cz.fenvinia.profile_presentation.debug.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.EditNotifications
import androidx.compose.material.icons.filled.Reviews
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Task
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.components.IconTitleValueSwitch
import cz.fenvinia.core_ui.components.navigationTile
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent
import cz.fenvinia.profile_presentation.main.compose.TitledSection
import java.time.Instant
import java.time.ZoneOffset
import java.util.Calendar

@Composable
internal fun ProfileDebugModeScreen(
  onEvent: (ProfileDebugModeEvent) -> Unit,
  onChoosePacketListFile: () -> Unit,
  mockPackets: Boolean,
  mockInstantReview: Boolean,
  mockAppVersionCheck: Boolean,
  mockLegalConsents: Boolean,
  selectedMockDateTime: Calendar
) {
  // The public entry point applies the app theme, so the private content and its dialogs always
  // render inside SyralinTheme.
  SyralinTheme {
    ProfileDebugModeScreenContent(
      onEvent = onEvent,
      onChoosePacketListFile = onChoosePacketListFile,
      mockPackets = mockPackets,
      mockInstantReview = mockInstantReview,
      mockAppVersionCheck = mockAppVersionCheck,
      mockLegalConsents = mockLegalConsents,
      selectedMockDateTime = selectedMockDateTime
    )
  }
}

/**
 * Holds the only local UI state on the screen, which is which picker dialog is open. Everything
 * else is drawn straight from the parameters.
 */
@Composable
private fun ProfileDebugModeScreenContent(
  onEvent: (ProfileDebugModeEvent) -> Unit,
  onChoosePacketListFile: () -> Unit,
  mockPackets: Boolean,
  mockInstantReview: Boolean,
  mockAppVersionCheck: Boolean,
  mockLegalConsents: Boolean,
  selectedMockDateTime: Calendar
) {
  // These are plain remember, not rememberSaveable, so an open dialog is closed again if the
  // screen is recreated, for example on rotation.
  var datePickerShown by remember { mutableStateOf(false) }
  var timePickerShown by remember { mutableStateOf(false) }

  // verticalScroll keeps the lower groups reachable on short screens, and the horizontal padding
  // is applied before scrolling so it does not scroll away.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .verticalScroll(rememberScrollState())
  ) {
    28.dp.verticalSpacer()
    // The groups appear in a fixed order, each separated by the same 28 dp gap, including one
    // before the first group and one after the last.
    TitledSection("TOKENS") {
      tokensSection(onEvent)
    }
    28.dp.verticalSpacer()
    TitledSection("PACKETS") {
      packetsSection(
        onChoosePacketListFile = onChoosePacketListFile,
        onEvent = onEvent,
        mockPackets = mockPackets
      )
    }
    28.dp.verticalSpacer()
    TitledSection("MOCKS") {
      mocksSection(
        selectedMockDateTime = selectedMockDateTime,
        onEvent = onEvent,
        mockInstantReview = mockInstantReview,
        mockAppVersionCheck = mockAppVersionCheck,
        mockLegalConsents = mockLegalConsents,
        datePickerShown = datePickerShown,
        onDatePickerShownChange = { datePickerShown = it },
        timePickerShown = timePickerShown,
        onTimePickerShownChange = { timePickerShown = it }
      )
    }
    28.dp.verticalSpacer()
    TitledSection("OTHER") {
      otherSection(onEvent)
    }
    28.dp.verticalSpacer()
  }
}

/**
 * Each of the three tiles sends a single event with no confirmation, so a tap acts at once.
 */
@Composable
private fun tokensSection(onEvent: (ProfileDebugModeEvent) -> Unit) {
  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.Delete),
    title = "Clear tokens",
    onClick = { onEvent(ProfileDebugModeEvent.DeleteTokens) }
  )
  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.Delete),
    title = "Invalidate access token",
    onClick = { onEvent(ProfileDebugModeEvent.InvalidateAccessToken) }
  )
  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.Delete),
    title = "Invalidate refresh token",
    onClick = { onEvent(ProfileDebugModeEvent.InvalidateRefreshToken) }
  )
}

@Composable
private fun packetsSection(
  onChoosePacketListFile: () -> Unit,
  mockPackets: Boolean,
  onEvent: (ProfileDebugModeEvent) -> Unit
) {
  // Choosing a file goes through its own callback rather than onEvent, because the caller has to
  // start the file chooser itself.
  navigationTile(
    icon = MaterialTheme.syralinIcons.packetsPainter(),
    title = "Select packets JSON file",
    onClick = onChoosePacketListFile
  )

  // The switch does not flip on its own. It emits UseMockedPackets with the requested state and
  // keeps showing mockPackets until the caller recomposes with a new value.
  IconTitleValueSwitch(
    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
    icon = MaterialTheme.syralinIcons.packetsPainter(),
    title = "Mock packets",
    checked = mockPackets,
    onCheckedChange = { checked ->
      onEvent(ProfileDebugModeEvent.UseMockedPackets(checked))
    }
  )
}

/**
 * The two flags and their setters are passed in from above, so this group can open a dialog, and
 * each dialog's onDismiss resets the same flag.
 */
@Composable
private fun mocksSection(
  selectedMockDateTime: Calendar,
  onEvent: (ProfileDebugModeEvent) -> Unit,
  mockInstantReview: Boolean,
  mockAppVersionCheck: Boolean,
  mockLegalConsents: Boolean,
  datePickerShown: Boolean,
  onDatePickerShownChange: (Boolean) -> Unit,
  timePickerShown: Boolean,
  onTimePickerShownChange: (Boolean) -> Unit
) {
  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.DateRange),
    title = "Pick app mock date",
    onClick = { onDatePickerShownChange(true) }
  )

  // The dialog is part of the composition only while the flag is true. Resetting the flag on
  // dismiss therefore throws away the dialog's remembered state, so the next opening seeds the
  // picker again from the current mock date. If the flag were never reset, tapping the tile again
  // would change nothing and the dialog would stay hidden.
  if (datePickerShown) {
    ProfileDebugScreenDatePickerDialog(
      selectedMockDateTime = selectedMockDateTime,
      onEvent = onEvent,
      onDismiss = { onDatePickerShownChange(false) }
    )
  }

  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.AccessTime),
    title = "Pick app mock time",
    onClick = { onTimePickerShownChange(true) }
  )

  // This works the same way as the date dialog. Leaving the composition resets the time picker so
  // it starts from the mock time the next time it opens.
  if (timePickerShown) {
    ProfileDebugScreenTimePickerDialog(
      selectedMockDateTime = selectedMockDateTime,
      onEvent = onEvent,
      onDismiss = { onTimePickerShownChange(false) }
    )
  }

  // This switch and the two below it follow the same pattern: each shows its parameter and emits a
  // matching UseMocked event with the requested value.
  IconTitleValueSwitch(
    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
    icon = rememberVectorPainter(Icons.Filled.Reviews),
    title = "Mock instant review",
    checked = mockInstantReview,
    onCheckedChange = { checked ->
      onEvent(ProfileDebugModeEvent.UseMockedInstantReview(checked))
    }
  )

  IconTitleValueSwitch(
    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
    icon = rememberVectorPainter(Icons.Filled.SystemUpdate),
    title = "Mock app version check",
    checked = mockAppVersionCheck,
    onCheckedChange = { checked ->
      onEvent(ProfileDebugModeEvent.UseMockedAppVersionCheck(checked))
    }
  )

  IconTitleValueSwitch(
    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
    icon = rememberVectorPainter(Icons.Filled.Task),
    title = "Mock legal consents",
    checked = mockLegalConsents,
    onCheckedChange = { checked ->
      onEvent(ProfileDebugModeEvent.UseMockedLegalConsents(checked))
    }
  )
}

@Composable
private fun otherSection(onEvent: (ProfileDebugModeEvent) -> Unit) {
  navigationTile(
    icon = rememberVectorPainter(Icons.Filled.EditNotifications),
    title = "Notification utils",
    onClick = {
      onEvent(ProfileDebugModeEvent.ShowNotificationsDebugScreen)
    }
  )

  navigationTile(
    icon = MaterialTheme.syralinIcons.logsPainter(),
    title = "Logs",
    onClick = {
      onEvent(ProfileDebugModeEvent.ShowLogsDebugScreen)
    }
  )

  // The icon comes from this module's own drawable resources, not from the shared icon set or
  // Material icons.
  navigationTile(
    icon = painterResource(R.drawable.ic_zbox),
    title = "Zbox layout",
    onClick = {
      onEvent(ProfileDebugModeEvent.OpenZboxLayout)
    }
  )
}

/**
 * Worked example: suppose the mock calendar is at 00:30 local time on 10 March in a zone at +1 h
 * with DST at +1 h. That instant is 22:30 UTC on 9 March. Adding 2 h gives 00:30 UTC on 10 March,
 * so the picker highlights the same day the user sees.
 */
@Composable @OptIn(ExperimentalMaterial3Api::class)
fun ProfileDebugScreenDatePickerDialog(
  selectedMockDateTime: Calendar,
  onEvent: (ProfileDebugModeEvent) -> Unit,
  onDismiss: () -> Unit
) {
  // The picker is seeded from the current mock date only when this dialog enters composition.
  // Later changes to selectedMockDateTime do not move the selection while it stays open. The
  // picker reads its millis in UTC, so the zone offset is added to keep the device-zone date.
  val datePickerState = rememberDatePickerState(initialSelectedDateMillis = selectedMockDateTime.timeInMillis +
    selectedMockDateTime.get(Calendar.ZONE_OFFSET) + selectedMockDateTime.get(Calendar.DST_OFFSET))
  // The local flag hides the dialog right away when a button is pressed. onDismiss then lets the
  // parent remove it from the composition altogether.
  var show by remember { mutableStateOf(true) }

  if (show) {
    // OK is disabled while nothing is selected, and even then the event is sent only inside the
    // null check. Cancel and an outside tap close the dialog without sending anything.
    DatePickerDialog(
      onDismissRequest = {
        show = false
        onDismiss()
      },
      confirmButton = {
        Button(
          enabled = datePickerState.selectedDateMillis != null,
          onClick = {
            show = false
            datePickerState.selectedDateMillis?.let {
              // The picked millis are UTC midnight, so they are turned into a calendar date in UTC. March
              // arrives as monthValue 3 and is sent as 2, which is Calendar.MARCH.
              val selectedDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
              // Month is passed zero-based, as Calendar expects it
              onEvent(ProfileDebugModeEvent.OnDateSelected(selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth))
            }
            onDismiss()

          }
        ) { Text("OK") }
      },
      dismissButton = {
        Button(
          onClick = {
            show = false
            onDismiss()
          } ) {
          Text("Cancel")
        }
      }
    ) {
      DatePicker(state = datePickerState)
    }
  }
}

/**
 * Seeds a 24-hour time picker from the mock calendar and reports the chosen hour and minute. It
 * leaves the date untouched.
 */
@Composable @OptIn(ExperimentalMaterial3Api::class)
fun ProfileDebugScreenTimePickerDialog(
  selectedMockDateTime: Calendar,
  onEvent: (ProfileDebugModeEvent) -> Unit,
  onDismiss: () -> Unit
) {
  // HOUR_OF_DAY is read in the calendar's own zone and ranges from 0 to 23. For example, 14:05
  // seeds the picker with 14 and 5.
  val initialHour = selectedMockDateTime.get(Calendar.HOUR_OF_DAY)
  val initialMinute = selectedMockDateTime.get(Calendar.MINUTE)
  // Like the date picker, this state is seeded only when the dialog first enters the composition.
  // With is24Hour set to true, the hour that is shown and sent back stays in the range 0 to 23.
  val timePickerState = rememberTimePickerState(
    initialHour = initialHour,
    initialMinute = initialMinute,
    is24Hour = true,
  )
  // This flag has the same role as in the date dialog. It hides the dialog immediately, while
  // onDismiss clears the parent's flag.
  var show by remember { mutableStateOf(true) }

  if (show) {
    // A general AlertDialog hosts the TimePicker as its text content. Only OK sends
    // OnTimeSelected, and Cancel or dismissing the dialog leaves the mock time as it was.
    AlertDialog(
      onDismissRequest = {
        show = false
        onDismiss()
      },
      confirmButton = {
        Button(
          onClick = {
            show = false
            onEvent(ProfileDebugModeEvent.OnTimeSelected(timePickerState.hour, timePickerState.minute))
            onDismiss()
          }
        ) { Text("OK") }
      },
      dismissButton = {
        Button(onClick = {
          show = false
          onDismiss() } ) {
          Text("Cancel")
        }
      },
      text = {
        TimePicker(state = timePickerState)
      }
    )
  }
}
