/*
 * Room type converter that stores a list of ZBoxPickupCabinetData as one JSON array string, using
 * a reflection-based Moshi adapter built for that list type.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import java.lang.reflect.ParameterizedType

@StabilityInferred(parameters = 1)
public class ZBoxLayoutTypeConverter {
  public val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

  /**
   * The element type of List is erased at runtime, so Moshi needs this explicit parameterized type
   * to find the right element adapter.
   */
  public val newParameterizedType: ParameterizedType = Types.newParameterizedType(
      List::class.java, ZBoxPickupCabinetData::class.java)

  public val adapter: JsonAdapter<List<ZBoxPickupCabinetData>> =
      moshi.adapter<List<ZBoxPickupCabinetData>>(newParameterizedType)

  @TypeConverter
  public fun stringToZboxLayout(json: String?): List<ZBoxPickupCabinetData>? {
    // A null column value skips parsing and maps straight to a null list.
    return if (json != null) adapter.fromJson(json) else null
  }

  @TypeConverter
  public fun zboxLayoutToString(zboxLayout: List<ZBoxPickupCabinetData>?): String? {
    return adapter.toJson(zboxLayout)
  }
}
