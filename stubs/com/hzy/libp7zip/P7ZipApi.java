/*
 * Stand-in for the native p7zip library (com.hzy:libp7zip), which is not served: it takes the same
 * 7z command line and handles the one command the app gives it, "zip a <archive.zip> <dir>/*",
 * with java.util.zip. Exit codes follow 7-Zip: 0 done, 2 fatal error, 7 command line error.
 */
package com.hzy.libp7zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class P7ZipApi {

    public static int executeCommand(String command) {
        if (command == null) {
            return 7;
        }
        String[] args = command.trim().split("\\s+");
        if (args.length < 4 || !"a".equals(args[1])) {
            return 7;
        }
        File archive = resolve(args[2]);
        List<File> sources = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            String arg = args[i];
            if (arg.endsWith("/*")) {
                File[] children = resolve(arg.substring(0, arg.length() - 2)).listFiles();
                if (children != null) {
                    for (File child : children) {
                        sources.add(child);
                    }
                }
            } else {
                sources.add(resolve(arg));
            }
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            for (File source : sources) {
                add(out, source, source.getName());
            }
            return 0;
        } catch (IOException e) {
            return 2;
        }
    }

    /**
     * The app runs with "/" as its working directory on a device, so "./" + an absolute path
     * names that absolute path.
     */
    private static File resolve(String path) {
        File file = new File(path);
        if (!file.exists() && path.startsWith("./")) {
            File rooted = new File(path.substring(1));
            if (rooted.exists()) {
                return rooted;
            }
        }
        return file;
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
