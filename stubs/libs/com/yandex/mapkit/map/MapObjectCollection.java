// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// the map's objects: its clusterized placemark collections.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final Map map;
    private final List<ClusterizedPlacemarkCollection> collections = new ArrayList<>();

    MapObjectCollection(Map map) {
        this.map = map;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(map, clusterListener);
        collections.add(collection);
        return collection;
    }

    List<ClusterizedPlacemarkCollection> collections() {
        return Collections.unmodifiableList(collections);
    }
}
