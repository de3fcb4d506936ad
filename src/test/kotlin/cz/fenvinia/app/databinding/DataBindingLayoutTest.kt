package cz.fenvinia.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import androidx.databinding.DataBindingComponent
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
     * Each binding class in the build that can be made now, over the layout of its name: the layout inflates and every
     * view the class binds is there. Bindings of layouts that include another data binding layout wait for the merged
     * DataBinderMapperImpl, and those named below for the shell cycle's files: custom views that inflate their own
     * binding through that mapper (map search, package state), the branch detail includes, and the main activity's host.
     */
    @Test
    fun everyBindingClassFindsAllItsViewsInItsLayout() {
        val waitingForTheShellCycle = setOf("ActivityMainContentBinding", "FragmentMapBinding", "ViewAppbarLayoutPackagesBinding",
            "FragmentPackageSendParamsBinding", "FragmentPackageSendServicesBinding", "FragmentPackageSendWhereBinding",
            "FragmentPackageSendWhomBinding", "FragmentBranchDetailBinding")
        val dir = File(DialogRateAppBinding::class.java.getResource("DialogRateAppBinding.class")!!.toURI()).parentFile
        val checked = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("cz.fenvinia.app.databinding." + it.removeSuffix(".class"), false, javaClass.classLoader) }
            .filter { t -> ViewBinding::class.java.isAssignableFrom(t) && t.simpleName !in waitingForTheShellCycle }
            .mapNotNull { t -> (runCatching { Class.forName(t.name + "Impl").getConstructor(DataBindingComponent::class.java, View::class.java) }.getOrNull()
                ?: runCatching { t.getMethod("bind", View::class.java) }.getOrNull())?.let { t to it } }
            .filter { (t, make) -> (t.declaredFields + make.declaringClass.declaredFields).none { ViewDataBinding::class.java.isAssignableFrom(it.type) } }
        val faults = checked.flatMap { (type, make) ->
            val layout = type.simpleName.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
            val binding = try {
                val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), null, false)
                if (make is java.lang.reflect.Method) make.invoke(null, root) else (make as java.lang.reflect.Constructor<*>).newInstance(null, root)
            } catch (e: Exception) {
                return@flatMap listOf("${type.simpleName}: ${generateSequence<Throwable>(e) { it.cause }.joinToString(" <- ")}")
            }
            type.fields.filter { View::class.java.isAssignableFrom(it.type) && it.get(binding) == null }.map { "${type.simpleName}.${it.name}" }
        }
        assertEquals(emptyList<String>(), faults)
        assertTrue(checked.size > 90)
    }
}
