/*
 * Firebase object encoder whose kind picks either a JSON-builder routine or a protobuf-builder
 * routine for each encode call.
 */
package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class DispatchingObjectEncoder implements ObjectEncoder {
  public final int kind;

  public DispatchingObjectEncoder(int i) {
    this.kind = i;
  }

  @Override // com.google.firebase.encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    int i = this.kind;
    // The context is cast before the switch, so a wrong context type throws ClassCastException
    // whatever the kind.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    switch (i) {
      case 0:
        JsonDataEncoderBuilder.b(obj, objectEncoderContext);
        return;
      // Every kind except 0 uses the protobuf builder routine.
      default:
        ProtobufEncoder.Builder.a(obj, objectEncoderContext);
        return;
    }
  }
}
