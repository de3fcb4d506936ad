package cz.fenvinia.app

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.zbox.SimulatedZBox
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start runner (not a test: run it with -Dtest=StartApp): boots the app (FenviniaApplication, its Hilt graph,
 * MainActivity) against the replacement backend on loopback and follows a script given as -Dstart.steps, separated
 * by ';': `tap:<text>` (or a map marker's title), `type:<field text or hint>=<value>`, `toggle:<text>` (the switch on its row), `back`, `wait`, `code:<email or phone>` (types the last
 * code the backend sent there into the first text field). -Dstart.signedIn=true starts as the backend's seeded user;
 * -Dstart.cod=true gives the seeded user a saved card and the Book Shop packet 49 to pay on delivery.
 * -Dstart.zbox=true puts a Z-BOX in range (SimulatedZBox), with the phone's Bluetooth on and its permissions granted. `wait` runs the app's clock for a second.
 * -Dstart.link=<deep link> starts the app with that link, as a tapped push does (`https://parcelapp.example/app/notification-center/0`).
 * After start and after each step it prints the screen's text and saves a picture to target/start/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val backend = startBackend()

    @Test
    fun run() {
        val script = System.getProperty("start.steps")
        assumeTrue(script != null)
        if (System.getProperty("start.signedIn") == "true") signIn(backend)
        if (System.getProperty("start.cod") == "true") backend.state.accounts.getValue("jana@example.com").let { user -> // a saved card and a packet to pay on delivery
            user.cards += "tok-4242"; backend.state.packets.first { it.owner == user && it.sender == "Book Shop" }.unpaid = 49.0 }
        val zbox = if (System.getProperty("start.zbox") == "true") SimulatedZBox(ApplicationProvider.getApplicationContext(), backend).inRange().phoneReady() else null
        val link = System.getProperty("start.link") // a deep link, as a tapped push brings it
        (if (link == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(
            android.content.Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("deepLink", link))).onActivity { activity ->
            val screen = ScreenDriver(activity.window.decorView)
            var n = 0
            fun show(label: String) {
                zbox?.provision()
                screen.settle()
                println("=== screen $n after $label ===")
                screen.texts().forEach { println("  $it") }
                screen.shot(n++)
            }
            show("start")
            script!!.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().firstOrNull() ?: activity // the one remade (dark mode)
                when (verb) {
                    "tap" -> check(screen.tap(arg) || tapDescribed(activity.window.decorView, arg)) { "no \"$arg\" to tap" } // a marker by its title
                    "type" -> arg.split('=', limit = 2).let { check(screen.type(it[0], it[1])) { "no field \"${it[0]}\"" } }
                    "code" -> check(screen.type("", backend.lastIssuedCode(arg)!!)) { "no field for the code" }
                    "toggle" -> check(screen.toggle(arg) || activity.window.decorView.touchables.filterIsInstance<android.widget.CompoundButton>() // or a view's chip or box of that text
                        .firstOrNull { it.isShown && it.text.toString() == arg }?.performClick() != null) { "no switch by \"$arg\"" }
                    "back" -> activity.onBackPressedDispatcher.onBackPressed()
                    "web" -> check(followWebLink(activity.findViewById<android.webkit.WebView>(R.id.webView), arg)) { "no link \"$arg\" on the page" } // a web page's link
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    "id" -> checkNotNull(activity.findViewById<android.view.View>(R.id::class.java.getField(arg.substringBefore('=')).getInt(null))) { "no view $arg" }.let { v -> // a view by its id's name: a tap, or =<text> typed
                        if ('=' in arg) (v as android.widget.TextView).text = arg.substringAfter('=') else check(generateSequence(v) { it.parent as? android.view.View }.first { it.isClickable }.performClick()) { "no tap on $arg" } }
                }
                show(step)
            }
        }
        backend.shutdown()
    }
}
