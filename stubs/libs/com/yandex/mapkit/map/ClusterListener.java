// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// told of each cluster a clusterized collection forms.
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
