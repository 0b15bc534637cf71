// Part of the Glide stand-in (no class of the library's API): runs the requests of
// RequestBuilder.into() on a small thread pool and hands the results to the targets on the main
// thread; fetches http(s) urls through the ModelLoader that a GlideModule registers for GlideUrl.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Engine {

    private static final String TAG = "Glide";

    private final Glide glide;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;
    /**
     * The running job of each view (or non-view target); main thread only.
     */
    private final Map<Object, WeakReference<Job<?>>> running = new WeakHashMap<>();

    Engine(Glide glide) {
        this.glide = glide;
        executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "glide-load");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    <R> void start(Context context, Object model, RequestOptions options, int errorId,
                   Class<R> transcodeClass, Target<R> target) {
        Object key = target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : target;
        clear(key);
        // Passes null, so the target shows no placeholder, whereas Glide hands onLoadStarted the
        // request's placeholder drawable.
        target.onLoadStarted(null);
        Job<R> job = new Job<>(context, model, options, errorId, transcodeClass, target, key);
        sizeOf(target, job);
        running.put(key, new WeakReference<>(job));
        executor.execute(job);
    }

    /**
     * Cancels the running job of a view (or non-view target) and clears its target.
     */
    void clear(Object key) {
        WeakReference<Job<?>> previous = running.remove(key);
        if (previous != null && previous.get() != null) {
            Job<?> job = previous.get();
            job.cancel();
            job.target.onLoadCleared(null);
        }
    }

    /**
     * An ImageView's size less its padding, else its layout size; 0 keeps the image's own size.
     */
    private static void sizeOf(Target<?> target, Job<?> job) {
        if (!(target instanceof ImageViewTarget)) {
            return;
        }
        ImageView view = ((ImageViewTarget<?>) target).getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        job.width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        job.height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (job.width <= 0 && params != null && params.width > 0) {
            job.width = params.width - view.getPaddingLeft() - view.getPaddingRight();
        }
        if (job.height <= 0 && params != null && params.height > 0) {
            job.height = params.height - view.getPaddingTop() - view.getPaddingBottom();
        }
    }

    private final class Job<R> implements Runnable {
        private final Context context;
        private final Object model;
        private final RequestOptions options;
        private final int errorId;
        private final Class<R> transcodeClass;
        private final Target<R> target;
        private final Object key;
        int width;
        int height;
        private volatile boolean cancelled;
        private volatile DataFetcher<?> fetcher;
        private volatile CountDownLatch fetched;

        Job(Context context, Object model, RequestOptions options, int errorId, Class<R> transcodeClass,
            Target<R> target, Object key) {
            this.context = context;
            this.model = model;
            this.options = options;
            this.errorId = errorId;
            this.transcodeClass = transcodeClass;
            this.target = target;
            this.key = key;
        }

        void cancel() {
            cancelled = true;
            DataFetcher<?> current = fetcher;
            if (current != null) {
                current.cancel();
            }
            CountDownLatch latch = fetched;
            if (latch != null) {
                latch.countDown();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            if (cancelled) {
                return;
            }
            try {
                if (model == null) {
                    // A null model fails here on the worker thread and gets the error drawable.
                    // Glide fails it before loading and prefers a fallback drawable when one is
                    // set.
                    throw new IOException("No model to load");
                }
                Bitmap bitmap = source();
                Transformation<Bitmap> transformation = options.getTransformation();
                if (transformation != null && !cancelled) {
                    bitmap = transformation.transform(context, bitmap,
                            width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
                }
                Object resource = Bitmap.class.equals(transcodeClass) ? bitmap
                        : new BitmapDrawable(context.getResources(), bitmap);
                deliver((R) resource, null);
            } catch (Exception | OutOfMemoryError e) {
                deliver(null, e);
            }
        }

        private void deliver(R resource, Throwable error) {
            mainHandler.post(() -> {
                if (cancelled) {
                    return;
                }
                WeakReference<Job<?>> current = running.get(key);
                if (current != null && current.get() == this) {
                    running.remove(key);
                }
                if (error == null) {
                    target.onResourceReady(resource, null);
                } else {
                    Log.w(TAG, "Load failed for " + model, error);
                    target.onLoadFailed(errorId != 0 ? context.getDrawable(errorId) : null);
                }
            });
        }

        /**
         * The decoded image before transformations, from the memory cache when it holds it.
         */
        private Bitmap source() throws Exception {
            // Entries are keyed by the model alone and hold the bitmap before its transformation,
            // which is applied again on every load. Glide keys memory entries by model, size,
            // transformation and options, and keeps the transformed result.
            String cacheKey = model instanceof String || model instanceof Uri || model instanceof File
                    || model instanceof Integer ? model.getClass().getName() + ":" + model : null;
            boolean useMemory = cacheKey != null && !options.isSkipMemoryCache();
            if (useMemory) {
                Bitmap cached = glide.getMemoryCache().get(cacheKey);
                if (cached != null && !cached.isRecycled()) {
                    return cached;
                }
            }
            // Images are decoded at their full size, whereas Glide by default downsamples them
            // towards the target's size.
            Bitmap bitmap = decode();
            if (bitmap == null) {
                throw new IOException("Cannot decode " + model);
            }
            if (useMemory) {
                glide.getMemoryCache().put(cacheKey, bitmap);
            }
            return bitmap;
        }

        private Bitmap decode() throws Exception {
            if (model instanceof String) {
                String text = (String) model;
                if (text.startsWith("http://") || text.startsWith("https://")) {
                    return remote(new GlideUrl(text));
                }
                Uri uri = Uri.parse(text);
                return uri.getScheme() == null ? local(new File(text)) : decodeUri(uri);
            }
            if (model instanceof Uri) {
                return decodeUri((Uri) model);
            }
            if (model instanceof File) {
                return local((File) model);
            }
            notInCache();
            if (model instanceof Integer) {
                return decodeResource((Integer) model);
            }
            if (model instanceof Bitmap) {
                return (Bitmap) model;
            }
            if (model instanceof byte[]) {
                byte[] bytes = (byte[]) model;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (model instanceof Drawable) {
                return draw((Drawable) model);
            }
            throw new IllegalArgumentException("Cannot load a " + model.getClass().getName());
        }

        private void notInCache() throws IOException {
            if (options.isOnlyRetrieveFromCache()) {
                throw new IOException("Not in the cache: " + model);
            }
        }

        private Bitmap local(File file) throws IOException {
            notInCache();
            return decodeFile(file);
        }

        private Bitmap decodeUri(Uri uri) throws Exception {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return remote(new GlideUrl(uri.toString()));
            }
            if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                return local(new File(uri.getPath()));
            }
            notInCache();
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                // android.resource://package/id or android.resource://package/type/name
                List<String> segments = uri.getPathSegments();
                String last = segments.get(segments.size() - 1);
                Resources resources = context.getResources();
                int id = last.matches("\\d+") ? Integer.parseInt(last)
                        : resources.getIdentifier(last, segments.get(0), uri.getAuthority());
                return decodeResource(id);
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }

        /**
         * A bitmap resource decoded as is; any other drawable (shapes, vectors) drawn at its size.
         */
        private Bitmap decodeResource(int id) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            return bitmap != null ? bitmap : draw(context.getDrawable(id));
        }

        private Bitmap draw(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
            Bitmap bitmap = glide.getBitmapPool().get(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }

        /**
         * Through the disk cache (named after the loader's source key), else the registered loader.
         */
        private Bitmap remote(GlideUrl url) throws Exception {
            ModelLoader<GlideUrl, InputStream> loader = glide.getRegistry().getLoader(GlideUrl.class, InputStream.class);
            if (loader == null || !loader.handles(url)) {
                throw new IOException("No loader for " + url);
            }
            ModelLoader.LoadData<InputStream> loadData = loader.buildLoadData(url, width, height, new Options());
            File cached = diskFile(loadData);
            if (cached != null && cached.exists()) {
                Bitmap bitmap = decodeFile(cached);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            notInCache();
            DataFetcher<InputStream> dataFetcher = loadData.fetcher;
            byte[] bytes;
            try {
                bytes = fetch(dataFetcher);
            } finally {
                dataFetcher.cleanup();
                fetcher = null;
            }
            if (cached != null && dataFetcher.getDataSource() == DataSource.REMOTE) {
                writeAtomically(cached, bytes);
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        private <D> byte[] fetch(DataFetcher<D> dataFetcher) throws Exception {
            final Object[] result = new Object[1];
            CountDownLatch latch = new CountDownLatch(1);
            fetched = latch;
            fetcher = dataFetcher;
            if (cancelled) {
                throw new IOException("Cancelled");
            }
            dataFetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<D>() {
                @Override
                public void onDataReady(D data) {
                    result[0] = data;
                    latch.countDown();
                }

                @Override
                public void onLoadFailed(Exception e) {
                    result[0] = e;
                    latch.countDown();
                }
            });
            latch.await();
            if (cancelled) {
                throw new IOException("Cancelled");
            }
            if (result[0] instanceof Exception) {
                throw (Exception) result[0];
            }
            if (result[0] == null) {
                throw new IOException("No data for " + model);
            }
            InputStream in = (InputStream) dataFetcher.getDataClass().cast(result[0]);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        private File diskFile(ModelLoader.LoadData<?> loadData) throws Exception {
            File dir = glide.diskDir();
            if (dir == null) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            loadData.sourceKey.updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        }
    }

    private static Bitmap decodeFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void writeAtomically(File file, byte[] bytes) {
        File dir = file.getParentFile();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        File tmp = new File(dir, file.getName() + ".tmp" + Thread.currentThread().getId());
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }
}
