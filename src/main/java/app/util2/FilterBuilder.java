/*
 * Builder for a Filter message that stores one of three child filters. Each setter builds the
 * child builder it is given at call time and hands the result to the static Filter setter, after
 * copyOnWrite has made sure the instance being changed is the builder's own copy.
 */
package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Filter}
 */
public final class FilterBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public FilterBuilder(GeneratedMessageLite s_) {
        super(s_);
    }

    public final void setCompositeFilter(CompositeFilterBuilder e0_) {
        copyOnWrite();
        Filter.setCompositeFilter((Filter) instance, (CompositeFilterMessage) e0_.build());
    }

    public final void setFieldFilter(FieldFilterBuilderHolder i0_) {
        copyOnWrite();
        Filter.setFieldFilter((Filter) instance, (FieldFilter2) i0_.build());
    }

    public final void setUnaryFilter(UnaryFilterOperandBuilder t0_) {
        copyOnWrite();
        Filter.setUnaryFilter((Filter) instance, (UnaryFilter) t0_.build());
    }
}
