package app.request2;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;
import app.common.EncryptionType;
import stringtable.StringTable;
import app.device2.ConfigKeys;
import com.google.gson.annotations.SerializedName;

public final class RequestPayload {
    @SerializedName("code")
    private final int code;
    @SerializedName("type")
    private EncryptionType type;
    @SerializedName("passwd")
    private final String password;
    @SerializedName("data")
    private final RequestExtras extras;

    public static final class Builder {
        public String password;
        public EncryptionType type;
        public RequestExtras extras;
        public int code;

        public Builder() {
            type = EncryptionType.NONE;
            extras = null;
        }

        public final void setHeaders(HashMap headers) {

            if (extras == null) {
                extras = new RequestExtras();
            }

            RequestExtras.setHeaders(extras, headers);
        }

        public final void setData(byte[] data) {

            if (extras == null) {
                extras = new RequestExtras();
            }

            RequestExtras.setData(extras, data);
        }

        public final void setCookie(String str) {

            if (extras == null) {
                extras = new RequestExtras();
            }

            RequestExtras.setCookie(extras, str);
        }
    }

    public RequestPayload(final Builder builder) {
        this.code = builder.code;
        this.type = builder.type;
        this.password = builder.password;
        this.extras = builder.extras;
    }

    public static final class RequestExtras {
        @SerializedName("data")
        private byte[] data;
        @SerializedName("cookie")
        private String cookie;
        @SerializedName("headers")
        private HashMap<String, String> headers;
        @SerializedName("context")
        private String context;

        public static void setData(RequestExtras instance, byte[] data) {
            instance.data = data;
        }

        public static void setContext(RequestExtras instance, String context) {
            instance.context = context;
        }

        public static void setHeaders(RequestExtras instance, HashMap headers) {
            instance.headers = headers;
        }

        public static void setCookie(RequestExtras instance, String cookie) {
            instance.cookie = cookie;
        }

    }


    public final HashMap<String, Object> toMap() {
        try {
            HashMap<String, Object> values = new HashMap<>();
            values.put(StringTable.getString(66), (this.code));
            values.put(StringTable.getString(67), (this.type));
            values.put(StringTable.getString(68), (this.password));
            switch (type.ordinal()) {
                case 1: {
                    String key = StringTable.getString(69);
                    byte[] json = new Gson().toJson(extras).getBytes(StandardCharsets.UTF_8);
                    String secret = this.password;
                    byte[] encrypted = null;
                    try {
                        if (secret == null) {
                            secret = "";
                        }
                        // the password, filled up with '0' and cut to 32 characters, is the AES key
                        StringBuffer buffer = new StringBuffer(32);
                        while (true) {
                            buffer.append(secret);
                            if (buffer.length() >= 32) {
                                break;
                            }
                            secret = "0";
                        }
                        if (buffer.length() > 32) {
                            buffer.setLength(32);
                        }
                        byte[] keyBytes;
                        try {
                            keyBytes = buffer.toString().getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            keyBytes = null;
                        }
                        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                        encrypted = cipher.doFinal(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    values.put(key, Base64.encodeToString(encrypted, 2));
                    break;
                }
                case 2: {
                    // the password bytes are used as an X.509 encoded public key
                    String key = StringTable.getString(69);
                    byte[] json = new Gson().toJson(extras).getBytes(StandardCharsets.UTF_8);
                    byte[] keyBytes = this.password.getBytes(StandardCharsets.UTF_8);
                    String algorithm;
                    PublicKey publicKey;
                    try {
                        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                        algorithm = ConfigKeys.KEY;
                        publicKey = KeyFactory.getInstance(algorithm).generatePublic(keySpec);
                    } catch (Exception e) {
                        throw new Exception(e.getMessage());
                    }
                    byte[] encrypted;
                    try {
                        Cipher cipher = Cipher.getInstance(algorithm);
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                        cipher.update(json);
                        encrypted = cipher.doFinal();
                    } catch (Exception e) {
                        throw new Exception(e.getMessage());
                    }
                    values.put(key, Base64.encodeToString(encrypted, 2));
                    break;
                }
                default:
                    values.put(StringTable.getString(69), Base64.encodeToString(new Gson().toJson(extras).getBytes(StandardCharsets.UTF_8), 2));
                    break;
            }
            return values;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
