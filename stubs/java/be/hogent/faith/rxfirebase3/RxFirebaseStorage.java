// Stand-in for the rxfirebase3 Storage adapters (no registry serves them): reads files from the stand-in Firebase Storage.
package be.hogent.faith.rxfirebase3;

import com.google.firebase.storage.StorageReference;
import io.reactivex.rxjava3.core.Maybe;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class RxFirebaseStorage {
    private RxFirebaseStorage() {}

    /** Errors when the file is missing or larger than maxDownloadSizeBytes, as Firebase does. */
    public static Maybe<byte[]> getBytes(StorageReference ref, long maxDownloadSizeBytes) {
        return Maybe.fromCallable(() -> {
            byte[] bytes = ref.readBytes();
            if (bytes == null) {
                throw new FileNotFoundException("Object does not exist at location " + ref.getPath());
            }
            if (bytes.length > maxDownloadSizeBytes) {
                throw new IOException("The maximum allowed buffer size was exceeded.");
            }
            return bytes;
        });
    }
}
