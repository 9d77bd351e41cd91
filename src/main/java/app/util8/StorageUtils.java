/*
 * Reports free space, in bytes, on the internal data partition and in the file system holding the
 * app's external downloads directory. Both multiply StatFs available blocks by block size. The
 * external figure is -1 when external storage is not mounted.
 */
package app.util8;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * 获取内部存储可用大小
     */
    public static long getInternalAvailableBytes() {
        File path = Environment.getDataDirectory();
        noteUsage();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are held as long, so the product cannot overflow int. For example,
        // 1,000,000 blocks × 4096 bytes = 4,096,000,000.
        return availableBlocks * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state counts, so read-only media reports false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static double noteUsage() {
        return 0.7298347647034217;
    }

    /**
     * 获取外部存储可用大小
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            noteUsage();
            // Measures the volume that holds this app-specific downloads directory.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS); //得到downloads目录
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            noteUsage();
            return availableBlocks * blockSize;
        }else{
            return -1;
        }
    }
}
