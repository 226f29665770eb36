// Stand-in for the KBarcode library (no registry serves it; the camera is a device and is not rebuilt): a view whose detected barcodes arrive through deliver().
package uk.co.brightec.kbarcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.List;

public class BarcodeView extends FrameLayout implements LifecycleObserver {
    private final MutableLiveData<List<Barcode>> barcodes = new MutableLiveData<>();
    private boolean scanning;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveData<List<Barcode>> getBarcodes() {
        return barcodes;
    }

    public void setBarcodeFormats(int[] formats) {
    }

    public void start() {
        scanning = true;
    }

    public void resume() {
        scanning = true;
    }

    public void pause() {
        scanning = false;
    }

    /** What the camera would detect; dropped while paused. */
    public void deliver(List<Barcode> detected) {
        if (scanning) barcodes.setValue(detected);
    }
}
