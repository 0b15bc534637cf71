/*
 * Feeds a subscriber canned JSON in place of a network reply. On a ThreadPool task it reads an
 * asset named after the request's api, parses it into the given class with fastjson, and posts the
 * result to onNext on the main thread. When the asset is missing or empty it logs an error and
 * onNext is not called.
 */
package com.talnoLin.lib_corn.libs.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ApiTestDataHelper {
    /**
     * 从 assets 加载测试数据
     */
    public static <T> void loadTestData(ISubscriber netSubscriber, Class<T> tClass) {
        ThreadPool.getInstance().add(new com.talnoLin.lib_corn.libs.threadpool.Runnable() {
            @Override
            public void runing() throws RunnableException {
                // Slashes become underscores, so api user/info is read from
                // pseudo_data/user_info.json.
                String json = getAssetString(netSubscriber.getBuildParams().getApi().replace("/", "_"));
                // Parsing runs before the emptiness check, but its result is only used when json
                // is non-empty.
                T bodyBean = JSON.parseObject(json, tClass);
                if (!TextUtils.isEmpty(json)) {
                    //-- 切换主线程执行数据更新
                    getHandler().post(new java.lang.Runnable() {
                        @Override
                        public void run() {
                            netSubscriber.onNext(bodyBean);
                        }
                    });
                } else {
                    Logger.e(getClass(), netSubscriber.getBuildParams().getApi(), " 测试数据已配置，但是没有数据");
                }
            }
        }.setHandler(new Handler(Looper.getMainLooper())));

    }

    /**
     * 获取assets文件内容
     */
    private static String getAssetString(String name) {
        InputStream in = null;
        try {

            in = ApplicationProxyHelper.getInstance().getApplication().getAssets().open("pseudo_data/" + name + ".json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // Reads in 4096-byte chunks until end of stream, then decodes all bytes as UTF-8.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            in.close();
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // Any failure, such as a missing asset, ends here with an empty string, which loadTestData
        // treats as no data.
        return "";
    }

}
