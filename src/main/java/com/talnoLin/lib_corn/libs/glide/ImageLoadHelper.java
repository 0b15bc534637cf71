/*
 * Static helpers that turn an ImageLoad into view settings plus Glide RequestOptions and start
 * loads on a GlideImageView. Each loader either builds its own ImageLoad (avatars) or fills
 * placeholder defaults into the caller's instance (cover and URL). It then obtains RequestOptions
 * from a cache keyed by ImageLoad.toString(). Finally it asks the view's loader for a resource
 * fallback when the URL is empty, or a URL load otherwise. Instance methods clear Glide's disk and
 * memory caches on the thread each operation needs.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.glide.target.GlideTarget;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * @Class:ImageLoadHelper
 * @Description: 通过Glide加载图片
 */
public class ImageLoadHelper {

    private static volatile ImageLoadHelper instance;
    /**
     * Shared across all callers and never evicted. A cached instance is returned as is, so later
     * changes to an ImageLoad with the same key have no effect on options already stored.
     */
    private static Map<String, RequestOptions> requestOptionsMap = new HashMap<>();

    public static ImageLoadHelper getInstance() {
        if (instance == null) {
            // Uses double-checked locking like GlideHelper, and locks on GlideHelper.class rather
            // than this class.
            synchronized (GlideHelper.class) {
                if (instance == null) {
                    instance = new ImageLoadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 带圆角的用户头像
     *
     * @param image
     * @param url
     * @param radius
     */
    public static void loadAvatarWithRadius(GlideImageView image, String url, int radius) {
        //头像
        ImageLoad imageLoad = new ImageLoad();
        // The same default avatar serves as loading and error placeholder. Unlike the cover and
        // URL paths, bindGlideImage is not called, so these placeholder values only feed the
        // options cache key through the radius and scale type.
        imageLoad.setPlaceholderLoadResId(R.mipmap.icon_default_avatar2);
        imageLoad.setPlaceholderErrorResId(R.mipmap.icon_default_avatar2);
        imageLoad.setRadiusDp(radius);
        imageLoad.setPlaceholderResScaleRatio(1.0f);
        imageLoad.setScaleType(ImageLoad.SCALETYPE_CENTERCROP);

        //加载图片
        if (EmptyUtils.isEmpty(url)) {
            // An empty URL shows the default avatar resource instead of reporting FAIL, so the
            // caller never sees a failure status for it.
            image.load().res(R.mipmap.icon_default_avatar2, getRequestOptions(imageLoad));
        } else {
            image.load().url(url, getRequestOptions(imageLoad), new GlideTarget(image));
        }
    }

    /**
     * 用户头像
     *
     * @param image
     * @param url
     */
    public static void loadAvatarWithCircle(GlideImageView image, String url) {
        //头像
        ImageLoad imageLoad = new ImageLoad();
        imageLoad.setPlaceholderLoadResId(R.mipmap.icon_default_avatar);
        imageLoad.setPlaceholderErrorResId(R.mipmap.icon_default_avatar);
        // A 90dp radius combined with circle crop gives a round result whatever the image size.
        imageLoad.setRadiusDp(90f);
        imageLoad.setPlaceholderResScaleRatio(1.0f);
        imageLoad.setScaleType(ImageLoad.SCALETYPE_CIRCLECROP);

        //加载图片
        if (EmptyUtils.isEmpty(url)) {
            image.load().res(R.mipmap.icon_default_avatar, getRequestOptions(imageLoad));
        } else {
            image.load().url(url, getRequestOptions(imageLoad), new GlideTarget(image));
        }
    }

    /**
     * LiveCover
     *
     * @param image
     * @param url
     */
    public static void loadLiveCover(GlideImageView image, String url, ImageLoad imageLoad) {
        //初始化加载配置
        imageLoad.setBackgroundColor(Color.parseColor("#F7F7FC"));
        // These placeholder values overwrite whatever the caller's ImageLoad held, so the caller's
        // object is changed by this call.
        imageLoad.setPlaceholderLoadResId(R.mipmap.lr_icon_placeholder);
        imageLoad.setPlaceholderErrorResId(R.mipmap.lr_icon_placeholder);

        //配置加载参数
        bindGlideImage(image, imageLoad);

        //加载图片
        if (EmptyUtils.isEmpty(url)) {
            // An empty URL shows the default cover resource rather than the placeholder.
            image.load().res(R.mipmap.icon_default_live_cover, getRequestOptions(imageLoad));
        } else {
            image.load().url(url, getRequestOptions(imageLoad), imageLoad.getTarget(image));
        }
    }

    /**
     * url
     *
     * @param image
     * @param url
     */
    public static void loadUrl(GlideImageView image, String url, ImageLoad imageLoad) {
        //初始化加载配置
        imageLoad.setBackgroundColor(Color.parseColor("#F7F7FC"));
        imageLoad.setPlaceholderLoadResId(R.mipmap.lr_icon_placeholder);
        imageLoad.setPlaceholderErrorResId(R.mipmap.lr_icon_placeholder);

        //配置加载参数
        bindGlideImage(image, imageLoad);

        //加载图片
        if (EmptyUtils.isEmpty(url)) {
            // An empty URL is still passed to the two-argument url overload, which reports FAIL to
            // its listener and starts no request. The view keeps the background and placeholders
            // applied by bindGlideImage.
            image.load().url(url, getRequestOptions(imageLoad));
        } else {
            image.load().url(url, getRequestOptions(imageLoad), imageLoad.getTarget(image));
        }
    }

    /**
     * The existing background drawable is cleared before the colour and radius are applied. init()
     * runs last, so the view sees every value set here.
     */
    private static void bindGlideImage(GlideImageView image, ImageLoad imageLoad) {
        image.setBackground(null);
        image.setBackgroundColor(imageLoad.getBackgroundColor());
        image.setBackgroundRadius(imageLoad.getRadius());
        image.setPlaceholderLoad(imageLoad.getPlaceholderLoadResId());
        image.setPlaceholderError(imageLoad.getPlaceholderErrorResId());
        image.setPlaceholderScaleRatio(imageLoad.getPlaceholderResScaleRatio());
        image.init();
    }

    /**
     * 加载处理
     *
     * @param imageLoad
     * @return
     */
    private static RequestOptions getRequestOptions(ImageLoad imageLoad) {
        // A cache hit skips building transformations entirely. Two ImageLoads with equal
        // toString() values share one RequestOptions instance.
        RequestOptions requestOptions = requestOptionsMap.get(imageLoad.toString());
        if (requestOptions != null) {
            return requestOptions;
        }

        // crop、round、blur
        requestOptions = new RequestOptions().transform(getScaleType(imageLoad),
                // 圆角
                new RadiusTransformation(ApplicationProxyHelper.getInstance().getApplication(), (int) imageLoad.getRadius()));
        // With blur enabled, the options are rebuilt so that blur runs after the scale and radius
        // steps.
        if (imageLoad.isBlurTransformationEnable()) {
            requestOptions = new RequestOptions().transform(getScaleType(imageLoad),
                    new RadiusTransformation(ApplicationProxyHelper.getInstance().getApplication(), (int) imageLoad.getRadius()),
                    new BlurTransformation(imageLoad.getBlurTransformationRadius(), imageLoad.getBlurTransformationSampling()));
        }

        //跳过内存缓存
        requestOptions.skipMemoryCache(imageLoad.isSkipMemoryCache());

        // The disk strategy is fixed to ALL here, whatever GlideConfig.diskCacheStrategy holds.
        // The options are stored in the map only after they are fully configured.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        requestOptionsMap.put(imageLoad.toString(), requestOptions);
        return requestOptions;
    }

    /**
     * Maps the SCALETYPE_ constants to fresh Glide transformations. Any unrecognised value falls
     * through to CenterCrop, the same as SCALETYPE_CENTERCROP.
     */
    private static BitmapTransformation getScaleType(ImageLoad imageLoad) {
        if (imageLoad.getScaleType() == ImageLoad.SCALETYPE_CENTERCROP) {
            return new CenterCrop();
        }

        if (ImageLoad.SCALETYPE_CIRCLECROP == imageLoad.getScaleType()) {
            return new CircleCrop();
        }

        if (ImageLoad.SCALETYPE_CENTERINSIDE == imageLoad.getScaleType()) {
            return new CenterInside();
        }

        if (ImageLoad.SCALETYPE_FITCENTER == imageLoad.getScaleType()) {
            return new FitCenter();
        }

        return new CenterCrop();
    }

    /**
     * 清除图片磁盘缓存
     *
     * @param context
     */
    public void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must not run on the main thread. A call from the main thread
            // is moved to a new background thread and returns before clearing finishes, while
            // calls from other threads clear synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存缓存
     *
     * @param context
     */
    public void clearImageMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread. Called from any other thread, this
            // method does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Glide默认磁盘缓存目录
     *
     * @return 缓存目录路径
     */
    public String getDefaultDiskCacheDir(Context context) {
        // Builds the path from the literal glide_cache, which matches only the default
        // GlideConfig.diskCacheName. If that name changes, this path no longer points at the cache
        // GlideModule configures.
        return context.getCacheDir().getPath() + "/glide_cache";
    }
}
