/*
 * Supplies CreationExtras for activity-scoped ViewModel lookups from a fragment. It prefers a
 * caller-given producer and falls back to the host activity's default extras.
 */
package cz.fenvinia.app.packages.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
