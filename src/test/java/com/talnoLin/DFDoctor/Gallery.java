package com.talnoLin.DFDoctor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store (MediaStore.Images) for a test: the photos put in it, which a query
 * lists newest first and openFile reads, and each picture the app inserts, in a file of its own.
 */
public class Gallery extends ContentProvider {
    private static final List<File> photos = new ArrayList<>();

    /**
     * Puts a photo of each colour (oldest first, named photo0.png, photo1.png, …) in the media
     * store, and nothing else; returns them.
     */
    public static List<File> holding(int... colors) throws IOException {
        photos.clear();
        for (int i = 0; i < colors.length; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (OutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(photo);
        }
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        return new ArrayList<>(photos);
    }

    /** The picture put in the media store last: the one the app saved, once it has. */
    public static File newest() {
        return photos.get(photos.size() - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        for (int i = photos.size() - 1; i >= 0; i--) {
            cursor.addRow(new Object[]{(long) i + 1, photos.get(i).getAbsolutePath()});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(photos.get((int) ContentUris.parseId(uri) - 1),
                ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        photos.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved" + photos.size() + ".jpg"));
        return ContentUris.withAppendedId(uri, photos.size());
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
