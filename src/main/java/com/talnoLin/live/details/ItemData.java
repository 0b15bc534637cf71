/*
 * Holds one labelled value: a text and a data string, with an optional tail and type. The shorter
 * constructors leave the fields they do not take as null, and every field can be changed later
 * through its setter.
 */
package com.talnoLin.live.details;

public class ItemData {

    /**
     * Constants shared with callers; this class itself never reads them or checks dataType against
     * them.
     */
    public static final String SCANPERS= "Scan";
    public static final String NEWREGISTERPERS= "NewRegister";
    public static final String RESERVEPERS= "Reserve";

    private String text;
    private String data;
    private String dataTail;
    private String dataType;

  public ItemData(String text, String data) {
    this.text = text;
    this.data = data;
  }

    public ItemData(String text, String data, String dataTail) {
        this.text = text;
        this.data = data;
        this.dataTail = dataTail;
    }

    public ItemData(String text, String data, String dataTail, String dataType) {
        this.text = text;
        this.data = data;
        this.dataTail = dataTail;
        this.dataType = dataType;
    }

    public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

    public String getDataTail() {
        return dataTail;
    }

    public void setDataTail(String dataTail) {
        this.dataTail = dataTail;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
