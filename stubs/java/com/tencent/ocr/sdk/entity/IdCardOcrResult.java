// Stand-in for the Tencent OCR SDK's ID-card result (com.tencent.ocr.sdk.entity). The real-name
// screen also keeps its typed name and ID number in one.
package com.tencent.ocr.sdk.entity;

public class IdCardOcrResult {
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    private String idNum;
    private String authority;
    private String validDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        return "IdCardOcrResult{name='" + name + "', sex='" + sex + "', nation='" + nation
                + "', birth='" + birth + "', address='" + address + "', idNum='" + idNum
                + "', authority='" + authority + "', validDate='" + validDate + "'}";
    }
}
