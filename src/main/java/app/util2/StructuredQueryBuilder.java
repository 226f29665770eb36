/*
 * Builder for a StructuredQuery where each setter first calls copyOnWrite so the change lands in a
 * private copy, then hands the value to the matching static StructuredQuery setter. setFrom and
 * setWhere take a PackageRecord builder and store the KeyStoreHelper it builds at that moment,
 * while the other three setters pass their argument straight through.
 */
package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/*
 * Builds {@link StructuredQuery}
 */
public final class StructuredQueryBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    public StructuredQueryBuilder(GeneratedMessageLite s_) {
        super(s_);
    }


    public final void setFrom(PackageRecord e) {
        copyOnWrite();
        StructuredQuery.setFrom((StructuredQuery) instance, (KeyStoreHelper) e.build());
    }

    public final void setWhere(PackageRecord e) {
        copyOnWrite();
        StructuredQuery.setWhere((StructuredQuery) instance, (KeyStoreHelper) e.build());
    }

    public final void setOrderBy(KeyValueResult o_) {
        copyOnWrite();
        StructuredQuery.setOrderBy((StructuredQuery) instance, o_);
    }

    public final void setParent(java.lang.String s) {

        copyOnWrite();
        StructuredQuery.setParent((StructuredQuery) instance, s);
    }

    public final void setLimit(LimitValue o1_) {
        copyOnWrite();
        StructuredQuery.setLimit((StructuredQuery) instance, o1_);
    }


}
