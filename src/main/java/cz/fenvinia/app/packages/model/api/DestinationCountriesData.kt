/*
 * Holds dimension-class lists per destination key, parsed by Moshi and passable as a Parcelable;
 * cz, sk and hu are required, while ro may be null.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DestinationCountriesData(
  @Json(name="cz") val cz: List<DimensionClassData>,
  @Json(name="sk") val sk: List<DimensionClassData>,
  @Json(name="hu") val hu: List<DimensionClassData>,
  @Json(name="ro") val ro: List<DimensionClassData>?,
) : Parcelable
