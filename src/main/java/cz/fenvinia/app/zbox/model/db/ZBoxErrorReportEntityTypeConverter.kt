/*
 * Room type converter that stores a ZBoxErrorReportEntity as a JSON string. The Moshi instance
 * registers the pickup input and OffsetDateTime adapters first, then a polymorphic factory that
 * picks the concrete class from the error_report_type label, and the reflection factory last so it
 * serves only types no earlier adapter handles.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.zbox.model.api.ZBoxPickupErrorV1InputJsonAdapter
import cz.fenvinia.zbox_data.model.db.OffsetDateTimeJsonAdapter

@StabilityInferred(parameters = 1)
public class ZBoxErrorReportEntityTypeConverter {
  public val moshi: Moshi = Moshi.Builder()
      .add(ZBoxPickupErrorV1InputJsonAdapter)
      .add(OffsetDateTimeJsonAdapter)
      .add(
        PolymorphicJsonAdapterFactory.of(ZBoxErrorReportEntity::class.java,
            "error_report_type").withSubtype(ZBoxPickupErrorReportEntity::class.java,
            "PICKUP").withSubtype(ZBoxDropOffErrorReportEntity::class.java, "DROPOFF"),
      )
      .addLast(KotlinJsonAdapterFactory())
      .build()

  public val adapter: JsonAdapter<ZBoxErrorReportEntity> =
      moshi.adapter(ZBoxErrorReportEntity::class.java)

  /**
   * Result is nullable because Moshi's fromJson may return null, for example for a JSON null
   * literal.
   */
  @TypeConverter
  public fun stringToZBoxErrorReportEntity(`value`: String): ZBoxErrorReportEntity? =
      adapter.fromJson(value)

  @TypeConverter
  public fun zboxErrorReportEntityToString(`value`: ZBoxErrorReportEntity): String =
      adapter.toJson(value)
}
