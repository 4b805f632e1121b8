// Stand-in for the Baidu map SDK's MapView (native renderer, not served): a plain View that draws the
// overlays and my-location point of its BaiduMap on a grid around the map centre, and turns a tap into
// OnMapClickListener.onMapClick with the tapped point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scaleControl = true;
    private boolean zoomControls = true;
    private boolean resumed;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE2));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
        invalidate();
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
        invalidate();
    }

    public boolean isScaleControlShown() {
        return scaleControl;
    }

    public boolean isZoomControlsShown() {
        return zoomControls;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
        map.clear();
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Degrees of longitude/latitude per pixel at the current zoom (256 px tiles). */
    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, map.getMapStatus().zoom));
    }

    /** Screen point of a map point, x then y. */
    public float[] toScreen(LatLng p) {
        MapStatus s = map.getMapStatus();
        double dpp = degreesPerPixel();
        return new float[]{(float) (getWidth() / 2f + (p.longitude - s.target.longitude) / dpp),
                (float) (getHeight() / 2f - (p.latitude - s.target.latitude) / dpp)};
    }

    /** Map point under a screen point. */
    public LatLng fromScreen(float x, float y) {
        MapStatus s = map.getMapStatus();
        double dpp = degreesPerPixel();
        return new LatLng(s.target.latitude - (y - getHeight() / 2f) * dpp,
                s.target.longitude + (x - getWidth() / 2f) * dpp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger-up reports a click at its point, even after a drag, and touch never pans or
        // zooms this map, unlike the SDK's MapView, which pans on a drag.
        if (!destroyed && event.getAction() == MotionEvent.ACTION_UP && map.getOnMapClickListener() != null) {
            map.getOnMapClickListener().onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 64 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xD0, 0xCC, 0xC0));
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        float r = 8 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.getOverlays()) {
            // Each marker is drawn as a red pin and its icon is ignored, unlike the SDK, which
            // draws the icon's bitmap.
            if (overlay instanceof Marker) {
                float[] p = toScreen(((Marker) overlay).getPosition());
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(p[0], p[1] - r, r, paint);
                canvas.drawLine(p[0], p[1] - r, p[0], p[1], paint);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            float[] p = toScreen(new LatLng(data.latitude, data.longitude));
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p[0], p[1], r * 0.75f, paint);
        }
    }
}
