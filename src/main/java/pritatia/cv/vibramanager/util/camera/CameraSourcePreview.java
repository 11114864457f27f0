package pritatia.cv.vibramanager.util.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The preview surface for the camera. The scanner screens give it the camera source whose picture
 * it shows; until then it is an empty frame that the layouts (barcode capture, wristband code,
 * payment, entry/exit monitor, friend QR code) can inflate.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
