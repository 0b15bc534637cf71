/*
 * Runs Runnable tasks on one shared ThreadPoolExecutor whose waiting queue is sorted by priority
 * and then by submission order. getInstance returns the single pool, and one of the init methods
 * must create the executor before add accepts work. add stamps each task with an increasing
 * sequence number, which the chosen comparator uses. remove cancels a task and drops it from the
 * queue, while the count and shutdown methods pass through to the executor.
 */
package com.talnoLin.lib_corn.libs.threadpool;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 线程池
 * 
 * 
 */
public class ThreadPool
{

    /**
     * Source of the sequence numbers shared by all submissions, starting at 0.
     */
    private static final AtomicLong SEQ_SEED = new AtomicLong(0);

    private static final ThreadFactory sThreadFactory = new ThreadFactory()
    {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(java.lang.Runnable r)
        {
            // Names threads ThreadPool#1, ThreadPool#2 and so on.
            return new Thread(r, "ThreadPool#" + mCount.getAndIncrement());
        }
    };

    /**
     * Lower ordinal sorts first, so HIGH comes before NORMAL and LOW. Within one priority the
     * smaller sequence number, meaning the earlier submission, comes first. Example: a waiting
     * NORMAL #3 and HIGH #5 give HIGH #5 first; NORMAL #3 and NORMAL #4 give #3 first. Tasks not
     * of this package's Runnable type compare as equal.
     */
    private static final Comparator<java.lang.Runnable> FIFO = new Comparator<java.lang.Runnable>()
    {

        @Override
        public int compare(java.lang.Runnable lhs, java.lang.Runnable rhs)
        {
            if(lhs instanceof Runnable && rhs instanceof Runnable)
            {
                int result = 0;
                Runnable lpr = (Runnable)lhs;
                Runnable rpr = (Runnable)rhs;
                result = lpr.getPriority().ordinal() - rpr.getPriority().ordinal();
                if(result == 0)
                    result = (int)(lpr.getUniqueID() - rpr.getUniqueID());
                return result;
            } else
            {
                return 0;
            }
        }
    };

    /**
     * Uses the same priority order as FIFO, but within one priority the larger sequence number,
     * meaning the latest submission, comes first.
     */
    private static final Comparator<java.lang.Runnable> LIFO = new Comparator<java.lang.Runnable>()
    {

        @Override
        public int compare(java.lang.Runnable lhs, java.lang.Runnable rhs)
        {
            if(lhs instanceof Runnable && rhs instanceof Runnable)
            {
                int result = 0;
                Runnable lpr = (Runnable)lhs;
                Runnable rpr = (Runnable)rhs;
                result = lpr.getPriority().ordinal() - rpr.getPriority().ordinal();
                if(result == 0)
                    result = (int)(rpr.getUniqueID() - lpr.getUniqueID());
                return result;
            } else
            {
                return 0;
            }
        }
    };

    private ThreadPoolExecutor threadPool;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built pool.
     */
    private static volatile ThreadPool instance;

    ThreadPool()
    {
    }

    public static ThreadPool getInstance()
    {
        if(instance == null)
        {
            synchronized(ThreadPool.class)
            {
                if(instance == null)
                {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    /**
     * Uses as many core threads as there are processors, a maximum of twice that plus one, a 10
     * second keep-alive and FIFO order; on 4 processors that means 4 core and 9 maximum threads.
     */
    public void init()
    {
        int cpu = Runtime.getRuntime().availableProcessors();
        int corePoolSize = cpu;
        int maximumPoolSize = corePoolSize * 2 + 1;
        long keepAliveTime = 10;
        this.init(true, corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS);
    }

    /**
     * The priority queue starts with capacity corePoolSize and grows as needed. The executor
     * queues a task only when it does not hand it straight to a thread, so the ordering affects
     * waiting tasks only.
     */
    public void init(boolean fifo, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit)
    {
        threadPool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                new PriorityBlockingQueue<java.lang.Runnable>(corePoolSize, fifo ? FIFO : LIFO), sThreadFactory);
    }

    /**
     * Returns false without running anything if init has not been called. Synchronized with
     * remove, so stamping a task and submitting it happen together.
     */
    public synchronized boolean add(Runnable runnable)
    {
        if(threadPool == null)
        {
            return false;
        }
        runnable.setUniqueID(SEQ_SEED.getAndIncrement());
        threadPool.execute(runnable);
        return true;
    }

    /**
     * True when the number of running tasks has reached the core thread count; the executor must
     * have been created by init first.
     */
    public boolean isBusy()
    {
        return threadPool.getActiveCount() >= threadPool.getCorePoolSize();
    }

    public int getActiveCount()
    {
        try
        {
            return threadPool.getActiveCount();
        } catch(Exception e)
        {
            return 0;
        }
    }

    /**
     * Sets the cancel flag first, so a running task stops at its next sendMessage and a queued one
     * returns at once if it still starts. It then drops the task from the queue if it is still
     * waiting. Runnable.run also calls this when a task finishes.
     */
    public synchronized boolean remove(Runnable runnable)
    {
        try
        {
            if(threadPool == null)
            {
                return false;
            }
            runnable.setCancel(true);
            threadPool.remove(runnable);
            return true;
        } catch(Exception e)
        {
            return false;
        }
    }

    public long getTaskCount()
    {
        try
        {
            return threadPool.getTaskCount();
        } catch(Exception e)
        {
            return 0;
        }
    }

    /**
     * Stops accepting new tasks while queued ones still run; returns false if the executor is
     * missing or the call fails.
     */
    public boolean shutdown()
    {
        try
        {
            threadPool.shutdown();
            return true;
        } catch(Exception e)
        {
            return false;
        }
    }

}
