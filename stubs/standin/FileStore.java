// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the file store. It keeps the bytes of the files the app uploads (avatars through
// /v1/platform/file_upload, face photos through /v1/platform/face_image_upload, both as the
// multipart part "file_data"), answers with the file_url where each is served back by GET, and
// lets the other areas read a stored file by its URL (people compare face photos by their bytes).
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;

public final class FileStore {

    private static final String FILES = "/v1/platform/file/";

    static final class StoredFile {
        final String name;
        final byte[] content;

        StoredFile(String name, byte[] content) {
            this.name = name;
            this.content = content;
        }
    }

    private final UserStore users;
    private final Map<String, StoredFile> files = new HashMap<>();
    private int nextId = 1;

    public FileStore(UserStore users) {
        this.users = users;
    }

    public void register(CloudServer server) {
        server.post("/v1/platform/file_upload", this::upload);
        server.post("/v1/platform/face_image_upload", this::upload);
        server.get(FILES + "{file_id}", this::download);
    }

    public synchronized void clear() {
        files.clear();
        nextId = 1;
    }

    /** The bytes of the file a URL of this store names, or null for another URL. */
    public synchronized byte[] bytes(String url) {
        int at = url == null ? -1 : url.indexOf(FILES);
        StoredFile file = at < 0 ? null : files.get(url.substring(at + FILES.length()).split("[/?]")[0]);
        return file == null ? null : file.content;
    }

    /** Whether two URLs of this store name files with the same bytes. */
    public synchronized boolean sameContent(String url, String otherUrl) {
        byte[] content = bytes(url);
        return content != null && Arrays.equals(content, bytes(otherUrl));
    }

    private synchronized Object upload(Call call) {
        users.user(call);
        byte[] content = call.files.get("file_data");
        if (content == null || content.length == 0) {
            throw new Failure(4001, "请选择要上传的文件");
        }
        String id = String.valueOf(nextId++);
        String name = call.str("file_data");
        files.put(id, new StoredFile(name == null || name.isEmpty() ? id : name, content));
        return CloudServer.json("file_url", "http://" + (call.host == null ? "127.0.0.1" : call.host) + FILES + id);
    }

    private synchronized Object download(Call call) {
        StoredFile file = files.get(call.query.get("file_id"));
        if (file == null) {
            throw new Failure(404, 404, "文件不存在");
        }
        return new CloudServer.Bytes(type(file.name, file.content), file.content);
    }

    /** The content type from the file's name, else from its first bytes (PNG, JPEG). */
    private static String type(String name, byte[] content) {
        String lower = name.toLowerCase(Locale.ROOT);
        boolean png = content.length > 3 && content[0] == (byte) 0x89 && content[1] == 'P' && content[2] == 'N' && content[3] == 'G';
        boolean jpeg = content.length > 1 && content[0] == (byte) 0xFF && content[1] == (byte) 0xD8;
        return lower.endsWith(".png") || png ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") || jpeg ? "image/jpeg"
                : lower.endsWith(".webp") ? "image/webp" : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
    }
}
