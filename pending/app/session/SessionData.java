/*
 * Defines a protobuf-lite message SessionData that nests a SessionInfo and a DataValue, and
 * declares both nested messages in this file. All three classes follow one pattern: a shared
 * DEFAULT_INSTANCE registered in a static block, a Builder seeded from that default, and an r
 * method that the library calls with a MethodToInvoke and that answers by ordinal. DataValue holds
 * one value chosen from a fixed set of message types, and a case number records which one.
 */
package app.session;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import proto.RawMessageInfo;

public final class SessionData extends com.google.protobuf.GeneratedMessageLite<SessionData, SessionData.Builder> implements MessageLiteOrBuilder {
    public static volatile GeneratedMessageLite.b_2 PARSER;
    /**
     * This is declared after PARSER but before the static block, so registration at class load
     * always sees a constructed instance.
     */
    public static final SessionData DEFAULT_INSTANCE = new SessionData();
    /**
     * This has no initializer, so it stays null until it is set.
     */
    public SessionInfo sharedData_;
    public DataValue payload_;

    /**
     * The Builder is always seeded from DEFAULT_INSTANCE, so every builder starts from the same
     * default fields.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SessionData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object r(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objs = {"sharedData_", "payload_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new SessionData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This uses double-checked locking. The unlocked read is the fast path, and the
                // second read under the class lock stops two threads from each creating and
                // publishing a different b_2 object.
                GeneratedMessageLite.b_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SessionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionData.class, DEFAULT_INSTANCE);
    }

    public static final class DataValue extends com.google.protobuf.GeneratedMessageLite<DataValue, DataValue.Builder> implements MessageLiteOrBuilder {
        public static volatile GeneratedMessageLite.b_2 PARSER;
        public static final DataValue DEFAULT_INSTANCE = new DataValue();
        /**
         * This records which alternative value_ currently holds. The initial 0 means none is set,
         * following the protobuf oneof convention.
         */
        public int valueCase_ = 0;
        /**
         * The chosen alternative is typed only as GeneratedMessageLite, so code must check
         * valueCase_ before casting it to a concrete class.
         */
        public com.google.protobuf.GeneratedMessageLite value_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DataValue, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DataValue.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder() {
            // This casts whatever q returns on the default instance; if that object were not this
            // Builder, the cast would throw ClassCastException.
            return (Builder) DEFAULT_INSTANCE.q();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object r(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The oneof's value and case field names come first, followed by the classes
                    // that value_ may hold, from IntValue through DoubleValue.
                    Object[] objs = {"value_", "valueCase_", IntValue.class, GeneratedListBindingBase.class, StringValue.class, ListValue.class, MapValue.class, BoolValue.class, BytesValue.class, FloatValue.class, DoubleValue.class};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
                case 3:
                    return new DataValue();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    GeneratedMessageLite.b_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (DataValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.b_2<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DataValue.class, DEFAULT_INSTANCE);
        }
    }

    public static final class SessionInfo extends com.google.protobuf.GeneratedMessageLite<SessionInfo, SessionInfo.Builder> implements MessageLiteOrBuilder {
        public static volatile GeneratedMessageLite.b_2 PARSER;
        public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
        /**
         * This starts as the shared empty ByteString instead of null, so a freshly made
         * SessionInfo always has a non-null token.
         */
        public ByteString sessionToken_ = ByteString.EMPTY;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SessionInfo, Builder>
                implements MessageLiteOrBuilder {
            public Builder() {
                super(SessionInfo.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object r(GeneratedMessageLite.MethodToInvoke method) {
            // This uses the same ordinal dispatch as the outer class: 3 gives a new instance, 4 a
            // new Builder, 5 the shared default, and 6 the lazily created b_2 object.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sessionToken_", "timestamps_", "", "developerConsent_", "", "currentState_", "testData_", "appStartTime_", "sdkStartTime_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new SessionInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    GeneratedMessageLite.b_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.b_2<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // This runs when SessionInfo itself is initialized, which happens separately from the
            // registration in SessionData's static block.
            GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
        }
    }
}
