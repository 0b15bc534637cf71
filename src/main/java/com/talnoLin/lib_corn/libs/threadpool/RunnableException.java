/*
 * Checked exception that sendMessage throws once a task is cancelled, which ends the task's work
 * inside run.
 */
package com.talnoLin.lib_corn.libs.threadpool;

/**
 * 自定义Runnbale异常
 * 
 * 
 */
public class RunnableException extends Exception
{

    private static final long serialVersionUID = 1L;

    public RunnableException(String str)
    {
        super(str);
    }
}
