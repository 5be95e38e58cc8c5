/*
 * Defines a protobuf-lite message that holds a version string and an entryPoint value, plus a
 * Builder. The library calls r with a MethodToInvoke, and r answers by ordinal with the shared
 * default instance, fresh instances, builders, a field-name table or a lazily created b_2 object.
 * The static block registers the default instance when the class loads.
 */
package app.session;

public final class ManifestInfo extends com.google.protobuf.GeneratedMessageLite<ManifestInfo, ManifestInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * This is created during class initialization, before the static block runs, so the instance
     * registered there is never null.
     */
    public static final app.session.ManifestInfo defaultInstance = new app.session.ManifestInfo();
    public final String version;
    public final com.google.protobuf.e0_2 entryPoint;
    /**
     * The field is volatile so that a value written inside the lock in r is fully visible to
     * threads that read it without locking.
     */
    public static volatile com.google.protobuf.GeneratedMessageLite.b_2 parser;

    public ManifestInfo() {
        version = "";
        entryPoint = com.google.protobuf.e0_2.d;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final java.lang.Object r(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Ordinal 0 answers with byte 1, ordinal 1 does nothing and returns null, and any ordinal
        // past 6 throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"version_", "entryPoint_", "additionalFiles_"};
                return new proto.RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new app.session.ManifestInfo();
            case 4:
                return new app.session.ManifestInfo.Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                com.google.protobuf.GeneratedMessageLite.b_2 localParser = parser;
                if (localParser == null) {
                    synchronized (app.session.ManifestInfo.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.b_2<>();
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<app.session.ManifestInfo, app.session.ManifestInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(app.session.ManifestInfo.class, defaultInstance);
    }
}
