package cz.fenvinia.app

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch (a finger's down and up at a control's middle, through
 * the window): each touched control must be the one the touch reaches, and on each screen no shown control or text
 * that the app fills may be 0 px or off the screen (outside what scrolls).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class], qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {
    private val backend = startBackend()

    @After
    fun stop() {
        backend.shutdown()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    private fun place(v: View) = IntArray(2).let { v.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView }

    /** Fails on a shown control, text or picture that is 0 px, or off the screen and not in something that scrolls. */
    private fun checkScreen(root: View, name: String) {
        val screen = Rect(0, 0, root.width, root.height)
        for (v in views(root)) {
            val content = v.isClickable || (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null)
            if (!content || v is AbstractComposeView) continue
            val label = "$name: ${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")} ${(v as? TextView)?.text ?: ""}"
            if (v.width == 0 || v.height == 0) fail("$label is 0 px")
            if (!scrolls(v) && !screen.contains(place(v))) fail("$label is off the screen at ${place(v)}")
        }
    }

    /** The clickable view that a touch at ([x], [y]) reaches: the topmost shown one there. */
    private fun reached(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !place(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    /** Touches [control]'s middle through the window, once the touch is seen to reach it. */
    private fun touch(root: View, control: View, screen: ScreenDriver) {
        val middle = place(control)
        val target = reached(root, middle.centerX(), middle.centerY())
        assertTrue("a touch at $middle reaches $target, not $control", generateSequence(target) { it.parent as? View }.any { it === control })
        touch(root, middle, screen)
    }

    private fun touch(root: View, place: Rect, screen: ScreenDriver) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0).let {
            root.dispatchTouchEvent(it); it.recycle()
        }
        screen.later(500)
    }

    /** Touches the Compose node that reads [text] (its clicking parent), which must be shown whole on the screen. */
    private fun touchText(root: View, text: String, screen: ScreenDriver) {
        val node = semanticsNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val bounds = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow
        val place = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        assertTrue("\"$text\" is at $place", !place.isEmpty && Rect(0, 0, root.width, root.height).contains(place))
        touch(root, place, screen)
    }

    @Test
    fun theTabsAndTheFirstControlsOnThemAreShownAndReachedByTouch() {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity { activity ->
            val root = activity.window.decorView
            val screen = ScreenDriver(root)
            screen.settle()
            fun destination() = activity.findNavController()?.currentDestination?.id
            checkScreen(root, "the dashboard")

            touchText(root, text(cz.fenvinia.core_ui.R.string.menu_packets), screen)
            assertEquals(R.id.packageListFragment, destination())
            checkScreen(root, "the packages")

            touchText(root, text(cz.fenvinia.core_ui.R.string.menu_carrier), screen)
            val sizes = { activity.findViewById<RecyclerView>(R.id.optionsList)?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.layout) }
            repeat(20) { if (sizes() == null) screen.later(200) }
            checkScreen(root, "the send wizard")
            touch(root, sizes()!!, screen) // the second size's row, which takes the tap

            touchText(root, text(cz.fenvinia.core_ui.R.string.menu_map), screen)
            assertEquals(R.id.mapFragment, destination())
            val markers = { activity.findViewById<View>(R.id.mapView)?.let { map -> views(map).filter { it.isClickable && it.contentDescription != null }.toList() }.orEmpty() }
            repeat(20) { if (markers().isEmpty()) screen.settle() }
            checkScreen(root, "the map")
            touch(root, markers().last(), screen) // the topmost marker, above the points' sheet

            touchText(root, text(cz.fenvinia.core_ui.R.string.menu_account), screen)
            assertEquals(R.id.nav_profileFragment, destination())
            checkScreen(root, "the profile")
        } }
    }
}
