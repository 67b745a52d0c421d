/*
 * Encodes bytes to Base64 text and decodes it back using the character and value tables in
 * ENCODE_TABLE and DECODE_TABLE. Encoding packs each 3 bytes into 4 six-bit indexes and fills a
 * short last group with '='. Decoding checks the length, counts the trailing '=' to size the
 * output, then reverses the bit packing. An invalid character raises its exception unchecked
 * through sneakyThrow.
 */
package com.landevan.utils;

public class Base64Codec {
    static final char[] ENCODE_TABLE = new char[]{ };
    static final byte[] DECODE_TABLE = new byte[]{ };

    public static String encode(byte[] data) {
        int j = data.length;
        int k = j / 3;
        int remainder = j - k * 3;
        // Output length rounds up to whole 4-char groups, e.g. 5 bytes: (5 + 2) / 3 * 4 = 8 chars.
        int l = (j + 2) / 3 * 4;
        StringBuffer result = new StringBuffer(l);

        int j1 = 0;
        for (int k1 = 0; k1 < k; k1++) {
            int b0 = data[(j1++)] & 255;
            int b1 = data[(j1++)] & 255;
            int b2 = data[(j1++)] & 255;
            // The 24 bits of three bytes are split into four 6-bit table indexes, taking b0's top
            // 6 bits, then b0's low 2 bits with b1's high 4, and so on.
            result.append(ENCODE_TABLE[(b0 >> 2)]);
            result.append(ENCODE_TABLE[(b0 << 4 & 63 | b1 >> 4)]);
            result.append(ENCODE_TABLE[(b1 << 2 & 63 | b2 >> 6)]);
            result.append(ENCODE_TABLE[(b2 & 63)]);
        }
        // One leftover byte yields 2 chars plus "==", two leftover bytes yield 3 chars plus "=".
        if (remainder != 0) {
            int b0 = data[(j1++)] & 255;
            result.append(ENCODE_TABLE[(b0 >> 2)]);
            if (remainder == 1) {
                result.append(ENCODE_TABLE[(b0 << 4 & 63)]);
                result.append("==");
            } else {
                int b1 = data[(j1++)] & 255;
                result.append(ENCODE_TABLE[(b0 << 4 & 63 | b1 >> 4)]);
                result.append(ENCODE_TABLE[(b1 << 2 & 63)]);
                result.append('=');
            }
        }
        return result.toString();
    }

    public static byte[] decode(String data) {
        int j = data.length();
        int k = j / 4;
        // Any length that is not a multiple of 4 is rejected, e.g. 6 chars gives k = 1 and 4 != 6.
        if (k * 4 != j) {
            throw new IllegalArgumentException("字串长度必须是4的倍数");
        }

        // 完整的4字符组数与末尾的'='个数
        int fullGroups;
        int padding;
        if (j != 0) {
            if (data.charAt(j - 1) == '=') {
                fullGroups = k - 1;
                padding = 1;
            } else {
                fullGroups = k;
                padding = 0;
            }
            // Safe because a non-empty input is at least 4 chars long here.
            if (data.charAt(j - 2) == '=') {
                padding++;
            }
        } else {
            fullGroups = k;
            padding = 0;
        }
        // Each '=' removes one output byte, e.g. 8 chars ending in one '=': k = 2, fullGroups = 1,
        // 2 * 3 - 1 = 5 bytes.
        byte[] result = new byte[k * 3 - padding];

        int out = 0;
        int in = 0;
        try {
            for (int i = 0; i < fullGroups; i++) {
                int c0 = decodeChar(data.charAt(in++), DECODE_TABLE);
                int c1 = decodeChar(data.charAt(in++), DECODE_TABLE);
                int c2 = decodeChar(data.charAt(in++), DECODE_TABLE);
                int c3 = decodeChar(data.charAt(in++), DECODE_TABLE);
                result[(out++)] = (byte) (c0 << 2 | c1 >> 4);
                result[(out++)] = (byte) (c1 << 4 | c2 >> 2);
                result[(out++)] = (byte) (c2 << 6 | c3);
            }
            // The last group turns 2 chars into 1 byte when there are two '=' and 3 chars into 2
            // bytes when there is one.
            if (padding != 0) {
                int c0 = decodeChar(data.charAt(in++), DECODE_TABLE);
                int c1 = decodeChar(data.charAt(in++), DECODE_TABLE);
                result[(out++)] = (byte) (c0 << 2 | c1 >> 4);
                if (padding == 1) {
                    int c2 = decodeChar(data.charAt(in++), DECODE_TABLE);
                    result[(out++)] = (byte) (c1 << 4 | c2 >> 2);
                }
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * A char beyond the table raises ArrayIndexOutOfBoundsException and a negative entry marks an
     * invalid char; either way the error is rethrown unchecked.
     */
    private static int decodeChar(char c, byte[] table) {
        try {
            byte i = table[c];
            if (i < 0) {
                throw new Exception("err index value");
            }
            return i;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
