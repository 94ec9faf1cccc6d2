/*
 * Static helpers for file and directory work: copying a content URI into an existing file,
 * creating, deleting and renaming paths, locating the app's picture, download and video folders,
 * and reading bundled assets. The URI copy feeds both streams into copyStream, which owns the
 * buffered copy. Recursive deletion is split between deleteRecursive and deletePath, which call
 * each other. Most helpers report failure by returning false or null rather than throwing.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class FileUtils {
	/**
	 * Formats to a 14-digit stamp: year, month, day, hour, minute and second with no separators.
	 */
	public static final DateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public static boolean
	copyUriToFile(Context context, String fileUri, File toFile) {
		// The target file must already exist; a missing one makes the copy fail with false rather
		// than being created.
		if (context == null || TextUtils.isEmpty(fileUri) || toFile == null || !toFile.exists()) {
			return false;
		}
		try {
			ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(fileUri), "r");
			FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
			FileOutputStream fileOutputStream = new FileOutputStream(toFile);
			// copyStream closes both streams in its finally block before returning, then they are
			// closed again here along with the descriptor.
			boolean copied = copyStream(fileInputStream, fileOutputStream);
			fileInputStream.close();
			fileOutputStream.close();
			parcelFileDescriptor.close();
			return copied;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Throwable e) {
		}
		return false;
	}

	public static boolean createDir(String dirPath) {
		File f = new File(dirPath);
		// Returns true for any existing path, even a plain file.
		if (f.exists()) {
			return true;
		}
		// mkdir makes only the last path segment, so the parent must already exist.
		return f.mkdir();
	}

	public static boolean createFile(String filePath) {
		File f = new File(filePath);
		if (f.exists()) {
			return true;
		}
		try {
			return f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Directories are emptied depth-first: each child goes through deletePath, which calls back
	 * into this method, before the directory itself is deleted.
	 */
	public static void deleteRecursive(File f) {
		if (!f.exists()) {
			return;
		}
		if (!f.isFile()) {
			for (File f2 : f.listFiles()) {
				deletePath(f2.getAbsolutePath());
			}
			f.delete();
		} else {
			f.delete();
		}
	}

	public static void deletePath(String filePath) {
		if (TextUtils.isEmpty(filePath))
			return;
		deleteRecursive(new File(filePath));
	}

	public static boolean deleteFile(String path) {
		if (path == null) {
			return false;
		}
		File file = new File(path);
		if (file.exists()) {
			return file.delete();
		}
		// A path that is already absent counts as a successful delete.
		return true;
	}

	public static String getDownloadsDir() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
	}

	public static String getAvatarPath(Context context) {
		String s = getPicturesDir(context) + File.separator + getAvatarFileName();
		if (fileExists(s)) {
			return s;
		}
		// An empty placeholder file is created so later callers always get a path that exists.
		createFile(s);
		return s;
	}

	public static String getVideoCachePath(Context context) {
		String one = getDownloadsDir() + File.separator + context.getPackageName();
		// Built one level at a time because createDir only makes the last segment: first
		// Downloads/<package>, then its videos folder.
		if (!isDirExists(one)) {
			createDir(one);
		}
		one += File.separator + "videos";
		if (!isDirExists(one)) {
			createDir(one);
		}
		return one;
	}

	public static byte[] readAssetBytes(Context context, String fileName) {
		InputStream inputStream = null;
		int length = -1;
		try {
			inputStream = context.getAssets().open(fileName);
			ByteArrayOutputStream byo = new ByteArrayOutputStream();
			byte[] byt = new byte[1024];
			// Reads in 1024-byte chunks until read returns 0 or -1; an IOException yields null
			// instead of partial bytes.
			while ((length = inputStream.read(byt)) > 0) {
				byo.write(byt, 0, length);
			}
			return byo.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// close failures are ignored
				}
			}
		}
		return null;
	}

	public static String getPicturesDir(Context context) {
		if (context == null)
			return null;
		File file;
		try {
			file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			// Falls back to a Pictures folder under the external cache when the external files
			// directory is unavailable; any exception on either path gives null.
			if (file == null) {
				file = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES);
				if (!file.exists())
					file.mkdir();
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String readAssetText(Context context, String fileName) {
		String Result = "";
		try {
			InputStream in = context.getResources().getAssets().open(fileName);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			Result = new String(buffer, "UTF-8");
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}

	public static boolean isDirExists(String path) {
		if (path == null)
			return false;
		File file = new File(path);
		if (file.exists() && file.isDirectory())
			return true;
		return false;
	}

	public static boolean fileExists(String path) {
		if (path == null) {
			return false;
		}
		return new File(path).exists();
	}

	/**
	 * True only when there is at least one argument and every one starts with "image".
	 */
	public static boolean allImageTypes(String... ss) {
		if (ss == null || ss.length == 0)
			return false;
		int count = 0;
		for (String s : ss) {
			if (s.startsWith("image")) {
				count++;
			}
		}
		if (count == ss.length)
			return true;
		return false;
	}

	public static String getAvatarFileName() {
		return "user_avatar" + ".jpg";
	}

	/**
	 * Accepts the exact string "mp4" or any value starting with "image", so "image/png" passes
	 * while "png" does not.
	 */
	public static boolean isSupportedMedia(String ext) {
		if (TextUtils.isEmpty(ext)) {
			return false;
		}
		if (ext.equals("mp4")) {
			return true;
		}
		if (allImageTypes(ext)) {
			return true;
		}
		return false;
	}

	public static boolean renameInDir(String parentDir, String name, String name2) {
		File file = new File(parentDir + File.separator + name);
		if (!file.exists())
			return false;
		// Returns false when the source is missing; otherwise the result of File.renameTo.
		return file.renameTo(new File(parentDir + File.separator + name2));
	}

	/**
	 * Wraps both streams in 8 KB buffers, copies until end of stream, and closes both in every
	 * case; returns false only when the read or write throws.
	 */
	public static boolean copyStream(InputStream fileInputStream,
									 OutputStream fileOutputStream) {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			in = new BufferedInputStream(fileInputStream, 8 * 1024);
			out = new BufferedOutputStream(fileOutputStream, 8 * 1024);
			int c;
			byte[] b = new byte[1024];
			while ((c = in.read(b)) != -1) {
				out.write(b, 0, c);
			}
			out.flush();
		} catch (IOException e) {
			return false;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				// close failures are ignored
			}
		}
		return true;
	}
}
