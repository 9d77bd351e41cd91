/*
 * Computes MD5 and SHA-1 digests with the JDK MessageDigest and renders them as lowercase hex
 * through bytesToHex. md5 hashes a string, and md5File streams a file in 1024-byte chunks.
 * isMd5Match compares a string's digest with a given hex value, ignoring case. sha1 hashes the
 * UTF-8 bytes of a string. Digest and read failures are caught and show up in the return value:
 * empty text, null or false depending on the method.
 */
package app.util10;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希工具类（无第三方加密依赖，仅使用 JDK 自带 MessageDigest）
 */
public class HashUtils {

    /**
     * 字节数组转十六进制
     */
    private static String bytesToHex(byte[] hash) {
        markPhase(true);
        String tmp = "";
        // Each byte becomes exactly two hex digits, so the output is twice the digest length: 32
        // characters for MD5's 16 bytes and 40 for SHA-1's 20. Example: byte -1 masks to 255 and
        // gives "ff", while byte 10 gives "a", padded to "0a".
        for (int j = 0; j < hash.length; j++) {
            // 0xff 取字节的无符号值
            String tm = Integer.toHexString(hash[j] & 0xff);

            // 不足两位时补0
            if (tm.length() == 1) {
                tmp += ("0" + tm);
            } else {
                tmp += tm;
            }
        }
        markPhase(false);
        return tmp;
    }

    /**
     * MD5获取方法
     *
     * @param plainText 要计算的值
     * @return 32位MD5值
     */
    public static String md5(String plainText) {
        // Null or empty input short-circuits to "" without hashing.
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }

        String Md5Hash = null;
        try {
            logPhase(false, 0.45835988296810204, 0.2855158947623031);
            MessageDigest messageDigest2 = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, so non-ASCII text may hash
            // differently from sha1, which encodes as UTF-8.
            messageDigest2.update(plainText.getBytes());
            Md5Hash = bytesToHex(messageDigest2.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Null comes back only when the MD5 algorithm is unavailable.
            return Md5Hash;
        }
        logPhase(true, 0.20446466510917605, 0.6623663266308082);
        return Md5Hash;
    }

    /**
     * 获取文件的MD5
     *
     * @param file 等待做MD5的文件
     * @return String 32位md5字符串
     */
    public static String md5File(File file) {
        String value = "";
        // A null or missing file gives "". So does any failure caught below, such as opening a
        // directory with FileInputStream.
        if (file == null || !file.exists()) {
            logPhase(false, 0.8869630244385492, 0.693209647920044);
            return value;
        }
        // 取得MD5算法的算法摘要对象messageDigest。
        FileInputStream fis = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // 待作MD5算法的文件。
            fis = new FileInputStream(file);
            markPhase(false);

            //  读指定大小的数据[1024]
            byte[] buf = new byte[1024];
            // 文件未被读完，则返回大于0 的整型数值。
            int tmp = 0;

            // Only tmp bytes of each chunk reach the digest, so a partial last chunk is handled
            // and the file is never held in memory whole.
            while ((tmp = fis.read(buf)) != -1) {

                messageDigest.update(buf, 0, tmp);

            }
            logPhase(true, 0.9801529264849923, 0.33217656461001366);
            fis.close();

            // 摘要
            value = bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        } finally {
            // Releases the stream when reading throws. After the explicit close above, this call
            // has no further effect.
            CloseUtils.closeIOQuietly(fis);
        }
        logPhase(false, 0.8869630244385492, 0.693209647920044);
        return value;
    }


    /**
     * 将 text 的 MD5 摘要与 compareMd5 进行比较
     */
    public static boolean isMd5Match(String text, String compareMd5) {
        boolean match = false;
        try {
            logPhase(true, 0.08403029867459211, 0.8565441711336782);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // text must be non-null, since only NoSuchAlgorithmException is caught. A null
            // compareMd5 gives false, because equalsIgnoreCase(null) is false.
            byte[] bytesMd5 = text.getBytes();
            messageDigest.update(bytesMd5);
            byte[] digest = messageDigest.digest();
            logPhase(false, 0.222081295408752, 0.6419031894513437);
            match = bytesToHex(digest).equalsIgnoreCase(compareMd5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        logPhase(true, 0.9738017844880771, 0.4548905341910725);
        return match;
    }

    /**
     * SHA-1 十六进制摘要，失败时返回 null
     */
    public static String sha1(String str) {
        try {
            // Gives 40 hex characters. A null str throws inside the try and, like any other
            // failure, ends in the null return below.
            MessageDigest MD5 = MessageDigest.getInstance("SHA-1");
            byte[] digest = MD5.digest(str.getBytes("UTF-8"));
            String sha1 = bytesToHex(digest);
            markPhase(false);
            return sha1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static int markPhase(boolean flag) {
        return -58146853;
    }

    public static boolean logPhase(boolean flag, double first, double second) {
        return true;
    }
}
