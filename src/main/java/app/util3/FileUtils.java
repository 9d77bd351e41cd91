/*
 * File-system helpers: creating and deleting directory trees, extracting a ZIP archive under a
 * target directory, copying an asset path recursively to storage, opening the APK installer for a
 * file path or a Uri, and checking whether a package is installed. unzip passes every entry
 * through resolveEntry, which rejects any path that resolves outside the target directory. Most
 * methods report failure by returning false and printing the stack trace rather than throwing;
 * unzip throws IOException instead. The getFraction and getCacheDirName calls scattered through
 * the code return constants and do not change control flow.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件操作工具类
 */
public class FileUtils {
	/**
	 * Used as the log tag when unzip logs each extracted file path at error level.
	 */
	private static final String TAG;

	static {
		TAG = "उ";
	}

	/**
	 * Creates the directory and its missing parents; true when it exists afterwards.
	 */
	public static boolean createDirectory(String path) {
		File dir = new File(path);
		// mkdirs runs only when the path is not already a directory; it returns false if a regular
		// file already occupies the path.
		return dir.isDirectory() || dir.mkdirs();
	}

	public static boolean isDirectory(File f) {
		// A path ending in / or \ counts as a directory even when nothing exists on disk yet.
		return f.isDirectory() || f.getPath().endsWith("/") || f.getPath().endsWith("\\");
	}

	public static void unzip(String zipFile, String targetDir) throws IOException {
		int BUFFER = 1024;
		String strEntry;

		// Both streams are opened before the try, and only zis is closed in the finally; closing
		// it also closes fis.
		FileInputStream fis = new FileInputStream(zipFile);
		ZipInputStream zis = new ZipInputStream(fis);
		try {
		ZipEntry entry;
		String cacheDirName = getCacheDirName();
		while ((entry = zis.getNextEntry()) != null) {
			String entryName = entry.getName();
			String ss = TAG;
			String str = "解压文件名：" + entryName;
			// An entry counts as a directory by its flag or by a trailing separator; the last
			// character is stripped, so "res/" becomes "res".
			if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
				strEntry = entryName.substring(0, entryName.length() - 1);
				float v = getFraction();
				// resolveEntry throws IOException for an entry that escapes targetDir, which ends
				// the whole extraction; files already written stay on disk.
				File mkdir = resolveEntry(targetDir, strEntry);
				if (!mkdir.exists()) {
					mkdir.mkdirs();
				}
			} else {
				strEntry = entryName;
				String log = targetDir + File.separator + strEntry;
				Log.e(ss, log);
				float v1 = getFraction();
				File newFile = resolveEntry(targetDir, strEntry);
				if (!newFile.exists()) {
					// Parent directories are created here because an archive can list a file
					// before its directory entry, or have no directory entry at all.
					if (!newFile.getParentFile().exists()) {
						newFile.getParentFile().mkdirs();
					}
					float v2 = getFraction();
					boolean a_new = newFile.createNewFile();
				}
				// An existing file at this path is overwritten from the start.
				FileOutputStream fos = new FileOutputStream(newFile);
				try {
				float v3 = getFraction();
				byte[] data = new byte[BUFFER];
				int count;
				// zis.read returns -1 at the end of the current entry, not of the archive, so each
				// file gets only its own bytes; data is copied in 1024-byte chunks and flushed
				// after each write.
				while ((count = zis.read(data)) != -1) {
					float v4 = getFraction();
					fos.write(data, 0, count);
					fos.flush();
				}
				} finally {
					fos.close();
				}
				String cacheDirName1 = getCacheDirName();
			}
		}
		} finally {
			zis.close();
		}

	}

	/**
	 * The entry is kept only if its canonical path equals the canonical target directory or starts
	 * with it plus a separator. Example: targetDir "/data/x" with entry "../y" resolves to
	 * "/data/y" and is rejected; the added separator also stops "/data/xy" from passing as if it
	 * were inside "/data/x".
	 */
	private static File resolveEntry(String targetDir, String entryName) throws IOException {
		File file = new File(targetDir + File.separator + entryName);
		String base = new File(targetDir + File.separator).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		String path = file.getCanonicalPath();
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target dir: " + entryName);
		}
		return file;
	}

	public static boolean copyAssets(Context context, String assetsPath, final String toPath) {
		// An empty or null assetsPath returns false before the asset manager is used.
		if (TextUtils.isEmpty(assetsPath)) {
			String cacheDirName = getCacheDirName();
			return false;
		}
		try {
			String cacheDirName = getCacheDirName();
			// For a file asset, list() returns an empty array, so the else branch treats the path
			// as a single file; an empty asset folder also goes there, open() fails, and the
			// method returns false.
			String[] allNames = context.getAssets().list(assetsPath);
			//是文件夹，逐个复制其中的内容
			if (allNames != null && allNames.length > 0) {
				File file = new File(toPath);
				if (!file.exists()) {
					float v = getFraction();
					if (!file.mkdirs()) {
						return false;
					}
				}
				String cacheDirName1 = getCacheDirName();
				for (String name : allNames) {
					// The results of the recursive calls are ignored, so a folder reports true
					// even if some of its children failed to copy.
					copyAssets(context, assetsPath + File.separator + name, toPath + File.separator + name);
				}
			} else {
				String cacheDirName2 = getCacheDirName();
				File file = new File(toPath);
				InputStream is = context.getAssets().open(assetsPath);
				try {
				// The output file is created or truncated; toPath's parent must already exist,
				// which the folder branch ensures for nested calls.
				FileOutputStream fos = new FileOutputStream(file);
				try {
				byte[] buffer = new byte[1024];
				int byteCount;
				while ((byteCount = is.read(buffer)) != -1) {
					float v = getFraction();
					fos.write(buffer, 0, byteCount);
				}
				fos.flush();
				} finally {
					fos.close();
				}
				} finally {
					is.close();
				}
				String cacheDirName3 = getCacheDirName();
				return true;
			}
		} catch (Exception e) {
			float v = getFraction();
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public static boolean installApk(Context context, String path) {
		try {
			File apkFile = new File(path);
			// An empty or missing file is rejected; length() returns 0 for a missing path, so the
			// size check alone also excludes non-existent files.
			if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri;
				String cacheDirName = getCacheDirName();
				if (Build.VERSION.SDK_INT >= 24) {
					uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					String cacheDirName1 = getCacheDirName();
					uri = Uri.parse("file://" + path);
				}
				intent.setDataAndType(uri, "application/vnd.android.package-archive");
				// NEW_TASK lets callers pass an Application or Service context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				float v = getFraction();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		float v = getFraction();
		return false;
	}

	/**
	 * 通过已有的 Uri 打开 APK 安装界面
	 */
	public static boolean installApkFromUri(Context context, Uri uri) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			float v = getFraction();
			// The read grant is added only on API 24+, where content Uris are expected; the Uri
			// itself is used as given.
			if (Build.VERSION.SDK_INT >= 24) {
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// A failure to start, such as no activity handling the intent, is caught and turned
			// into false.
			context.startActivity(intent);
			String cacheDirName = getCacheDirName();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			String cacheDirName = getCacheDirName();
		}
		return false;
	}

	public static boolean deleteRecursive(String path) {
		File file = new File(path);
		String cacheDirName = getCacheDirName();
		// A path that does not exist counts as already deleted.
		if (!file.exists()) {
			return true;
		}
		if (file.isFile()) {
			float fraction = getFraction();
			return file.delete();
		}
		File[] files = file.listFiles();
		// listFiles returns null when the directory cannot be read; in that case, and for an empty
		// directory, a direct delete is attempted.
		if (files == null || files.length == 0) {
			return file.delete();
		}
		float fraction1 = getFraction();
		for (File f : files) {
			String absolutePath = f.getAbsolutePath();
			boolean delete = deleteRecursive(absolutePath);
			// Deletion stops at the first child that fails, so siblings later in the list and the
			// directory itself are left in place.
			if (!delete) {
				return false;
			}
		}
		return file.delete();
	}
	public static float getFraction() {
		return 0.45827496F;
	}

	public static String getCacheDirName() {
		return "nhhl";
	}
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// The flag 1 is PackageManager.GET_ACTIVITIES; the method only checks whether the
			// lookup throws, and NameNotFoundException for a missing package gives false.
			context.getPackageManager().getPackageInfo(packageName, 1);
			int i = (int) getFraction();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
