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
import java.lang.reflect.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.R
import cz.fenvinia.app.map.model.view.FilterInteractionRestrictionType
import cz.fenvinia.app.map.model.view.MapFilterModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.packets_domain.model.MapFilterType
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxCollectedV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutTest {

    /** An activity's inflater, as the app's screens have: a fragment container view needs its fragment manager. */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            R.style.Theme_MaterialComponents_Light_NoActionBar,
        ),
    )

    init {
        // The view models format their texts through the application's context, which FenviniaApplication keeps.
        FenviniaApplication.sContext = ApplicationProvider.getApplicationContext()
    }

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

    /**
     * A field named for a part of its screen holds that part's view: the terms dialog's title and message (they showed
     * each other's text), the package problem report's title (the view that is the problem report's title) and the
     * archive row's arrow (the layout's bound image, which showed only its placeholder).
     */
    @Test
    fun bindingFieldsHoldTheViewsOfTheirParts() {
        val terms = DialogTermsChangedBinding.inflate(inflater)
        assertEquals(inflater.context.getString(R.string.legacy_terms_changed_title), terms.title.text.toString())
        assertEquals(inflater.context.getString(R.string.legacy_terms_changed_message), terms.message.text.toString())

        assertEquals(FragmentZboxReportProblemBinding.inflate(inflater, null, false).titleText.id,
            FragmentZboxReportPackageProblemBinding.inflate(inflater, null, false).titleText.id)

        val row = inflater.inflate(R.layout.fragment_archive_item, null, false)
        val boundImage = row.findViewWithTag<View>("binding_1")
        val archive = FragmentArchiveItemBindingImpl(null, row)
        archive.executePendingBindings()
        assertSame(boundImage, archive.arrowIcon)
        assertNotNull(archive.arrowIcon.drawable)
    }

    /** The notification settings' hint and titles, the package list's menu buttons and the update screen's title and footer hold the views of their ids. */
    @Test
    fun bindingFieldsHoldTheViewsOfTheirIds() {
        val settings = DialogNotificationSettingsBinding.inflate(inflater)
        assertEquals(listOf(R.id.firstHint, R.id.secondTitle, R.id.secondSubtitle, R.id.thirdTitle),
            listOf(settings.firstHint, settings.secondTitle, settings.secondSubtitle, settings.thirdTitle).map { it.id })
        val list = FragmentPackageListBinding.inflate(inflater, null, false)
        assertEquals(listOf(R.id.fabScan, R.id.fabShare, R.id.fabEdit), listOf(list.fabScan, list.fabShare, list.fabEdit).map { it.id })
        val update = FragmentUpdateBinding.inflate(inflater, null, false)
        assertEquals(listOf(R.id.titleText, R.id.footerText), listOf(update.tvNewFeaturesTitle, update.footerText).map { it.id })
    }

    @Test
    fun viewBindingFindsTheChildrenOfItsInflatedLayout() {
        val binding = ItemPackageActionBinding.inflate(inflater, null, false)

        assertSame(binding.root, binding.titleText.parent)
        assertSame(binding.root.findViewById(2131296325), binding.iconImage)
    }

    /**
     * Each binding class in the build, over the layout of its name, made the way the app makes it: a data binding
     * through DataBindingUtil (the merged mapper), a view binding through its inflate (or bind, for the parts only ever
     * included). The layout inflates, every view and included binding the class holds is there, and where the binding
     * has variables, two different sets of them show differently once the pending bindings run (a text variable as its
     * text).
     */
    @Test
    fun everyBindingClassFindsAllItsViewsInItsLayout() {
        // the app's bindings and those of the Z-BOX v3 presentation (its own package, one merged mapper)
        val checked = listOf(DialogRateAppBinding::class.java, FragmentZboxCollectedV2Binding::class.java).flatMap { one ->
            File(one.getResource(one.simpleName + ".class")!!.toURI()).parentFile.list()!!.filter { it.endsWith("Binding.class") }.sorted()
                .map { Class.forName(one.packageName + "." + it.removeSuffix(".class"), false, javaClass.classLoader) }
        }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && it.simpleName !in outOfTheBuild }
        val faults = checked.flatMap { type ->
            val layout = type.simpleName.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
            val setters = type.declaredMethods.filter { it.name.startsWith("set") && it.parameterCount == 1 }
            val shown = mutableListOf<List<Any?>>()
            val binding = try {
                val layoutId = R.layout::class.java.getField(layout).getInt(null)
                if (ViewDataBinding::class.java.isAssignableFrom(type)) DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                    ?.also { b ->
                        for (on in if (setters.isEmpty()) listOf(true) else listOf(true, false)) {
                            setters.forEach { it.invoke(b, sample(it.parameterTypes[0], on)) }
                            b.executePendingBindings()
                            shown += shown(b.root)
                        }
                    }
                else type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }?.invoke(null, inflater, null, false)
                    ?: type.getMethod("bind", View::class.java).invoke(null, inflater.inflate(layoutId, null, false))
            } catch (e: Throwable) {
                return@flatMap listOf("${type.simpleName}: ${generateSequence(e) { it.cause }.joinToString(" <- ")}")
            }
            if (!type.isInstance(binding)) return@flatMap listOf("${type.simpleName}: made ${binding?.javaClass?.simpleName}")
            type.fields.filter { (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) && it.get(binding) == null }
                .map { "${type.simpleName}.${it.name}" } +
                listOfNotNull("${type.simpleName} shows none of its variables"
                    .takeIf { shown.size == 2 && shown[0] == shown[1] && type.simpleName !in showsNoVariable },
                    "${type.simpleName} doesn't show its text variable"
                        .takeIf { setters.any { it.parameterTypes[0] == String::class.java } && "Shown one" !in shown[0] })
        }
        assertEquals(emptyList<String>(), faults)
        assertTrue(checked.size > 140)
    }

    /** A binding the program doesn't make: a view binding nothing uses that has neither inflate nor bind. */
    private val outOfTheBuild = setOf("SpinnerItemBinding")

    /**
     * Bindings whose variables their layouts only hold (the package list's empty state, the page detail's page) or show
     * only as an image loaded from its address (promotions, page detail images).
     */
    private val showsNoVariable = setOf("FragmentPackageListEmptyBinding", "FragmentPageDetailBinding",
        "FragmentDashboardPromotionListItemBinding", "FragmentPageDetailItemImageBinding")

    /** What a view tree shows: each view's visibility and enabled state, a text view's text and colour, a switch's state. */
    private fun shown(view: View): List<Any?> = listOf(view.visibility, view.isEnabled, (view as? TextView)?.text?.toString(),
        (view as? TextView)?.currentTextColor, (view as? android.widget.CompoundButton)?.isChecked) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    /** A value for a binding variable of [type]; [on] picks one of two that differ in every field. */
    private fun sample(type: Class<*>, on: Boolean): Any? = when {
        type == String::class.java -> if (on) "Shown one" else "Shown two"
        type == java.lang.Boolean::class.java || type == java.lang.Boolean.TYPE -> on
        type == Integer::class.java || type == Integer.TYPE -> if (on) 1 else 2
        type == java.lang.Long::class.java || type == java.lang.Long.TYPE -> if (on) 1L else 2L
        type == java.lang.Double.TYPE -> if (on) 1.0 else 2.0
        type.isEnum -> type.enumConstants.let { if (on) it.first() else it.last() }
        List::class.java.isAssignableFrom(type) -> emptyList<Any>()
        type == ZBoxFlowStates::class.java -> if (on) ZBoxFlowStates.ZBoxReadyForDropOff else ZBoxFlowStates.PickupEnd
        type == ZBoxSlot::class.java -> ZBoxSlot.fromName(if (on) "s" else "l")
        type == UiState::class.java -> if (on) UiState.ZBoxIsFull else UiState.DropOffNoZBoxNearby
        Modifier.isAbstract(type.modifiers) -> null
        type == MapFilterModel::class.java -> MapFilterModel(1, on, R.drawable.ic_map_filter_payment_card, R.string.archive_home_delivery,
            MapFilterType.values().first(), FilterInteractionRestrictionType.NoRestriction)
        else -> type.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?.let { c -> c.newInstance(*c.parameterTypes.map { sample(it, on) }.toTypedArray()) }
    }
}
