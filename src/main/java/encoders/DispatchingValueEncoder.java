/*
 * Firebase value encoder whose kind selects one of two JSON-builder routines: kind 0 casts the
 * value to String, and any other kind casts it to Boolean.
 */
package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class DispatchingValueEncoder implements ValueEncoder {
  public final int kind;

  public DispatchingValueEncoder(int i) {
    this.kind = i;
  }

  @Override // com.google.firebase.encoders.ValueEncoder
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (this.kind) {
      case 0:
        // A value of the wrong type throws ClassCastException before the routine is called.
        JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
        return;
      default:
        JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
        return;
    }
  }
}
