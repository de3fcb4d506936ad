package cz.fenvinia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import cz.fenvinia.app.dashboard.view.MainActivity
import java.io.File
import cz.fenvinia.app.common.extensions.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import stubs.backend.FakeBackend

/**
 * The start runner: boots the app (FenviniaApplication, its Hilt graph, MainActivity) against the
 * replacement backend on loopback and follows a script given as -Dstart.steps, separated by ';':
 * `tap:<text>`, `type:<field text or hint>=<value>`, `back`, `wait`, `code:<email or phone>` (types the
 * last code the backend sent there into the first text field). After start and after each step it prints
 * the screen's text and saves a picture to target/start/NN.png. Without -Dstart.steps it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val backend = FakeBackend().start().also { System.setProperty(BackendBaseUrl.PROPERTY, it.base) }

    @Test
    fun run() {
        val script = System.getProperty("start.steps")
        assumeTrue(script != null)
        if (System.getProperty("start.signedIn") == "true") backend.signedInUser()
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val root = activity.window.decorView
            var n = 0
            fun show(label: String) {
                settle()
                println("=== screen ${n} after $label ===")
                texts(root).forEach { println("  $it") }
                shot(root, n++)
            }
            show("start")
            script!!.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> check(tap(root, arg)) { "no \"$arg\" to tap" }
                    "type" -> arg.split('=', limit = 2).let { check(type(root, it[0], it[1])) { "no field \"${it[0]}\"" } }
                    "code" -> check(type(root, "", backend.lastIssuedCode(arg)!!)) { "no field for the code" }
                    "back" -> activity.onBackPressedDispatcher.onBackPressed()
                    "wait" -> Thread.sleep(1000)
                }
                show(step)
            }
        }
        backend.shutdown()
    }

    /** From a clean state a new user lands on the onboarding welcome screen (through the real Hilt graph). */
    @Test
    fun newUserSeesTheWelcomeScreen() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            settle()
            assertEquals(R.id.nav_onboarding_welcome, activity.findNavController()?.currentDestination?.id)
        }
        backend.shutdown()
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun views(v: View): Sequence<View> = sequence {
        if (v.visibility != View.VISIBLE) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun nodes(v: View): List<SemanticsNode> = views(v).filterIsInstance<ComposeView>().flatMap { cv ->
        val owner = (cv.getChildAt(0) as? androidx.compose.ui.node.RootForTest) ?: return@flatMap emptySequence()
        fun all(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { all(it) }
        all(owner.semanticsOwner.unmergedRootSemanticsNode)
    }.toList()

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    private fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList() +
            nodes(root).map { it.text() }.filter { it.isNotBlank() }

    private fun tap(root: View, text: String): Boolean {
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains(text, true) }?.let { v ->
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            return (c ?: v).performClick()
        }
        val node = nodes(root).firstOrNull { it.text().contains(text, true) } ?: return false
        var c: SemanticsNode? = node
        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
        return c?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun type(root: View, field: String, value: String): Boolean {
        views(root).filterIsInstance<EditText>().firstOrNull { field.isEmpty() || "${it.hint} ${it.text}".contains(field, true) }?.let {
            it.setText(value); return true
        }
        val node = nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null &&
            (field.isEmpty() || (it.text() + " " + it.config.getOrNull(SemanticsProperties.EditableText)).contains(field, true)) }
            ?: nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        return node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)) ?: false
    }

    private fun shot(root: View, n: Int) {
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/%02d.png".format(n)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.absolutePath}")
    }
}
