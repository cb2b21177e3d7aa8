package com.nokia.maps;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Stand-in for the map engine's crypto helper: PBKDF2 with HMAC-SHA1 from the platform. */
public final class CryptUtils {
    private static final CryptUtils INSTANCE = new CryptUtils();

    private CryptUtils() {
    }

    public static CryptUtils getInstance() {
        return INSTANCE;
    }

    /** len bytes derived from the passphrase and salt (token) in iter rounds. */
    public byte[] PKCS5_PBKDF2_HMAC_SHA1(byte[] passphrase, byte[] token, int iter, int len) {
        char[] password = new char[passphrase.length];
        for (int i = 0; i < passphrase.length; i++) {
            password[i] = (char) (passphrase[i] & 0xff);
        }
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password, token, iter, len * 8)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
