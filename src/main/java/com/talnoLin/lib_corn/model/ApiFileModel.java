/*
 * Uploads one file or a batch of files as multipart requests into a bucket and folder chosen by
 * the two enums. Both methods place the enums in the query map, add a form part for each file, and
 * send with UPLOAD_FILES. The single upload expects a String back and the batch expects a map of
 * strings.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiFileModel extends BaseApiModle{

    public void upload(File file, BucketEnum bucketEnum, FolderEnum objectFolderEnum, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/filems/api/fs/object/upload");

        // bucketEnum is added to the query map with put, and objectFolderEnum is added to the same
        // map with add.
        params.getQuery().put("bucketEnum", bucketEnum);
        params.getQuery().add("objectFolderEnum", objectFolderEnum);

        // Each part carries the file's contents with the multipart/form-data type, under the form
        // field file and the file's own name.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        params.getParts().add(part);

        request(new CustomSubscriber<String>(RequestType.UPLOAD_FILES, params) {
        }, httpRequestListener);
    }

    public void uploadBatch(List<File> files, BucketEnum bucketEnum, FolderEnum objectFolderEnum, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/filems/api/fs/object/uploadBatch");

        params.getQuery().put("bucketEnum", bucketEnum);
        params.getQuery().add("objectFolderEnum", objectFolderEnum);

        // Every file becomes a part under the same field name, files; an empty list adds no parts,
        // so the request then carries only the query values.
        for (File file : files) {
            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), fileRQ);
            params.getParts().add(part);
        }

        request(new CustomSubscriber<Map<String, String>>(RequestType.UPLOAD_FILES, params) {
        }, httpRequestListener);
    }

    /**
     * Only these two buckets and two folders can be chosen as upload targets.
     */
    public enum BucketEnum {PRIVATE_BUCKET, PUBLIC_BUCKET}

    public enum FolderEnum {IMAGE2TEXT, VIDEO}
}
