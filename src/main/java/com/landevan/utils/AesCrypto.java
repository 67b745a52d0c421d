/*
 * Encrypts and decrypts strings with AES in CBC mode without padding, then makes the Base64 output
 * URL safe. Encryption turns the content into UTF-8 bytes and zero-fills them to a multiple of 16.
 * The key and IV are forced to exactly 16 bytes by truncating or appending spaces. The encrypted
 * bytes go through Base64Codec, and '+', '/' and '=' are then swapped for '*', '-' and '.'.
 * Decryption runs the same steps in reverse and trims the result, which removes the zero fill. The
 * default key and IV come from AESKeyUtils when the class is initialized. Failures in decryption
 * are printed and turned into null.
 */
package com.landevan.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    // 向量
    private static final String IV = AESKeyUtils.getAESIv();

    // 加解密统一使用的编码方式
    private final String encoding = "utf-8";

    private static AesCrypto instance;

    private AesCrypto() {
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot build two
     * instances.
     */
    public static synchronized AesCrypto getInstance() {
        if (instance == null) {
            instance = new AesCrypto();
        }
        return instance;
    }

    // 密钥
    private static final String KEY = AESKeyUtils.getAESKey();

    /**
     * 加密（编码）
     */
    public String encryptDefault(String content) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        // Uses the native key and IV, which encrypt() pads or truncates to 16 bytes like any
        // caller-supplied pair.
        return encrypt(KEY, IV, content);

    }

    /**
     * 加密（编码）
     *
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws UnsupportedEncodingException
     */
    private String encryptRaw(String content, String key, String iv) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        // The content is read as UTF-8 bytes, while the caller has already brought the key and IV
        // to 16 bytes.
        byte[] byteContent = content.getBytes(encoding);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

        // 计算补位
        int blockSize = cipher.getBlockSize();
        int plaintextLength = byteContent.length;
        // NoPadding rejects input that is not a whole number of blocks, so the length is rounded
        // up, e.g. 20 bytes with a 16-byte block: 20 + (16 - 4) = 32.
        if (plaintextLength % blockSize != 0) {
            plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
        }

        // New arrays are zero-filled, so the bytes past the content stay 0; decryptRaw later
        // strips them with trim().
        byte[] plaintext = new byte[plaintextLength];
        System.arraycopy(byteContent, 0, plaintext, 0, byteContent.length);

        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(key.getBytes(encoding), "AES"),
                new IvParameterSpec(iv.getBytes(encoding)));
        byte[] encryptedData = cipher.doFinal(plaintext);

        return Base64Codec.encode(encryptedData);
    }

    /**
     * 填充数据到16个字节
     */
    public String padToBlock(String s) {
        // Strings longer than 16 bytes are truncated first, so the space count below is never
        // negative for non-null input.
        if (s != null) {
            int len = s.getBytes().length;
            if (len > BLOCK_SIZE) {
                s = truncateToBlock(s);
            }
        }

        String ret = "";
        // Appends one space per missing byte, e.g. "abc" (3 bytes) gets 13 spaces to reach 16.
        int space = BLOCK_SIZE - s.getBytes().length;
        for (int i = 0; i < space; i++) {
            ret += " ";
        }
        s += ret;

        return s;
    }

    // 分组长度（字节）
    public final int BLOCK_SIZE = 16;

    /**
     * 字符串超过长度截断
     */
    public String truncateToBlock(String s) {
        String ret = s;

        // Drops one char at a time until the default-charset byte length fits. A multi-byte char
        // can leave fewer than 16 bytes, and padToBlock then tops that up with spaces.
        while (ret.getBytes().length > BLOCK_SIZE) {
            ret = ret.substring(0, ret.length() - 1);
        }

        return ret;
    }

    /**
     * 解密串里的特殊字符（URL Safe）
     */
    public String fromUrlSafe(String s) {
        // Inverse of toUrlSafe, mapping '.', '*' and '-' back to the Base64 characters '=', '+'
        // and '/'.
        s = s.replace('.', '=');
        s = s.replace('*', '+');
        s = s.replace('-', '/');
        return s;
    }

    /**
     * 编码串里的特殊字符（URL Safe）
     */
    public String toUrlSafe(String s) {
        // Replaces the Base64 characters that have special meaning in URLs, so the result can
        // travel as a query value.
        s = s.replace('+', '*');
        s = s.replace('/', '-');
        s = s.replace('=', '.');
        return s;
    }

    /**
     * 加密（编码）
     *
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws UnsupportedEncodingException
     */
    public String encrypt(String key, String iv, String content) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        // Key and IV must be 16 bytes for AES-128 and a 16-byte IV, so both are normalized before
        // use.
        key = padToBlock(key);
        iv = padToBlock(iv);
        String ret = encryptRaw(content, key, iv);
        if (ret != null) {
            ret = toUrlSafe(ret);
        }
        return ret;
    }

    /**
     * 解密（解码）
     */
    private String decryptRaw(String content, String key, String iv) {
        // Stays null when any step fails: bad key, non-Base64 input, or a length that is not a
        // block multiple.
        String result = null;
        try {
            byte[] keyData = key.getBytes(encoding);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(keyData, "AES"),
                    new IvParameterSpec(iv.getBytes(encoding)));
            byte[] contentData = Base64Codec.decode(content);

            try {
                byte[] ret = cipher.doFinal(contentData);
                // trim() removes the zero bytes added by encryptRaw along with any leading or
                // trailing whitespace of the original text. The bytes are decoded with the
                // platform default charset.
                result = new String(ret).trim();
            } catch (Exception e) {
                System.out.println(e.toString());
            }

        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return result;
    }

    /**
     * 解密（解码）
     */
    public String decrypt(String key, String iv, String content) {
        // The URL-safe substitutions are undone before Base64 decoding, and key and IV are
        // normalized exactly as in encrypt().
        content = fromUrlSafe(content);
        key = padToBlock(key);
        iv = padToBlock(iv);
        String ret;
        ret = decryptRaw(content, key, iv);

        return ret;
    }

}
