/*
 * Task priority levels; ThreadPool runs waiting tasks in declaration order, HIGH before NORMAL
 * before LOW.
 */
package com.talnoLin.lib_corn.libs.threadpool;

/**
 * 优先级创建
 * 
 * 
 */
public enum Priority {
    HIGH, NORMAL, LOW
};
