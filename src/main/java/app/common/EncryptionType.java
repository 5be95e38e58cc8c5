package app.common;

/**
 * How RequestPayload.toMap packs the payload's extras: NONE sends their JSON Base64-encoded, AES
 * encrypts it with the password (filled up to a 32-character key), RSA encrypts it with the
 * password read as an X.509 public key. Gson writes the constant's name.
 */
public enum EncryptionType {
    NONE,
    AES,
    RSA
}
