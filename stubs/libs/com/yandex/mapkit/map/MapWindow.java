// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// the map's window on its view: Web Mercator projection between the view's pixels and points,
// around the camera target at the view's centre.
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

public class MapWindow {
    private static final double TILE = 256;

    private final View view;
    private final Map map;

    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(this);
    }

    public Map getMap() {
        return map;
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    /**
     * Azimuth and tilt are ignored in both directions, so a rotated or tilted camera projects as
     * if flat and facing north, unlike MapKit.
     */
    public ScreenPoint worldToScreen(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera);
        double[] p = project(point, size);
        double[] c = project(camera.getTarget(), size);
        return new ScreenPoint((float) (getWidth() / 2.0 + p[0] - c[0]), (float) (getHeight() / 2.0 + p[1] - c[1]));
    }

    public Point screenToWorld(ScreenPoint screenPoint) {
        return toWorld(screenPoint, map.getCameraPosition());
    }

    Point toWorld(ScreenPoint screenPoint, CameraPosition camera) {
        double size = worldSize(camera);
        double[] c = project(camera.getTarget(), size);
        double x = c[0] + screenPoint.getX() - getWidth() / 2.0;
        double y = c[1] + screenPoint.getY() - getHeight() / 2.0;
        double lon = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new Point(lat, lon);
    }

    private double worldSize(CameraPosition camera) {
        return TILE * Math.pow(2, camera.getZoom()) * view.getResources().getDisplayMetrics().density;
    }

    private static double[] project(Point point, double size) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, point.getLatitude()));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (point.getLongitude() + 180.0) / 360.0 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }
}
