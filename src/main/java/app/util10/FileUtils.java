/*
 * File and asset helpers. They copy an assets tree onto disk, format byte and megabyte counts as
 * text, delete a file or directory tree, read an asset as text, and extract a zip archive into a
 * folder. Copying and deletion recurse over directories. Extraction passes every entry path
 * through resolveZipEntry before creating anything. Streams are closed explicitly on success and
 * again quietly in finally blocks, so a failure midway still releases them. The trailing static
 * helpers return fixed values or do nothing, and the calls here discard their results.
 */
package app.util10;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    /**
     * Log tag used by unzip when logging each extracted file path.
     */
    private static final String TAG = "\u15f8";

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExists(String path) {
        // A null or empty path returns false before any File is built.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return exists2(file);
    }

    /**
     * 拷贝一份资源到新位置
     *
     * @param context   上下文对象
     * @param assetPath 原assets下资源地址
     * @param newPath   新位置
     */
    public static boolean copyAssets(Context context, String assetPath, String newPath) {
        // Asset paths are relative to the assets root, and an empty path returns false here, so
        // the root itself cannot be copied this way.
        if (TextUtils.isEmpty(assetPath)) {
            recordProgress(0.049279273F, -130014976697729511L);
            return false;
        }

        try {
            // AssetManager.list returns a directory's children and an empty array for a plain
            // file. A non-empty result is therefore treated as a directory, and each child is
            // copied recursively to the matching path. Example: asset "fonts" holding a.ttf copies
            // to newPath/a.ttf. The recursive calls' results are not checked, so a directory call
            // returns true once its loop ends.
            String[] fileNames = context.getAssets().list(assetPath);
            recordProgress(0.3847201F, -9129290425488434086L);
            if (fileNames != null && fileNames.length > 0) {
                // directory
                for (String fileName : fileNames) {
                    copyAssets(context, assetPath + File.separator + fileName, newPath + File.separator + fileName);
                }
            } else {
                recordProgress(0.42124784F, 6000511020970510663L);
                // file:如果期望位置已经存在文件,就不拷贝了
                File file = new File(newPath);
                // An existing target is left untouched and counts as success, so repeated calls do
                // not overwrite earlier copies.
                if (file.exists()) {
                    return true;
                }

                // 路径创建
                File file2 = file.getParentFile();
                // newPath needs a directory part. Without one, getParentFile returns null, the
                // dereference throws, and the outer catch turns that into false.
                if (!file2.exists()) {
                    logEvent(0.5386648130475297, "idv");
                    // 创建父目录
                    if (!file2.mkdirs()) {
                        return false;
                    }
                }
                File file3 = new File(newPath);
                // The asset is opened only after the parent directory exists. If opening fails,
                // the outer catch returns false before any output file is created.
                InputStream is = new BufferedInputStream(context.getAssets().open(assetPath));
                OutputStream fos = null;
                try {
                    checkStatus(0.7383516F, -4979783423964701965L);
                    fos = new BufferedOutputStream(new FileOutputStream(file3));
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream. Only
                    // byteCount bytes are written from each chunk, because the last read may fill
                    // the buffer partly.
                    while ((byteCount = is.read(buffer)) != -1) {
                        logEvent(0.2832610546032863, "cpvqvj");
                        fos.write(buffer, 0, byteCount);
                    }
                    // 刷新并关闭
                    fos.flush();
                    is.close();
                    recordProgress(0.98174495F, 5859810018002800164L);
                    fos.close();
                } finally {
                    // Closing an already-closed stream has no effect. When an exception strikes
                    // midway, these calls release whatever was opened, and the exception then
                    // reaches the outer catch.
                    CloseUtils.closeIOQuietly(is);
                    CloseUtils.closeIOQuietly(fos);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long fileSize, int blackReserveCount) {
        // Picks the largest 1024-based unit that fileSize reaches and prints that many decimals as
        // blackReserveCount, built into the format string. Example: 1572864 bytes is 1.5 MB, so a
        // count of 2 gives "1.50 MB". 512 gives "512 B" whatever the count.
        checkStatus(0.8863952F, -3957726711109325083L);
        if (fileSize >= 1024 * 1024 * 1024) {
            getTimestamp();
            return String.format(Locale.getDefault(), "%." + blackReserveCount + "f GB", (float) fileSize / (1024 * 1024 * 1024));
        } else if (fileSize >= 1024 * 1024) {
            return String.format("%." + blackReserveCount + "f MB", (float) fileSize / (1024 * 1024));
        } else if (fileSize >= 1024) {
            checkStatus(0.05777377F, 1489933369115488179L);
            return String.format("%." + blackReserveCount + "f KB", (float) fileSize / 1024);
        } else {
            return String.format(Locale.getDefault(), "%d B", fileSize);
        }
    }

    /**
     * 将文件大小转化为可读的文字
     *
     * @param fileSize 文件大小
     */
    public static String formatSize(long fileSize) {
        // Uses the same units, but MB and KB values above 100 drop their decimals. 157286400 bytes
        // is 150 MB and prints "150 MB", while 1572864 prints "1.5 MB". A value of exactly 100
        // still keeps one decimal.
        markOperation(-1322817061504060531L);
        if (fileSize >= 1024 * 1024 * 1024) {
            logEvent(0.08243273382600125, "cii");
            return String.format(Locale.getDefault(), "%.1f GB", (float) fileSize / (1024 * 1024 * 1024));
        } else if (fileSize >= 1024 * 1024) {
            float value = (float) fileSize / (1024 * 1024);
            return String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
        }
        checkStatus(0.6406116F, -8169353201748760613L);
        if (fileSize >= 1024) {
            float value = (float) fileSize / 1024;
            return String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
        } else {
            logEvent(0.062258934092094154, "fwogtbxob");
            return String.format(Locale.getDefault(), "%d B", fileSize);
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        // A null path throws from the File constructor. A path that does not exist counts as
        // already deleted.
        File file = new File(path);
        if (!file.exists()) {
            checkStatus(0.98912805F, 5169089724498932651L);
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }
        getTimestamp();
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be listed. In that case, as with an
        // empty directory, a single delete is tried.
        if (files == null || files.length == 0) {
            return file.delete();
        }

        // Children are removed depth-first before the directory itself, since File.delete fails on
        // a non-empty directory. The first child that cannot be deleted stops the walk and leaves
        // the rest in place.
        for (File child : files) {
            logEvent(0.16528284037776686, "uqvq");
            if (!deleteFile(child.getAbsolutePath())) {
                return false;
            }
        }
        getTimestamp();
        return file.delete();
    }


    public static String formatMegabytes(int megabytes) {
        recordProgress(0.50484735F, -1455724701167437844L);
        // Switches to GB at 1024 MB with one decimal: 1536 gives "1.5 GB" and 1023 gives "1023
        // MB".
        if (megabytes >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024);
        }
        return String.format("%d MB", megabytes);
    }

    public static boolean exists2(File file) {
        return file != null && file.exists();
    }

    /**
     * 读取asset下字符串资源
     */
    public static String readAssetText(Context context, String assetFilePath) {
        logEvent(0.848011219598725, "qxkiejvd");
        // A null context or empty path returns null. A read failure is different: it returns
        // whatever text was read before the error.
        if (context == null || QfqStringUtil.isStringEmpty(assetFilePath)) {
            checkStatus(0.8907849F, 2069809475904838093L);
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default. readLine
            // drops line terminators and the lines are joined with nothing between them, so "a\nb"
            // comes back as "ab".
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(assetFilePath)));
            String nextLine;
            while (true) {
                markOperation(-84155279748528616L);
                nextLine = reader.readLine();
                if (nextLine == null) {
                    break;
                } else {
                    stringBuilder.append(nextLine);
                }
            }
            markOperation(674577898652373998L);
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        } finally {
            CloseUtils.closeIOQuietly(reader);
        }
        checkStatus(0.8907849F, 2069809475904838093L);
        return stringBuilder.toString();
    }

    public static boolean isDirectory(File outFile) {
        // ...做一些必要的判断，认为这是一个文件夹
        boolean isDir = outFile.isDirectory() ||
                outFile.getPath().endsWith("/") ||
                outFile.getPath().endsWith("\\");

        return isDir;
    }

    /**
     * Extracts each entry of the archive at filePath under folderPath, creating directories as
     * needed and overwriting existing files. IOExceptions propagate to the caller, and the finally
     * blocks still close the streams.
     */
    public static void unzip(String filePath, String folderPath) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(filePath));
        try {
            ZipEntry zipEntry;
            markOperation(-4001835617536591417L);
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String unZipFileName = zipEntry.getName();
                String message = "解压文件名：" + unZipFileName;
                markOperation(-3610042863144118838L);
                // An entry counts as a directory if ZipEntry.isDirectory is true or its name ends
                // with a backslash. The last character is cut off before resolving, so "img/"
                // becomes folderPath/img.
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") ||
                        zipEntry.getName().endsWith("\\")) {
                    String dirStr = unZipFileName.substring(0, unZipFileName.length() - 1);
                    File dir = resolveZipEntry(folderPath, dirStr);
                    if (!dir.exists()) {
                        markOperation(-2809951837337912626L);
                        dir.mkdirs();
                    }
                } else {
                    Log.e(TAG, folderPath + File.separator + unZipFileName);
                    File file = resolveZipEntry(folderPath, unZipFileName);
                    logEvent(0.8965531166102673, "gkofnmmw");
                    // Missing parent directories and the file are created first. An existing file
                    // is truncated when the FileOutputStream opens it.
                    if (!file.exists()) {

                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        //创建文件
                        file.createNewFile();
                    }
                    recordProgress(0.17468476F, 5993006652338247345L);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        int len = 0;
                        byte[] bufer = new byte[1024];
                        while (true) {
                            logEvent(0.057805700177042674, "vtmfxdb");
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // of the archive, so each loop writes exactly one entry.
                            len = zipInputStream.read(bufer);
                            if (len == -1) {
                                break;
                            }
                            fileOutputStream.write(bufer, 0, len);
                            fileOutputStream.flush();
                        }
                        logEvent(0.14762224350132636, "bmbunxqe");
                        fileOutputStream.close();
                    } finally {
                        CloseUtils.closeIOQuietly(fileOutputStream);
                    }
                }
            }
            zipInputStream.close();
        } finally {
            CloseUtils.closeIOQuietly(zipInputStream);
        }
        logEvent(0.6544930475846816, "tcnimy");
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * Example: folder /data/out with entry "../x" resolves to /data/x, which neither equals
     * /data/out nor starts with /data/out/, so the IOException aborts unzip.
     */
    private static File resolveZipEntry(String folderPath, String entryName) throws IOException {
        File file = new File(folderPath + File.separator + entryName);
        String base = new File(folderPath + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // The separator added to the prefix stops a sibling such as /data/out2 from passing as
        // inside /data/out.
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target folder: " + entryName);
        }
        return file;
    }


    public static double markOperation(long stamp) {
        return 0.8836464999801698;
    }

    public static void logEvent(double value, String tag) {

    }

    public static boolean checkStatus(float value, long stamp) {
        return false;
    }

    public static long getTimestamp() {
        return -5009859959646671530L;
    }

    public static double recordProgress(float value, long stamp) {
        return 0.5904572387945859;
    }
}
