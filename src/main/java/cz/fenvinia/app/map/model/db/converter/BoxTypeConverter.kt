/*
 * Lets Room store BoxTypeEnum as its type text and read it back through parseBoxType.
 */
package cz.fenvinia.app.map.model.db.converter

import androidx.room.TypeConverter
import cz.fenvinia.app.map.model.enums.BoxTypeEnum
import cz.fenvinia.app.map.model.parseBoxType

class BoxTypeConverter {
    @TypeConverter
    fun boxTypeToString(enum: BoxTypeEnum): String {
        // Only the type text is stored, so dimensionsResId is not persisted.
        return enum.type
    }

    @TypeConverter
    fun stringToBoxType(type: String): BoxTypeEnum {
        return type.parseBoxType()
    }
}
