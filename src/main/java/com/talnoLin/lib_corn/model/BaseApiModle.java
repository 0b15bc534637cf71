/*
 * Base for API models, keeping a weak reference to every subscriber it submits. cancel or destroy
 * can then dispose those still reachable without keeping them alive. Subclasses build a
 * CustomSubscriber and pass it to request together with their listener.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseApiModle implements IModel {

    private List<WeakReference<ISubscriber>> mNetList = new ArrayList<>();

    /**
     * The subscriber is registered first, and the listener is attached before submit so it is in
     * place before any result can arrive.
     */
    public ISubscriber request(ISubscriber netSubscriber, final HttpRequestListener httpRequestListener) {
        mNetList.add(new WeakReference<ISubscriber>(netSubscriber));
        netSubscriber.setHttpRequestListener(httpRequestListener);
        netSubscriber.submit();
        return netSubscriber;
    }

    /**
     * Returns early only when nothing was ever submitted through this model. Otherwise it disposes
     * the given subscriber if not already disposed, even one that is not in the list.
     */
    public void cancel(ISubscriber netSubscriber) {
        if (EmptyUtils.isEmpty(mNetList)) {
            Logger.w(getClass(), "netSubscriber is null");
            return;
        }

        if (!netSubscriber.isDisposed()) {
            netSubscriber.dispose();
        }
    }

    public void cancel() {
        for (WeakReference<ISubscriber> weak : mNetList) {
            // References already cleared by the garbage collector are skipped.
            if (weak == null || weak.get() == null) {
                continue;
            }
            cancel(weak.get());
        }
    }

    @Override
    public void destroy() {
        cancel();
    }
}
