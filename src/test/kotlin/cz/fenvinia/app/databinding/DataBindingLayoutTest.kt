package cz.fenvinia.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
}
