/*
 * Builder that fills the field and operand of a CompositeFilter message; both setters call
 * copyOnWrite before delegating to the static CompositeFilter setters, so messages already built
 * from this builder stay unchanged.
 */
package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds {@link CompositeFilter}
 */
public final class UnaryFilterBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    public UnaryFilterBuilder(GeneratedMessageLite s_) {
        super(s_);
    }

    public final void setField(FieldReference m0_) {
        copyOnWrite();
        CompositeFilter.setField((CompositeFilter) instance, m0_);
    }

    public final void setOperand(FilterOperand h0_) {
        copyOnWrite();
        CompositeFilter.setOperand((CompositeFilter) instance, h0_);
    }
}
