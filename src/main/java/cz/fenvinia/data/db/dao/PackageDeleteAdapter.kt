/*
 * Room adapter that deletes one PackageEntity by id: createQuery supplies the statement and bind
 * fills its placeholder.
 */
package cz.fenvinia.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.data.db.model.PackageEntity

@Suppress("DEPRECATION")
internal class PackageDeleteAdapter : EntityDeleteOrUpdateAdapter<PackageEntity>() {
    override fun createQuery(): String = "DELETE FROM `packages` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        // SQLite placeholder indexes start at 1, so this is the only ?.
        statement.bindLong(1, entity.id)
    }
}
