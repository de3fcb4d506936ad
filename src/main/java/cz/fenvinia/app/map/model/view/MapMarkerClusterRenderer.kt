/*
 * Draws map markers for the clustering library. Single items get a drawable icon that is cached
 * per resource id. Groups are labelled with the summed data-node count of their items and coloured
 * with the accent colour. getBucket supplies both the label text and the test in
 * shouldRenderAsCluster.
 */
package cz.fenvinia.app.map.model.view

import android.content.Context
import android.util.LruCache
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.createBitmapDescriptor
import cz.fenvinia.app.common.extensions.resolveColor

data class MapMarkerClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<MapMarkerClusterItem>,
) : DefaultClusterRenderer<MapMarkerClusterItem>(context, map, clusterManager) {

    // Cache sized to an eighth of the maximum memory, in kilobytes.
    private var iconCache: LruCache<String, BitmapDescriptor> =
        LruCache((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt())

    private fun loadIcon(@DrawableRes iconResId: Int): BitmapDescriptor {
        // The resource id is the cache key, so each distinct icon is built once and reused by
        // every later marker that shares it.
        val iconKey = "$iconResId"
        var icon = iconCache[iconKey]
        if (icon == null) {
            icon = context.createBitmapDescriptor(iconResId)
            iconCache.put(iconKey, icon)
        }
        return icon
    }

    override fun getBucket(cluster: Cluster<MapMarkerClusterItem>): Int {
        // The bucket counts data nodes rather than items: items holding 1 and 3 nodes give a
        // bucket of 4, which getClusterText shows as "4".
        return cluster.items.sumOf { item ->
            item.dataNodesCount
        }
    }

    override fun getClusterText(bucket: Int): String = bucket.toString()
    /**
     * Every cluster gets the same colour whatever its size.
     */
    override fun getColor(clusterSize: Int): Int = R.color.accent.resolveColor(context)

    override fun shouldRenderAsCluster(cluster: Cluster<MapMarkerClusterItem>): Boolean {
        // A single item holding 2 nodes still draws as a cluster, while two items holding 0 and 1
        // nodes stay separate markers.
        return getBucket(cluster) >= 2
    }

    override fun onBeforeClusterItemRendered(item: MapMarkerClusterItem, markerOptions: MarkerOptions) {
        // An unclustered item takes its icon from the cache and then goes to the default
        // rendering.
        markerOptions.icon(loadIcon(item.iconResId))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
