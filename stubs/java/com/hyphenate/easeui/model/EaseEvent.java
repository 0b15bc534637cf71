// Stand-in for Easemob EaseUI's com.hyphenate.easeui.model.EaseEvent: an event the kit's screens pass on.
package com.hyphenate.easeui.model;

public class EaseEvent {

    public enum TYPE {
        MESSAGE
    }

    public TYPE type;

    public static EaseEvent create(String event, TYPE type) {
        EaseEvent easeEvent = new EaseEvent();
        easeEvent.type = type;
        return easeEvent;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}
