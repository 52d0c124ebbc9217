// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// placemarks kept in order; clusterPlacemarks groups those within the radius (screen pixels) while
// the zoom is at most minZoom, hiding them behind one cluster each, and groups again after each
// camera move.
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {
    private final Map map;
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();
    private double clusterRadius = -1;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        this.map = map;
        this.clusterListener = clusterListener;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point, icon);
        placemarks.add(placemark);
        return placemark;
    }

    public void clear() {
        placemarks.clear();
        clusters.clear();
        clusterRadius = -1;
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return Collections.unmodifiableList(placemarks);
    }

    public List<Cluster> getClusters() {
        return Collections.unmodifiableList(clusters);
    }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        recluster();
    }

    void recluster() {
        clusters.clear();
        for (PlacemarkMapObject placemark : placemarks) placemark.setVisible(true);
        if (clusterRadius < 0 || map.getCameraPosition().getZoom() > minZoom) return;
        List<PlacemarkMapObject> left = new ArrayList<>(placemarks);
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            ScreenPoint a = map.window.worldToScreen(first.getGeometry());
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (int i = left.size() - 1; i >= 0; i--) {
                ScreenPoint b = map.window.worldToScreen(left.get(i).getGeometry());
                if (Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()) <= clusterRadius) {
                    group.add(left.remove(i));
                }
            }
            if (group.size() < 2) continue;
            double lat = 0, lon = 0;
            for (PlacemarkMapObject p : group) {
                p.setVisible(false);
                lat += p.getGeometry().getLatitude();
                lon += p.getGeometry().getLongitude();
            }
            Cluster cluster = new Cluster(new PlacemarkMapObject(new Point(lat / group.size(), lon / group.size()), null), group);
            clusters.add(cluster);
            if (clusterListener != null) clusterListener.onClusterAdded(cluster);
        }
    }

    /** Clusters first, then the visible placemarks, latest added on top. */
    boolean tapAt(ScreenPoint screen, Point world, float hitRadius) {
        for (int i = clusters.size() - 1; i >= 0; i--) {
            Cluster cluster = clusters.get(i);
            if (hit(cluster.getAppearance(), screen, hitRadius) && cluster.tap()) return true;
        }
        for (int i = placemarks.size() - 1; i >= 0; i--) {
            PlacemarkMapObject placemark = placemarks.get(i);
            if (placemark.isVisible() && hit(placemark, screen, hitRadius) && placemark.tap(world)) return true;
        }
        return false;
    }

    /**
     * A hit is any tap within hitRadius of the point itself, not the bounds of the drawn icon,
     * which is what MapKit tests.
     */
    private boolean hit(PlacemarkMapObject placemark, ScreenPoint screen, float hitRadius) {
        ScreenPoint at = map.window.worldToScreen(placemark.getGeometry());
        return Math.hypot(at.getX() - screen.getX(), at.getY() - screen.getY()) <= hitRadius;
    }
}
