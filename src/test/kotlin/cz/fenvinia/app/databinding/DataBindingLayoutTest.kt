package cz.fenvinia.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.io.File
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.BR
import cz.fenvinia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            R.style.Theme_MaterialComponents_Light_NoActionBar,
        ),
    )

    @Test
    fun rateAppDialogMapsItsViewsByTheirPinnedIds() {
        val root = inflater.inflate(R.layout.dialog_rate_app, null, false)
        val binding = DialogRateAppBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.messageText), binding.messageText)
        assertSame(root.findViewById(R.id.laterButton), binding.laterButton)
        assertSame(binding, DataBindingUtil.getBinding(root))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertEquals(2131297002, binding.neverButton.id)
    }

    @Test
    fun viewBindingFindsTheChildrenOfItsInflatedLayout() {
        val binding = ItemPackageActionBinding.inflate(inflater, null, false)

        assertSame(binding.root, binding.titleText.parent)
        assertSame(binding.root.findViewById(2131296325), binding.iconImage)
    }

    @Test
    fun headerShowsItsTextVariableAfterThePendingBindingsRun() {
        val root = inflater.inflate(R.layout.fragment_notification_center_item_header, null, false)
        val binding = FragmentNotificationCenterItemHeaderBindingImpl(null, root)
        val text = ((root as ViewGroup).getChildAt(0) as TextView)

        assertTrue(binding.setVariable(BR.text, "Today"))
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals("Today", text.text.toString())
    }

    /**
     * Each binding class in the build, over the layout of its name, made the way the app makes it: a data binding
     * through DataBindingUtil (the merged mapper), a view binding through its inflate. The layout inflates, every view
     * and included binding the class holds is there, and its pending bindings run.
     */
    @Test
    fun everyBindingClassFindsAllItsViewsInItsLayout() {
        val dir = File(DialogRateAppBinding::class.java.getResource("DialogRateAppBinding.class")!!.toURI()).parentFile
        val checked = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("cz.fenvinia.app.databinding." + it.removeSuffix(".class"), false, javaClass.classLoader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        val faults = checked.flatMap { type ->
            val layout = type.simpleName.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
            val binding = try {
                val layoutId = R.layout::class.java.getField(layout).getInt(null)
                if (ViewDataBinding::class.java.isAssignableFrom(type)) DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                    ?.also { it.executePendingBindings() }
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, null, false)
            } catch (e: Throwable) {
                return@flatMap listOf("${type.simpleName}: ${generateSequence(e) { it.cause }.joinToString(" <- ")}")
            }
            if (!type.isInstance(binding)) return@flatMap listOf("${type.simpleName}: made ${binding?.javaClass?.simpleName}")
            type.fields.filter { (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) && it.get(binding) == null }
                .map { "${type.simpleName}.${it.name}" }
        }
        assertEquals(emptyList<String>(), faults)
        assertTrue(checked.size > 120)
    }
}
