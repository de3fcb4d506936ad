/*
 * Maps each ZBoxSlotSize to its title, subtitle, image and label resources from the core_ui
 * resource set. Internal wrappers give ZBoxSlotSizeCapacity access to the private lookups. The
 * JvmName annotation fixes the name of the generated class.
 */
@file:JvmName("ZBoxSlotSizeCapacityKt")

package cz.fenvinia.zbox_presentation.zbox.model.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.fenvinia.core_ui.R
import cz.fenvinia.zbox_domain.model.ZBoxSlotSize

/**
 * Thin internal wrapper, so the module sees only these four names while the mappings below stay
 * private.
 */
@StringRes
internal fun ZBoxSlotSize.sizeTitleRes(): Int = titleRes()

@StringRes
internal fun ZBoxSlotSize.sizeSubtitleRes(): Int = subtitleRes()

@DrawableRes
internal fun ZBoxSlotSize.sizeImageRes(): Int = imageRes()

@StringRes
internal fun ZBoxSlotSize.sizeLabelRes(): Int = labelRes()

/**
 * Each when lists every constant and has no else branch, so adding a ZBoxSlotSize value stops
 * compilation until all four lookups map it.
 */
@StringRes
private fun ZBoxSlotSize.titleRes(): Int =
    when (this) {
        ZBoxSlotSize.SMALL -> R.string.p
        ZBoxSlotSize.MEDIUM -> R.string.m
        ZBoxSlotSize.LARGE -> R.string.j
        ZBoxSlotSize.COMPACT -> R.string.g
        ZBoxSlotSize.EXTRA_SMALL -> R.string.s
    }

@StringRes
private fun ZBoxSlotSize.subtitleRes(): Int =
    when (this) {
        ZBoxSlotSize.SMALL -> R.string.q
        ZBoxSlotSize.MEDIUM -> R.string.n
        ZBoxSlotSize.LARGE -> R.string.k
        ZBoxSlotSize.COMPACT -> R.string.h
        ZBoxSlotSize.EXTRA_SMALL -> R.string.t
    }

@DrawableRes
private fun ZBoxSlotSize.imageRes(): Int =
    when (this) {
        ZBoxSlotSize.SMALL -> R.drawable.m0
        ZBoxSlotSize.MEDIUM -> R.drawable.l0
        ZBoxSlotSize.LARGE -> R.drawable.k0
        ZBoxSlotSize.COMPACT -> R.drawable.j0
        ZBoxSlotSize.EXTRA_SMALL -> R.drawable.n0
    }

@StringRes
private fun ZBoxSlotSize.labelRes(): Int =
    when (this) {
        ZBoxSlotSize.SMALL -> R.string.r
        ZBoxSlotSize.MEDIUM -> R.string.o
        ZBoxSlotSize.LARGE -> R.string.l
        ZBoxSlotSize.COMPACT -> R.string.i
        ZBoxSlotSize.EXTRA_SMALL -> R.string.u
    }
