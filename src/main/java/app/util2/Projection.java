package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Projection extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static final Projection DEFAULT_INSTANCE;
    private static volatile Parser<Projection> PARSER;

    static {
        DEFAULT_INSTANCE = new Projection();
        registerDefaultInstance(Projection.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<FieldReference> fields_;
    public Projection() {
        this.fields_ = emptyProtobufList();
    }

    /**
     * Executes an operation on this proto.
     *
     * @param method A value from the {@code MethodToInvoke} enum.
     */
    @Override

    public final Object dynamicMethod(

            GeneratedMessageLite.MethodToInvoke method,

            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Projection();
            }
            case NEW_BUILDER: {
                return new d8.g_2(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "fields_",
                        FieldReference.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Projection> parser = PARSER;
                if (parser == null) {
                    synchronized (Projection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
