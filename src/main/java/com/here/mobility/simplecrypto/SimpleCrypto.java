/*
 * Offers a repeated SHA-256 hash and a password-based encrypt/decrypt pair. encrypt draws a fresh
 * 16-byte salt and IV, derives a 256-bit AES key through key, encrypts, and Base64-encodes salt,
 * IV and cipher text in that order. decrypt splits the same layout back apart and derives the key
 * again, so the password and iteration count must match those used to encrypt.
 */
package com.here.mobility.simplecrypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based encryption of short strings: AES-CBC with a key derived from the password by
 * PBKDF2 over the given number of iterations. The salt and IV are random per value and travel in
 * front of the cipher text, all Base64-encoded.
 */
public final class SimpleCrypto {

    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 16;
    private static final int KEY_LENGTH_BITS = 256;

    private static final SecureRandom RANDOM = new SecureRandom();

    private SimpleCrypto() {
    }

    /**
     * A stable one-way hash of the value: SHA-256 applied the given number of times, hex-encoded.
     */
    public static String hash(String value, int iterations) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // Iterations below 1 count as 1, so the value is always hashed at least once; with 3,
            // the digest of the digest of the digest is returned.
            for (int i = 0; i < Math.max(1, iterations); i++) {
                bytes = digest.digest(bytes);
            }
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // %02x keeps leading zeros, so every byte becomes exactly two hex characters and
                // the 32-byte digest always gives 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String value, String password, int iterations) {
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(salt);
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt, iterations), new IvParameterSpec(iv));
            // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte value becomes 16 bytes, so
            // the output is 16 + 16 + 16 = 48 bytes before Base64.
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[SALT_LENGTH + IV_LENGTH + encrypted.length];
            System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
            System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, SALT_LENGTH + IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws IllegalStateException when the value was not made by encrypt with this password and
     * iteration count.
     */
    public static String decrypt(String encryptedValue, String password, int iterations) {
        byte[] in = Base64.decode(encryptedValue, Base64.NO_WRAP);
        // At least one block must follow the 32 bytes of salt and IV; anything shorter cannot have
        // come from encrypt.
        if (in.length <= SALT_LENGTH + IV_LENGTH) {
            throw new IllegalStateException("not an encrypted value");
        }
        byte[] salt = Arrays.copyOfRange(in, 0, SALT_LENGTH);
        byte[] iv = Arrays.copyOfRange(in, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt, iterations), new IvParameterSpec(iv));
            // A wrong password or iteration count usually fails here with a padding error, which
            // is rethrown as IllegalStateException.
            byte[] plain = cipher.doFinal(in, SALT_LENGTH + IV_LENGTH, in.length - SALT_LENGTH - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec key(String password, byte[] salt, int iterations) throws GeneralSecurityException {
        // The same floor of 1 iteration as in hash. The salt makes the key differ for each
        // encrypted value, even with the same password.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, Math.max(1, iterations), KEY_LENGTH_BITS);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
