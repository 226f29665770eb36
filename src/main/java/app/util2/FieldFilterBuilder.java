/*
 * Builder that sets the field path of a FieldReference message; copyOnWrite runs first so a
 * message already built from this builder is never changed.
 */
package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldFilterBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public FieldFilterBuilder(GeneratedMessageLite s_) {
        super(s_);
    }

    public final void setFieldPath(String s) {
        copyOnWrite();
        FieldReference.setFieldPath((FieldReference) instance, s);
    }
}
