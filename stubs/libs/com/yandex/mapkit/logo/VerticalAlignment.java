// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// where the map's logo sits.
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
