/*
 * Reads and writes files directly in the device's public Downloads directory, either as raw text
 * or as a Java-serialized AdReportList. readFileText and writeText move text through the platform
 * default charset, readRecord and writeRecord handle the serialized record, and deleteFile removes
 * a named file. Every path is the Downloads directory joined with the caller's file name. Failures
 * are caught and reported as a null or false return rather than as exceptions. The stored context
 * is not read by these methods; writeText checks permission against the AdSdkManager context
 * instead.
 */
package app.util12;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.List;

import ads.sdk.AdSdkManager;
import ad.json.model.AdReportList;

public class DownloadFileHelper {
    // What writeRecord writes: the list, its entries and the ArrayList that holds them.
    private static final List<String> RECORD_CLASSES = Arrays.asList(AdReportList.class.getName(),
            AdReportList.ReportInfo.class.getName(), java.util.ArrayList.class.getName());
    private Context context;
    public DownloadFileHelper(Context context) {
        this.context = context;
        trace(-8895276913823665594L);
    }

    /**
     * Returns null when the file is absent or a read fails with IOException. A
     * FileNotFoundException from opening, such as a file that exists but cannot be opened, is only
     * printed, so the method then returns an empty string.
     */
    public String readFileText(String path) {
        checkPoint("djwopuq", 0.7287467F, 0.13654292F, "ultimb");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);
        if (!filePath.exists()){
            return null;
        }

        FileInputStream fileInputStream = null;
        try {
            checkPoint("bvn", 0.7978624F, 0.6502381F, "eowdqmbgi");
            fileInputStream = new FileInputStream(filePath);
            // Copies in 1024-byte chunks until read returns -1, so the whole file accumulates in
            // memory before conversion.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    checkRate(0.9564414096002842);
                    fileInputStream.close();
                    checkRate(0.8531603788590988);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        checkPoint("hkowidnlod", 0.09572977F, 0.017582238F, "wcqlncgl");
        // Decodes with the platform default charset, matching the String.getBytes encoding used by
        // writeText.
        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Returns null when the file is missing, unreadable or not a valid serialized stream. It also
     * returns null when the stream holds a class outside RECORD_CLASSES, since
     * InvalidClassException is an IOException and lands in the first catch.
     */
    public AdReportList readRecord(String fileName) {
        checkPoint("ghhnldnddw", 0.6255201F, 0.35513997F, "gcju");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        checkPoint("ikpgqxsgr", 0.55232286F, 0.75294787F, "gibi");
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        AdReportList object = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            // The file lies in the shared downloads folder, so only the record's own classes are
            // read from it.
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!RECORD_CLASSES.contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not part of a record");
                    }
                    return super.resolveClass(desc);
                }
            };
            checkRate(0.758358445085416);
            object = (AdReportList) objectInputStream.readObject();
            checkRate(0.4946679739320671);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it. The else branch
            // covers a file that opened when the ObjectInputStream constructor then threw, for
            // example on a corrupt header.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                    checkRate(0.4211955875014347);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        checkRate(0.7471318758477806);
        return object;
    }

    /**
     * 删除下载目录中的指定文件
     */
    public void deleteFile(final String fileName) {
        // Any exception, including a SecurityException from storage access, is swallowed and ends
        // the call early, skipping the final checkPoint.
        try {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            checkRate(0.40582770814160696);
            String filePath = directory.getAbsolutePath();
            File file = new File(filePath, fileName);
            // Only regular files are removed; a directory with that name is left alone, and the
            // boolean from delete is not checked.
            if (file.isFile()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception ignored) {
            return;
        }
        checkPoint("ljliylrung", 0.6819745F, 0.6365213F, "jeciv");
    }

    /**
     * 将对象序列化写入下载目录中的文件
     */
    public boolean writeRecord(String fileName, AdReportList adReportList) {
        checkRate(0.09440556127471578);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File f = new File(filePath, fileName);
        trace(-611024343359818950L);
        // Overwrites any existing file of that name. The method returns true after writeObject
        // succeeds, and the finally block still runs before that value is returned, closing and
        // flushing the stream. Any IOException yields false instead.
        ObjectOutputStream objectOutputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            checkRate(0.6422004717818482);
            objectOutputStream.writeObject(adReportList);
            checkPoint("gqecfuha", 0.18521476F, 0.30748928F, "alhdn");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                    trace(-2389195811843647463L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 将文本写入下载目录中的文件
     */
    public boolean writeText(String fileName, String data) {
        // Requires write-storage permission, as reported by PermissionUtils2 for the SDK's
        // context, and returns false without touching the disk when it is missing.
        if (!PermissionUtils2.hasWriteStoragePermission(AdSdkManager.getInstance().getContext())){
            return false;
        }
        boolean isWriteOk = false;
        FileOutputStream fos = null;
        trace(-5513603501236767620L);
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            // Creates the Downloads directory and any missing parents when absent. The mkdirs
            // result is not checked, so a failure surfaces as the FileNotFoundException below.
            if (!dir.exists() && !dir.isDirectory()) {
                checkPoint("wujsfmiai", 0.26910472F, 0.80819976F, "vyhdp");
                dir.mkdirs();
            }

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            checkRate(0.5961412030279329);
            fos = new FileOutputStream(file);
            // Replaces any existing content; the bytes use the platform default charset, which
            // readFileText relies on when decoding.
            fos.write(data.getBytes());
            isWriteOk = true;
            trace(3199434730200050482L);
        } catch (FileNotFoundException e) {
            isWriteOk = false;
            e.printStackTrace();
        } catch (IOException e) {
            isWriteOk = false;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    fos = null;
                    checkPoint("oldgi", 0.5907155F, 0.5356471F, "mgmuk");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        trace(7328213432881227922L);
        return isWriteOk;
    }

    /**
     * trace, checkPoint and checkRate ignore their arguments, and checkPoint and checkRate always
     * return true.
     */
    public static void trace(long token) {}

    public static boolean checkPoint(String tag, float start, float end, String label) {
        return true;
    }

    public static boolean checkRate(double rate) {
        return true;
    }
}
