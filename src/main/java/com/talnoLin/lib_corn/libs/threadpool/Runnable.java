/*
 * Base for tasks run by ThreadPool: a subclass implements runing, which can post results to an
 * Android Handler through sendMessage. Each task carries a priority and a sequence number that the
 * pool's queue sorts on. It also carries a cancel flag, which stops a task that has not yet
 * started and makes sendMessage throw, so a cancelled task stops at its next send. When run ends,
 * the task removes itself from the pool.
 */
package com.talnoLin.lib_corn.libs.threadpool;

import android.os.Handler;
import android.os.Message;

/**
 * 自定义Runnbale
 * 
 * 
 */
public abstract class Runnable implements java.lang.Runnable
{
    private Priority priority;

    private long uniqueID;

    /**
     * Volatile because ThreadPool.remove sets it from another thread while the task may be
     * running.
     */
    private volatile boolean cancel;

    private Handler handler;

    private Object object;

    public Runnable()
    {
        super();
        priority = Priority.NORMAL;
    }

    public Priority getPriority()
    {
        return priority;
    }

    public void setPriority(Priority priority)
    {
        this.priority = priority;
    }

    public long getUniqueID()
    {
        return uniqueID;
    }

    public void setUniqueID(long uniqueID)
    {
        this.uniqueID = uniqueID;
    }

    public boolean isCancel()
    {
        return cancel;
    }

    public void setCancel(boolean cancel)
    {
        this.cancel = cancel;
    }

    public Runnable setHandler(Handler handler)
    {
        this.handler = handler;
        return this;
    }

    public Handler getHandler()
    {
        return handler;
    }

    public Runnable setObject(Object o)
    {
        this.object = o;
        return this;
    }

    public Object getObject()
    {
        return object;
    }

    @Override
    public void run()
    {
        try
        {
            // A task cancelled while still queued returns here without doing its work.
            if(cancel)
                return;
            runing();
        } catch(RunnableException e)
        {
            e.printStackTrace();
        } finally
        {
            // Marks the task finished, so any later sendMessage on it throws and remove takes it
            // out of the pool.
            cancel = true;
            remove();
        }
    }

    public abstract void runing() throws RunnableException;

    public void sendMessage(int what) throws RunnableException
    {
        if(cancel)
            throw new RunnableException("This is not a mistake,this is to tell you,the request has stopped");
        // Without a Handler, messages are dropped with no error.
        if(handler == null)
            return;
        handler.sendEmptyMessage(what);
    }

    public void sendMessage(Message msg) throws RunnableException
    {
        if(cancel)
            throw new RunnableException("This is not a mistake,this is to tell you,the request has stopped");
        if(handler == null)
            return;
        // The obtained message is only tested; the one sent is a fresh copy holding what, obj,
        // arg1, arg2 and data.
        if(handler.obtainMessage(msg.what, msg.obj) != null)
        {
            Message copy = new Message();
            copy.what = msg.what;
            copy.obj = msg.obj;
            copy.arg1 = msg.arg1;
            copy.arg2 = msg.arg2;
            copy.setData(msg.peekData());
            msg = copy;
        }
        handler.sendMessage(msg);
    }

    /**
     * Takes the task out of the pool's queue through ThreadPool.remove, which also sets the cancel
     * flag again.
     */
    private void remove()
    {
        if(cancel)
        {
            ThreadPool.getInstance().remove(this);
        }
    }

}
