/*
 * Converts a stored package metadata row into an end-date view model, returning null when the row,
 * its end time or its maximum countdown is missing.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.view.ZBoxActionEndDateModel

fun actionEndDateModelOf(entity: ZBoxPackageMetadataEntity?): ZBoxActionEndDateModel? {
    return if (entity?.actionEndDateTime == null || entity.maxCountdown == null) {
        null
    } else {
        ZBoxActionEndDateModel(
            entity.actionEndDateTime,
            entity.maxCountdown
        )
    }
}
