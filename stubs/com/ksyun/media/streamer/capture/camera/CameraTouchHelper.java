// Stand-in for the KSY streamer SDK's CameraTouchHelper: a tap on the preview sets the camera's focus point,
// a two-finger pinch its zoom.
package com.ksyun.media.streamer.capture.camera;

import android.view.MotionEvent;
import android.view.View;

import com.ksyun.media.streamer.capture.CameraCapture;

public class CameraTouchHelper implements View.OnTouchListener {
    private CameraCapture capture;
    private View hintView;
    private float pinchStart;
    private float zoomStart;

    public void setCameraCapture(CameraCapture capture) {
        this.capture = capture;
    }

    public void setCameraHintView(View view) {
        // The hint view is only stored here, while the SDK's helper draws its focus and zoom hints
        // on it.
        this.hintView = view;
    }

    public View getCameraHintView() {
        return hintView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (capture == null || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pinchStart = spacing(event);
                zoomStart = capture.getZoom();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && pinchStart > 0) {
                    capture.setZoom(zoomStart * spacing(event) / pinchStart);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pinchStart == 0) {
                    capture.focusAt(event.getX() / v.getWidth(), event.getY() / v.getHeight());
                }
                pinchStart = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private static float spacing(MotionEvent e) {
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
