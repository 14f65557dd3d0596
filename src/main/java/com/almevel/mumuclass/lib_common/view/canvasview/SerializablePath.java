/*
 * Each added point is both drawn into the Path (moveTo for the first, lineTo after) and stored in
 * points. Only points, colour and width go through serialization, so readObject replays the points
 * to rebuild the geometry. isNear walks consecutive point pairs and measures the distance to each
 * segment.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.graphics.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One stroke: a Path in canvas pixels that also keeps its points, colour and width, so that it
 * can be hit-tested by the eraser and rebuilt after deserialization.
 */
public class SerializablePath extends Path implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * getPoints hands out this same list, so callers see later additions.
     */
    private final ArrayList<float[]> points = new ArrayList<>();
    private int color;
    private float width;

    public SerializablePath(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public List<float[]> getPoints() {
        return points;
    }

    public void addPoint(float x, float y) {
        if (points.isEmpty()) {
            moveTo(x, y);
        } else {
            lineTo(x, y);
        }
        points.add(new float[]{x, y});
    }

    /**
     * True when the point lies within the stroke's half width plus tolerance of one of its
     * segments (or of its only point).
     */
    public boolean isNear(float x, float y, float tolerance) {
        // With width 4 and tolerance 2, any point within 4 px of the line counts.
        float reach = width / 2 + tolerance;
        for (int i = 0; i < points.size(); i++) {
            float[] a = points.get(i);
            // The last point is paired with itself, giving a zero-length segment; this is how a
            // one-point stroke is tested. An empty stroke returns false.
            float[] b = i + 1 < points.size() ? points.get(i + 1) : a;
            if (distanceToSegment(x, y, a, b) <= reach) {
                return true;
            }
        }
        return false;
    }

    private static float distanceToSegment(float x, float y, float[] a, float[] b) {
        float dx = b[0] - a[0];
        float dy = b[1] - a[1];
        float lengthSquared = dx * dx + dy * dy;
        // t is where the point projects along a to b, clamped to the segment; a zero-length
        // segment uses a. With a = (0,0), b = (10,0) and point (5,3), t is 0.5 and the distance is
        // 3.
        float t = lengthSquared == 0 ? 0 : ((x - a[0]) * dx + (y - a[1]) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        float px = a[0] + t * dx - x;
        float py = a[1] + t * dy - y;
        return (float) Math.sqrt(px * px + py * py);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores points, colour and width first, then replays the points into the path.
        in.defaultReadObject();
        for (int i = 0; i < points.size(); i++) {
            float[] p = points.get(i);
            if (i == 0) {
                moveTo(p[0], p[1]);
            } else {
                lineTo(p[0], p[1]);
            }
        }
    }
}
