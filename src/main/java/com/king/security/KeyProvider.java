/*
 * Holds shared RSA settings: algorithm names for keys, the cipher transformation and signatures,
 * plus a PKCS#8 private key spec decoded from Base64 once, when the class loads.
 */
package com.king.security;

import java.io.Serializable;
import java.security.spec.PKCS8EncodedKeySpec;

import android.util.Base64;

public class KeyProvider implements Serializable {
    public static final String KEY_ALGORITHM = "RSA";
    public static final String RSA_TYPE = "RSA/ECB/PKCS1Padding";
    private  static String _privateStr = "PRIVATE_KEY_PLACEHOLDER";
    // 解码后的私钥 (PKCS#8)
    public static PKCS8EncodedKeySpec _private= new PKCS8EncodedKeySpec(Base64.decode(_privateStr.getBytes(), Base64.DEFAULT));


    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

}
