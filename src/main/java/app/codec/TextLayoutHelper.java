/*
 * Static wrappers over Android calls: create a PrecomputedText.Params.Builder from a TextPaint,
 * set an ImageDecoder's allocator to 1, and call build on a params builder.
 */
package app.codec;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextLayoutHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void configureDecoder(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
