// Stand-in for the app's backend API: the file service (/pb/filems). Uploads keep the bytes
// (kind "file") and answer URLs on this same server, which serves them back.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import javax.imageio.ImageIO;

public class FileRoutes implements Routes {

    static final String FILES = "/pb/filems/files/";

    @Override
    public void register(Router router) {
        router.post("/pb/filems/api/fs/object/upload", this::upload);
        router.post("/pb/filems/api/fs/object/uploadBatch", this::uploadBatch);
        router.get(FILES + "{name}", this::download);
    }

    /** Keeps one uploaded part and returns the URL it is served at. */
    public static String save(Request request, Multipart.Part part) {
        String fileName = part.fileName == null ? "" : part.fileName;
        int dot = fileName.lastIndexOf('.');
        String type = URLConnection.guessContentTypeFromName(fileName);
        JSONObject file = new JSONObject();
        file.put("id", request.store.newId("file") + (dot < 0 ? "" : fileName.substring(dot)));
        file.put("name", fileName);
        file.put("contentType", type == null ? "application/octet-stream" : type);
        file.put("bucket", request.text("bucketEnum"));
        file.put("folder", request.text("objectFolderEnum"));
        file.put("bytes", part.bytes);
        request.store.put("file", file);
        return request.origin() + FILES + file.getString("id");
    }

    /** An image the server draws, as PNG bytes. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One "file" part; the answer is its URL. */
    private Object upload(Request request) throws ApiError {
        request.user();
        List<Multipart.Part> files = request.files("file");
        if (files.isEmpty()) {
            throw ApiError.bad("请选择文件");
        }
        return save(request, files.get(0));
    }

    /** Several "files" parts; the answer maps each file name to its URL. */
    private Object uploadBatch(Request request) throws ApiError {
        request.user();
        JSONObject urls = new JSONObject(true);
        for (Multipart.Part part : request.files("files")) {
            urls.put(part.fileName, save(request, part));
        }
        return urls;
    }

    private Object download(Request request) throws ApiError {
        JSONObject file = request.store.get("file", request.text("name"));
        if (file == null) {
            throw ApiError.notFound("文件不存在");
        }
        return new Raw((byte[]) file.get("bytes"), file.getString("contentType"));
    }
}
