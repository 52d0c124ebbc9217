// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// the map keeps its camera (each move is applied at once and told to the camera listeners and the
// callback), its objects and listeners, and takes the taps its view hands on.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

public class Map {

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    final MapWindow window;
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final Logo logo = new Logo();
    /**
     * Listeners are held strongly in these lists; MapKit keeps only weak references to its
     * listeners, so one that nothing else refers to can stop being called there but never here.
     */
    private final List<InputListener> inputListeners = new ArrayList<>();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;

    Map(MapWindow window) {
        this.window = window;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void addInputListener(InputListener listener) {
        if (!inputListeners.contains(listener)) inputListeners.add(listener);
    }

    public void removeInputListener(InputListener listener) {
        inputListeners.remove(listener);
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public void move(CameraPosition position) {
        moveCamera(position, CameraUpdateReason.APPLICATION);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        // The animation is ignored: the camera jumps at once and the callback is called before
        // move returns, always with true, where MapKit calls it when the animation ends.
        moveCamera(position, CameraUpdateReason.APPLICATION);
        if (callback != null) callback.onMoveFinished(true);
    }

    public VisibleRegion visibleRegion(CameraPosition position) {
        float w = window.getWidth(), h = window.getHeight();
        return new VisibleRegion(
                window.toWorld(new ScreenPoint(0, 0), position),
                window.toWorld(new ScreenPoint(w, 0), position),
                window.toWorld(new ScreenPoint(0, h), position),
                window.toWorld(new ScreenPoint(w, h), position));
    }

    void moveCamera(CameraPosition position, CameraUpdateReason reason) {
        float zoom = Math.max(0f, Math.min(21f, position.getZoom()));
        cameraPosition = new CameraPosition(position.getTarget(), zoom,
                rotateGesturesEnabled ? position.getAzimuth() : 0f, position.getTilt());
        for (ClusterizedPlacemarkCollection collection : mapObjects.collections()) collection.recluster();
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            // Finished is always true here, since each move lands in one step; MapKit also reports
            // the steps of a move in progress with finished false.
            listener.onCameraPositionChanged(this, cameraPosition, reason, true);
        }
    }

    /**
     * A tap at a point of the view (MapView hands its taps on): a cluster or placemark there takes
     * it, else the input listeners get it.
     */
    public void tap(ScreenPoint screen, float hitRadius, boolean longTap) {
        Point world = window.screenToWorld(screen);
        if (!longTap) {
            List<ClusterizedPlacemarkCollection> collections = mapObjects.collections();
            for (int i = collections.size() - 1; i >= 0; i--) {
                if (collections.get(i).tapAt(screen, world, hitRadius)) return;
            }
        }
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            if (longTap) listener.onMapLongTap(this, world);
            else listener.onMapTap(this, world);
        }
    }
}
