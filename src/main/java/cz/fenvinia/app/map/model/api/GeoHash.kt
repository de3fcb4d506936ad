package cz.fenvinia.app.map.model.api

/**
 * The geohash of a position (PPS looks pickup points up by it): longitude and latitude halved in
 * turn, longitude first, five bits to a base32 character, [precision] characters long.
 */
class GeoHash(private val latitude: Double, private val longitude: Double, private val precision: Int) {

    override fun toString(): String = buildString {
        var lat = -90.0 to 90.0
        var lon = -180.0 to 180.0
        var even = true
        var bits = 0
        var value = 0
        while (length < precision) {
            val (range, coordinate) = if (even) lon to longitude else lat to latitude
            val mid = (range.first + range.second) / 2
            val upper = coordinate >= mid
            value = value shl 1 or (if (upper) 1 else 0)
            val half = if (upper) mid to range.second else range.first to mid
            if (even) lon = half else lat = half
            even = !even
            if (++bits == 5) {
                append(BASE32[value])
                bits = 0
                value = 0
            }
        }
    }

    private companion object {
        const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    }
}
