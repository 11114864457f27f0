package pritatia.cv.vibramanager.util.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The preview surface for the camera in the scanner screens (barcode capture, wristband code,
 * payment, entry/exit monitor, friend QR code). The camera and its barcode detector are a device
 * and are not rebuilt here: this is a plain stand-in with no picture. Each code the detector reads
 * reaches the screen through codigoLido, which hands it to the listener given to start.
 */
public class CameraSourcePreview extends FrameLayout {

    public interface OnCodigoLidoListener {
        void onCodigoLido(String codigo);
    }

    private OnCodigoLidoListener listener;
    private boolean flash;

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts reading: every code read from now on goes to the listener. */
    public void start(OnCodigoLidoListener listener) {
        this.listener = listener;
    }

    public void stop() {
        listener = null;
    }

    public boolean isRunning() {
        return listener != null;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public boolean isFlash() {
        return flash;
    }

    /** Called by the barcode detector with each code it reads; ignored while stopped. */
    public void codigoLido(String codigo) {
        if (listener != null) {
            listener.onCodigoLido(codigo);
        }
    }
}
