/*
 * File logging with two paths. writeLog, logLogin, logHttp and logCrash append one timestamped
 * line straight to a per-day file under logDir. appendLog instead collects lines in a shared
 * buffer that a daemon writer thread drains through flushBuffer. Old day folders are deleted by
 * age, and folders renamed by markForUpload are zipped by packLogs for upload. logDir is filled
 * lazily from the context or set explicitly, and every path depends on it.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.api.ApiHelper;

import com.hzy.libp7zip.P7ZipApi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public final class LogUtils {
	public static String logDir;
	/**
	 * Sleep between writer passes in milliseconds; flushBuffer also uses five times this as its
	 * minimum gap since the last file write.
	 */
	public static int flushInterval = 200;
	/**
	 * Set by flushBuffer when there is nothing more to write; the writer loop stops once it is
	 * true.
	 */
	public static boolean idle;
	public static Thread writerThread;
	public static StringBuffer buffer = new StringBuffer();
	public static String newline = "\r\n";
	public static boolean enabled;


	public static void logLogin(Context context, String msg) {
		// The message is Base64-encoded before being written with the device info.
		String encodedMsg = Base64.encodeToString(msg.getBytes(), Base64.DEFAULT);
		writeLog(context, context.getPackageName(), "phone:" + encodedMsg + newline + buildDeviceInfo(), "|LOGIN|");
	}


	public static void logHttp(Context context, String msg) {
		if (logDir == null) {
			logDir = getLogDir(context);
		}
		if (TextUtils.isEmpty(logDir)) {
			return;
		}
		writeLog(context, "REQUEST", msg, "|HTTP|");
	}

	public static void appendLog(String msg) {
		if (!enabled)
			return;
		try {
			// Lines are only buffered here; the writer thread started next does the file write.
			buffer.append(DateFormatter.formatMillis(new Date().getTime(),
					"yyyy-MM-dd'T'HH:mm:ss.SSSZ") + " ");
			buffer.append(msg).append("\n");
			startWriter();
		} catch (Exception e) {
		}
	}

	/**
	 * 清理老旧的日志
	 */
	public static void cleanOldLogs(final String dirPath) {
		// Runs on its own thread so directory deletion does not block the caller.
		new Thread() {
			@Override
			public void run() {
				File dir = new File(dirPath);
				if (dir.exists() && dir.isDirectory()) {
					File[] files = dir.listFiles();
					if (files.length == 0) {
						return;
					}
					long now = DateFormatter.currentTimeMillis();
					for (File file : files) {
						// Only subdirectories whose day name is old enough are removed; loose
						// files are left.
						if (file.isDirectory() && isOld(file.getName(), now)) {
							FileUtils.deleteRecursive(file);
						}
					}
				}
			}
		}.start();
	}

	public static Observable<Boolean> uploadLogs(String zipFileName) {
		return Observable
				.just(zipFileName)
				.observeOn(Schedulers.io())
				.map(s -> packLogs(zipFileName, s))
				.compose(ApiHelper.schedulerTransformer());
	}


	public static void logInfo(String tag, String msg) {
		if (enabled) {
			String info = getCallerTag() + msg;
			appendLog(info);
		}
	}

	public static void logWarn(String tag, String msg) {
		if (enabled) {
			String info = getCallerTag() + msg;
			appendLog(info);
		}
	}

	public static String buildDeviceInfo() {
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		return "SystemVersion: " + "Android" + sdkVersion + newline
				+ "AppVersion:" + DeviceIdProvider.getVersionName(AppContext.get()) + newline
				+ "AppCode:" + DeviceIdProvider.getVersionCode(AppContext.get()) + newline
				+ "phone info:" + "DEVICE="
				+ Build.DEVICE
				+ "; BOARD="
				+ Build.BOARD
				+ "; MODEL="
				+ Build.MODEL
				+ "; BRAND="
				+ Build.BRAND
				+ "; HARDWARE="
				+ Build.HARDWARE + newline;
	}

	public static String getLogDir(Context context) {
		if (context == null)
			return null;
		File file;
		try {
			file = context.getExternalFilesDir("logs");
			if (file == null) {
				file = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + "logs");
				if (!file.exists())
					file.mkdir();
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCallerTag() {
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		StackTraceElement[] frames = Thread.currentThread().getStackTrace();
		String file = frames[4].getFileName();
		String fileExtension = file.substring(file.indexOf('.')); //.java

		StackTraceElement target = stackTrace[4]; // NOTE index 4 is hard coded for calls made through this class's logging methods
		String className = target.getClassName();

		String[] classNameArray = className.split("\\.");
		int len = classNameArray.length;
		if (len > 0) {
			className = classNameArray[len - 1] + fileExtension;
		}

		if (className.contains("$")) {
			className = className.split("\\$")[0] + fileExtension;
		}

		String method = target.getMethodName();
		int line = target.getLineNumber();

		if (line < 0) {
			line = 0;
		}

		String logTag = "[(" + className + ":" + line + ")#" + method + " ] ";
		return logTag;
	}

	public static void logVerbose(String tag, String msg) {
		if (enabled) {
			String info = getCallerTag() + msg;
		}
	}

	public static boolean isExpired(String fileName, long now) {
		long selectedTime;
		int ext = fileName.lastIndexOf(".log");
		if(ext!=-1){
			fileName=fileName.substring(0,ext);
		}
		// The day name is taken as that day's 23:59:59 and parsed to seconds; despite its name,
		// days holds the elapsed seconds.
		fileName += " 23:59:59";
		selectedTime = DateFormatter.parseSeconds(fileName, "yyyy-MM-dd HH:mm:ss");
		long days = (now / 1000 - selectedTime) ;
		// 15 * 24 * 3600 = 1,296,000 seconds, so a folder expires once 15 full days have passed
		// since the end of its day.
		if (days >= 15 * 24 * 3600) {
			return true;
		}
		return false;
	}

	public static Boolean packLogs(String parent, String name) {
		if (TextUtils.isEmpty(parent)) {
			return false;
		}
		String path = logDir + File.separator + "UPLOAD_" + parent;
		// Only folders already renamed by markForUpload are packed; the folder is deleted after
		// the zip command runs.
		if (FileUtils.isDirExists(path)) {
			P7ZipApi.executeCommand("zip a " + logDir + File.separator + parent + ".zip " + "." + File.separator + path + File.separator + "*");
			FileUtils.deletePath(path);
			return true;
		}
		return false;
	}

	public static void writeLine(String filePath, String msg) {
		if (TextUtils.isEmpty(filePath))
			return;
		File file = new File(filePath);
		if (file.exists() || file.isDirectory()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				logWarn("LogUtils", "file not exists");
				e.printStackTrace();
			}
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file, true);
			// Each line is an ISO-style timestamp, a tab and the message, appended to the file.
			String finfo = new String(DateFormatter.formatMillis(new Date()
					.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ") + "\t" + msg + "\n");
			fos.write(finfo.getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static boolean markForUpload(String path) {
		if (TextUtils.isEmpty(path) || TextUtils.isEmpty(logDir))
			return false;
		// Prefixing with UPLOAD_ marks the folder for packLogs.
		return FileUtils.renameInDir(logDir, path, "UPLOAD_" + path);
	}

	public static synchronized void flushBuffer() {
		BufferedWriter was = null;
		try {
			String today = today();
			File dir = new File(logDir + File.separator + today);
			if (!dir.exists() || !dir.isDirectory()) {
				dir.mkdir();
			}
			// An empty buffer marks the writer idle so its loop ends.
			if (buffer.length() == 0) {
				idle = true;
				return;
			}
			File logFile;
			if (today.contains("null")) {
				return;
			}
			logFile = new File(dir.getAbsolutePath() + File.separator + today + ".log");
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			long size = logFile.length();
			long lastx = System.currentTimeMillis() - logFile.lastModified();
			// If the file was written less than flushInterval * 5 (1000 ms by default) ago,
			// nothing is written and idle stays false, so the writer tries again on its next pass.
			if (lastx < flushInterval * 5) {
				return;
			}
			was = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true), "UTF-8"));
			String pending = buffer.toString();
			was.write(pending);
			// Only the length that was written is removed, so lines appended during the write stay
			// queued.
			buffer.delete(0, pending.length());
			idle = true;
		} catch (IOException ex) {
			idle = true;
			ex.printStackTrace();
		} finally {
			if (was != null) {
				try {
					was.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void setLogDir(String tmp) {
		if (!TextUtils.isEmpty(tmp))
			logDir = tmp;
	}

	/**
	 * Synchronized so only one writer thread is created while none is recorded.
	 */
	public static synchronized void startWriter() {
		if (writerThread == null) {
			idle = false;
			writerThread = new Thread() {
				@Override
				public void run() {
					while (!isIdle()) {
						flushBuffer();
						try {
							Thread.sleep(flushInterval);
						} catch (InterruptedException e) {
							e.printStackTrace();  
						}
					}
					// After the loop ends the thread clears its own slot, and starts a new writer
					// if more than 10 characters arrived in the meantime.
					if (getWriterThread() != null) {
						getWriterThread().interrupt();
						setWriterThread(null);
					}
					if (getBuffer().length() > 10) {
						startWriter();
					}
				}
			};
			writerThread.setName("S logs");
			writerThread.setDaemon(true);
			if (writerThread.getState() == Thread.State.NEW) {
				writerThread.start();
			}

		}
	}

	public static void writeLog(Context context, String tag, String content, String type) {
		if (logDir == null) {
			logDir = getLogDir(context);
		}
		if (TextUtils.isEmpty(logDir)) {
			return;
		}
		String day = today();
		File dir = new File(logDir + File.separator + day);
		if (!dir.exists() || !dir.isDirectory()) {
			dir.mkdir();
		}
		String filePath = "|CRASH|".equals(type) ? "_crash" : "";
		// Gives logDir/<day>/<day>.log, or <day>_crash.log for crash entries.
		filePath = dir.getAbsolutePath() + File.separator + day + filePath + ".log";
		if (TextUtils.isEmpty(type)) {
			type = "";
		}

		if (tag == null) {
			// A null tag falls back to the context's simple class name.
			tag = context.getClass().getSimpleName();
		}
		writeLine(filePath, type + "[" + tag + "]" + content);
	}

	public static void logCrash(Context context, String msg) {
		writeLog(context, context.getPackageName(), msg, "|CRASH|");
	}

	public static boolean isOld(String dirName, long now) {
		return isExpired(dirName, now);
	}

	public static boolean isIdle() {
		return idle;
	}

	public static Thread getWriterThread() {
		return writerThread;
	}

	public static Thread setWriterThread(Thread aWriterThread) {
		writerThread = aWriterThread;
		return aWriterThread;
	}

	public static StringBuffer getBuffer() {
		return buffer;
	}

	public static String today() {
		return DateFormatter.formatSeconds(new Date().getTime() / 1000, "yyyy-MM-dd");
	}

	public static String getLogDirPath(Context context) {
		File file = context.getExternalFilesDir("logs");
		String mLogDir = file.getAbsolutePath();
		return mLogDir;
	}

	public static void setEnabled(boolean enabled) {
		LogUtils.enabled = enabled;
	}


}
