package com.talnoLin.lib_corn.entity;

/**
 * One message of the chat history of a live room or meeting; no caller reads a member of it.
 */
public class Message {
}
