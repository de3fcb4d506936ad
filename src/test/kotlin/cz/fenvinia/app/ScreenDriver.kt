package cz.fenvinia.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeBackend
import stubs.backend.Session

/**
 * Drives a screen as a person would, for the start command and the start tests: the visible texts of views and
 * Compose nodes, a tap on a text, typing into a field found by its text or hint, and a picture of the screen.
 */
class ScreenDriver(private val root: View) {

    /**
     * Runs what the main looper holds for now (at most 1000 tasks a round: an endless animation never leaves it idle)
     * and lays the window out, 20 rounds, and throws the first uncaught exception of any thread.
     */
    fun settle() = repeat(20) {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
        // a remade activity (dark mode) leaves [root] detached, its ComposeView with no recomposer: lay out the window shown now
        if (root.width > 0) (if (root.isAttachedToWindow) root else roots().lastOrNull { it.isAttachedToWindow && it.width > 0 })?.let(::layOut)
        InstallProviders.uncaught?.let { InstallProviders.uncaught = null; throw it }
        Thread.sleep(50)
    }

    /** Every window's root, the topmost (a popup menu, a dialog, a bottom sheet) first. */
    private fun roots(): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList().reversed()
    }.getOrDefault(emptyList()).filter { it.isAttachedToWindow }.ifEmpty { listOf(root) }

    private fun views(): Sequence<View> = roots().asSequence().flatMap { views(it) }

    private fun nodes(): List<SemanticsNode> = roots().asSequence().flatMap { semanticsNodes(it) }.toList()

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    fun texts(): List<String> =
        views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList() +
            nodes().map { it.text() }.filter { it.isNotBlank() }

    /** Taps the text that reads [text] exactly, else (unless [exact]) the first that contains it. */
    fun tap(text: String, exact: Boolean = false): Boolean =
        tapWhere { it.equals(text, true) } || (!exact && tapWhere { it.contains(text, true) })

    private fun tapWhere(match: (String) -> Boolean): Boolean {
        // the topmost window that shows the words (a sheet or dialog covers the screen beneath it)
        val shown = roots().map { r -> views(r).filterIsInstance<TextView>().filter { match(it.text.toString()) }.toList() }
            .firstOrNull { it.isNotEmpty() }.orEmpty()
        (shown.firstOrNull { it.isClickable } ?: shown.firstOrNull())?.let { v -> // a button before a title with its words
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            return (c ?: v).performClick()
        }
        // a matching node that is itself clickable first (a link inside a text), else the first match
        val matches = nodes().filter { match(it.text()) }
        val node = matches.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: matches.firstOrNull() ?: return false
        var c: SemanticsNode? = node
        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
        return c?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** Flips the switch on the row of a text (the switch nearest to it from above or below). */
    fun toggle(text: String): Boolean {
        val all = nodes()
        val label = all.firstOrNull { it.text().contains(text, true) } ?: return false
        val switch = all.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) } ?: return false
        return switch.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    fun type(field: String, value: String): Boolean {
        views().filterIsInstance<EditText>().firstOrNull { field.isEmpty() || "${it.hint} ${it.text}".contains(field, true) }?.let {
            it.setText(value); return true
        }
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null &&
            (field.isEmpty() || (it.text() + " " + it.config.getOrNull(SemanticsProperties.EditableText)).contains(field, true)) }
            ?: nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        return node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)) ?: false
    }

    fun shot(n: Int) {
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap) // each window, the lowest first: a sheet or a dialog over the screen beneath it
        roots().reversed().filter { it.width > 0 }.forEach { w ->
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        val file = File("target/start/%02d.png".format(n)).apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.absolutePath}")
    }
}

/** Starts this JVM's backend where the app's clients call: InstallProviders points them at its port before each app starts. */
fun startBackend(): FakeBackend = FakeBackend().start(InstallProviders.port)

/**
 * Starts the app as the backend's seeded user, as a finished sign-in leaves it: the session's refresh token in the
 * encrypted settings and its access token in the user settings (written before the app's own stores first read them).
 */
fun signIn(backend: FakeBackend): Session = backend.signedInUser().also { session ->
    val context: Context = ApplicationProvider.getApplicationContext()
    runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val crypto = SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, DataStoreModule.provideCrypto()))
        val user = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope), crypto)
        crypto.updateRefreshToken(session.refreshToken)
        user.updateUserSetting(accessToken = session.accessToken)
        scope.coroutineContext.job.cancelAndJoin()
    }
}

/** [v] and every view under it that shows: a view that is not VISIBLE is left out with what it holds. */
fun views(v: View): Sequence<View> = sequence {
    if (v.visibility != View.VISIBLE) return@sequence
    yield(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
}

/** The unmerged semantics nodes of every Compose view under [v] that shows. */
fun semanticsNodes(v: View): Sequence<SemanticsNode> = views(v).filterIsInstance<androidx.compose.ui.platform.AbstractComposeView>().flatMap { cv ->
    val owner = (cv.getChildAt(0) as? androidx.compose.ui.node.RootForTest) ?: return@flatMap emptySequence()
    fun all(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { all(it) }
    all(owner.semanticsOwner.unmergedRootSemanticsNode)
}

/** [v] and every view under it. */
private fun tree(v: View): Sequence<View> =
    sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { tree(g.getChildAt(it)) } } ?: emptySequence())

/**
 * Lays out the window again, the views Compose hosts too: Robolectric draws no frame, and Compose lays out its
 * AndroidViews (the fragments' screens) as it draws, so lists that fill after the first layout show no rows without it.
 */
fun layOut(root: View) {
    tree(root).onEach { it.forceLayout() }.filterIsInstance<ComposeView>().toList()
        .forEach { (it.getChildAt(0) as? androidx.compose.ui.node.RootForTest)?.measureAndLayoutForTest() }
    root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
    root.layout(root.left, root.top, root.right, root.bottom)
}

/** Lets [millis] pass on the main looper's clock (a debounce, a delayed post: the paused looper's time stands still), then settles. */
fun ScreenDriver.later(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    settle()
}

/** Taps the shown view that [description] names (its content description: a map marker, by its title). */
fun tapDescribed(root: View, description: String): Boolean =
    tree(root).firstOrNull { it.isShown && it.contentDescription?.toString() == description }?.performClick() ?: false

/** Taps the shown Compose node that [description] names (an icon with no words), or its nearest clickable parent. */
fun tapDescribedNode(root: View, description: String): Boolean {
    fun all(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { all(it) }
    val node = tree(root).filterIsInstance<ComposeView>().mapNotNull { it.getChildAt(0) as? androidx.compose.ui.node.RootForTest }
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) } ?: return false
    var c: SemanticsNode? = node
    while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
    return c?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/**
 * Follows the link of [text] on the page [webView] shows, as a tap on it would: the page is read from where the web view
 * loaded it (Robolectric's web view loads none) and the link goes to the web view's client, else is loaded.
 */
fun followWebLink(webView: android.webkit.WebView?, text: String): Boolean {
    webView ?: return false
    val page = java.net.URL(shadowOf(webView).lastLoadedUrl ?: return false).readText()
    val href = Regex("<a href=\"([^\"]+)\">${Regex.escape(text)}</a>").find(page)?.groupValues?.get(1) ?: return false
    if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, href)) webView.loadUrl(href)
    return true
}
