// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMTextMessageBody.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The text form is txt:"message" (the conversation list strips the first five characters and
     * the last one).
     */
    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
