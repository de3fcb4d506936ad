/*
 * Groups destination data under the keys cz, sk, hu and ro; only ro may be null, and the class is
 * Parcelable for Android bundles.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderProcessData(
    @Json(name = "cz")
    val cz: DestinationCountriesData,
    @Json(name = "sk")
    val sk: DestinationCountriesData,
    @Json(name = "hu")
    val hu: DestinationCountriesData,
    @Json(name = "ro")
    val ro: DestinationCountriesData?
) : Parcelable
