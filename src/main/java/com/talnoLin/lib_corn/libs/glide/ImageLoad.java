/*
 * Fluent, mutable description of how one image should be displayed: background colour, load and
 * error placeholders with their scale ratio, corner radius, scale mode, memory-cache skipping,
 * optional blur and the ImageViewTarget class to create. Each setter returns this so calls can be
 * chained. ImageLoadHelper reads these values to configure the view and build RequestOptions, and
 * it uses toString() as the key into its shared options cache.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.talnoLin.lib_corn.libs.glide.target.GlideTarget;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * @Class:ImageLoad
 * @Description: 加载时的图片属性
 */
public class ImageLoad {

    private int backgroundColor = 0;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public ImageLoad setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * Both placeholder IDs default to -1, which is passed on to the view unchanged when not set.
     */
    private int placeholderLoadResId = -1;

    public int getPlaceholderLoadResId() {
        return placeholderLoadResId;
    }

    public ImageLoad setPlaceholderLoadResId(int placeholderLoadResId) {
        this.placeholderLoadResId = placeholderLoadResId;
        return this;
    }


    private int placeholderErrorResId = -1;

    public int getPlaceholderErrorResId() {
        return placeholderErrorResId;
    }

    public ImageLoad setPlaceholderErrorResId(int placeholderErrorResId) {
        this.placeholderErrorResId = placeholderErrorResId;
        return this;
    }

    /**
     * Default ratio of 0.5 for placeholder scaling, handed to the view by
     * ImageLoadHelper.bindGlideImage.
     */
    private float placeholderResScaleRatio = 0.5f;

    public float getPlaceholderResScaleRatio() {
        return placeholderResScaleRatio;
    }

    public ImageLoad setPlaceholderResScaleRatio(float placeholderResScaleRatio) {
        this.placeholderResScaleRatio = placeholderResScaleRatio;
        return this;
    }

    private float radius = 0;

    public float getRadius() {
        return radius;
    }

    public ImageLoad setRadiusPx(float radius) {
        this.radius = radius;
        return this;
    }

    public ImageLoad setRadiusDp(float radius) {
        // Converts dp to pixels using the application obtained from ApplicationProxyHelper, so it
        // needs that application to be available when called. The stored radius is always in
        // pixels.
        this.radius = DensityUtils.dip2px(ApplicationProxyHelper.getInstance().getApplication(), radius);
        return this;
    }

    /**
     * Holds one of the SCALETYPE_ constants. ImageLoadHelper treats any other value as center
     * crop.
     */
    private int scaleType = 0;
    public final static int SCALETYPE_CENTERCROP = 0;
    public final static int SCALETYPE_CENTERINSIDE = 1;
    public final static int SCALETYPE_CIRCLECROP = 2;
    public final static int SCALETYPE_FITCENTER = 3;

    public int getScaleType() {
        return scaleType;
    }

    public ImageLoad setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    private boolean skipMemoryCache;

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public ImageLoad setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    private boolean blurTransformationEnable;
    private int blurTransformationRadius;
    private int blurTransformationSampling = 1;

    public boolean isBlurTransformationEnable() {
        return blurTransformationEnable;
    }

    /**
     * Calling this is the only way to turn blur on, and nothing here turns it back off. Sampling
     * defaults to 1 until it is set.
     */
    public ImageLoad setBlurTransformation(int radius, int sampling) {
        this.blurTransformationEnable = true;
        this.blurTransformationRadius = radius;
        this.blurTransformationSampling = sampling;
        return this;
    }

    public int getBlurTransformationRadius() {
        return blurTransformationRadius;
    }

    public int getBlurTransformationSampling() {
        return blurTransformationSampling;
    }

    private Class targetCls = GlideTarget.class;

    /**
     * Creates the target by reflection through a constructor taking a single ImageView.
     * setAccessible allows a non-public constructor. If any of the four caught reflection failures
     * occurs, it logs the failure and falls back to a plain GlideTarget.
     */
    public ImageViewTarget getTarget(final ImageView imageView) {
        try {
            Constructor constructor = targetCls.getDeclaredConstructor(ImageView.class);
            constructor.setAccessible(true);
            return (ImageViewTarget) constructor.newInstance(imageView);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return new GlideTarget(imageView);
    }

    /**
     * The bound only limits this setter. The constructor taking a raw Class accepts any type, and
     * a mismatch only shows up later in getTarget.
     */
    public <T extends ImageViewTarget> ImageLoad setTarget(Class<T> targetCls) {
        this.targetCls = targetCls;
        return this;
    }

    public ImageLoad() {

    }

    public ImageLoad(Class targetCls) {
        this.targetCls = targetCls;
    }

    @Override
    public String toString() {
        // Cache key for ImageLoadHelper, built by joining only the fields that shape
        // RequestOptions, with no separators. For example, radius 16.0, circle crop (2), no memory
        // skip and no blur give "16.02falsefalse01". Background, placeholders and target do not
        // take part.
        return "" + radius + scaleType + skipMemoryCache + blurTransformationEnable + blurTransformationRadius + blurTransformationSampling;
    }
}
