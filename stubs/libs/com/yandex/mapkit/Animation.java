// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), a map renderer with a native
// library that no registry here serves: a plain stand-in that lets the code run. Nothing is drawn;
// how a camera move is animated (moves here end at once).
package com.yandex.mapkit;

public class Animation {
    public enum Type { SMOOTH, LINEAR }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
