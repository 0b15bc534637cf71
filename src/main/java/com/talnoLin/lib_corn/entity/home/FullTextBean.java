/*
 * Carries five string values read and written through hand-written getters and setters. Fastjson's
 * @JSONField ties the JSON keys @timestamp and @version, which cannot be Java identifiers, to the
 * _$Timestamp262 and _$Version296 fields. The other three fields take fastjson's default property
 * names.
 */
package com.talnoLin.lib_corn.entity.home;

import com.alibaba.fastjson.annotation.JSONField;

public class FullTextBean {

    private String keywords;
    @JSONField( name = "@timestamp")
    private String _$Timestamp262;

    @JSONField(name = "@version")
    private String _$Version296;

    private String keywordsHighlight;
    private String type;

    public String get_$Timestamp262() {
        return _$Timestamp262;
    }

    public void set_$Timestamp262(String _$Timestamp262) {
        this._$Timestamp262 = _$Timestamp262;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String get_$Version296() {
        return _$Version296;
    }

    public void set_$Version296(String _$Version296) {
        this._$Version296 = _$Version296;
    }

    public String getKeywordsHighlight() {
        return keywordsHighlight;
    }

    public void setKeywordsHighlight(String keywordsHighlight) {
        this.keywordsHighlight = keywordsHighlight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
