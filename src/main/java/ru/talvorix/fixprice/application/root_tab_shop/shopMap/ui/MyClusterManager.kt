/*
 * Extends ClusterManager with a single camera-idle listener of its own.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.ui

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/**
 * A ClusterManager that the map hands its camera-idle events to: it re-clusters first and then
 * tells its own idle listener, so a screen learns the final camera position after the clusters
 * are updated.
 */
class MyClusterManager<T : ClusterItem>(context: Context, map: GoogleMap) : ClusterManager<T>(context, map) {

    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    /**
     * Holds one listener at a time: a new one replaces the old, and null removes it.
     */
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    override fun onCameraIdle() {
        // With no listener set, only the clustering runs.
        super.onCameraIdle()
        onCameraIdleListener?.onCameraIdle()
    }
}
