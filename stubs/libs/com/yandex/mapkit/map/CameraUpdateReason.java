// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// what moved the camera.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
