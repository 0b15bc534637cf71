/*
 * Holds one user's profile as a mutable bean that is Serializable and Cloneable, with a getter and
 * setter for each stored field and no validation in any setter. Yes/no states are mostly kept as
 * int codes. The boolean accessors isRealName, isFollowed, isYellowV, isCompleteRegister, isFan
 * and isTemporaryGuest read them by testing for exactly 1, while isDoctor tests its String code
 * against "1". getName is the one getter that substitutes a value, falling back from name to
 * userName and then to an empty string. clone returns a shallow copy, and toString renders the raw
 * fields as one line of text.
 */
package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.io.Serializable;

public class PersonInfo implements Serializable, Cloneable {

    private String areasOfInterest;//擅长
    private String certificateNo;//证件号码
    private String department;
    private String graduatedCollege;//毕业院校

    private String headPortrait;//头像地址
    private String hospital;//医院名称
    /**
     * hospitalId and hospital are set independently, and nothing here keeps the name matching the
     * id.
     */
    private String hospitalId;
    private String doctorSpeakerId;
    private String userId;
    private String email;
    private String id;
    /**
     * uid is a primitive int, separate from the String id and userId, so an unset uid reads as 0
     * rather than null.
     */
    private int uid;

    /**
     * Kept as text rather than an int code, and it has no boolean view.
     */
    private String hadLoggedIn;
    /**
     * Kept as a String, so isDoctor() matches only the exact text "1"; values such as "01" or
     * "true" read as false, while getIsDoctor returns the text unchanged.
     */
    private String isDoctor;//是否是医生，等于"1"时为医生
    /**
     * The explicit 0 equals the int default; isRealName() reports true only for 1, so any other
     * code, for example 2, reads as false through the boolean view but stays visible through
     * getIsRealName.
     */
    private int isRealName = 0;//实名认证的状态
    /**
     * isOpenLive has only the int getter and setter with no boolean view, so callers compare the
     * code themselves.
     */
    private int isOpenLive = 0;//开通直播的状态

    private String mobile;
    private String token;

    /**
     * These three codes follow the 1-means-yes rule of isFollowed(), isYellowV() and isFan(); an
     * unset value is 0 and so reads as false.
     */
    private int isFollowed;//是否已经关注; 0 未关注; 1已关注
    private int isYellowV;//是否是黄 v; 0不是; 1.是
    private int isFan;//是否是粉丝 0不是，1是

    private String major;
    private String name;

    /**
     * Counters are plain ints with no bounds check, so a setter accepts negative values, and
     * nothing in this class increments them.
     */
    private int numberOfBookingLiveBroadcast; //预约直播数量
    private int numberOfCollection;//收藏数量
    private int numberOfFans;//粉丝数量
    private int numberOfFollowed;//关注数量
    private int numberOfIntegral;//积分
    private int numberOfLikes;//点赞数量
    private int numberOfRelease;//发布的数量

    private String personalSignature;//个人签名
    private String position;
    private String title;
    private String imPassword;

    /**
     * isCompleteRegister() is true only for 1, so values other than 0 and 1 also read as
     * incomplete.
     */
    private int isCompleteRegister;//是否完善资料，0是未完善
    private String terminalType;

    /**
     * Primitive boolean, so a profile that never had it set holds false.
     */
    private boolean muteUserChat;//true:禁言，false:可以聊天

    /**
     * Returns the stored userName as is; getName uses it only when name is judged empty by
     * EmptyUtils.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared after its accessors, which Java allows; this is the value getName falls back to
     * when name is empty.
     */
    private String userName;

    public String getDoctorSpeakerId() {
        return doctorSpeakerId;
    }

    public void setDoctorSpeakerId(String doctorSpeakerId) {
        this.doctorSpeakerId = doctorSpeakerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Boolean view of the isRealName code: 1 gives true, while 0, 2 or any other number gives
     * false.
     */
    public boolean isRealName() {
        return isRealName == 1;
    }

    /**
     * Returns the raw code, which keeps states other than 0 and 1 that isRealName() folds into
     * false.
     */
    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public String getAreasOfInterest() {
        return areasOfInterest;
    }

    public void setAreasOfInterest(String areasOfInterest) {
        this.areasOfInterest = areasOfInterest;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGraduatedCollege() {
        return graduatedCollege;
    }

    public void setGraduatedCollege(String graduatedCollege) {
        this.graduatedCollege = graduatedCollege;
    }

    public int getIsOpenLive() {
        return isOpenLive;
    }

    public void setIsOpenLive(int isOpenLive) {
        this.isOpenLive = isOpenLive;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDoctor() {
        return isDoctor;
    }

    /**
     * Compares the stored text with the literal "1" through the project's StringUtils.equals; for
     * example "1" gives true and "0" gives false.
     */
    public boolean isDoctor() {
        return StringUtils.equals("1", isDoctor);
    }

    public void setIsDoctor(String isDoctor) {
        this.isDoctor = isDoctor;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    /**
     * For example, a code of 1 gives true and 0 gives false.
     */
    public boolean isFollowed() {
        return isFollowed == 1;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    /**
     * Same rule for isYellowV: only 1 reads as true.
     */
    public boolean isYellowV() {
        return isYellowV == 1;
    }

    public int getIsYellowV() {
        return isYellowV;
    }

    public void setIsYellowV(int isYellowV) {
        this.isYellowV = isYellowV;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    /**
     * Picks the first non-empty name: with name "" and userName "abc" it returns "abc", and with
     * both empty it returns "" rather than either stored value. What counts as empty is decided by
     * EmptyUtils.isNotEmpty.
     */
    public String getName() {
        if (EmptyUtils.isNotEmpty(name))
            return name;
        if (EmptyUtils.isNotEmpty(userName))
            return userName;
        return "";
    }

    /**
     * Stores the value as given; because getName falls back to userName, setting name to an empty
     * value does not make getName return empty while userName is set.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getNumberOfBookingLiveBroadcast() {
        return numberOfBookingLiveBroadcast;
    }

    public void setNumberOfBookingLiveBroadcast(int numberOfBookingLiveBroadcast) {
        this.numberOfBookingLiveBroadcast = numberOfBookingLiveBroadcast;
    }

    public int getNumberOfCollection() {
        return numberOfCollection;
    }

    public void setNumberOfCollection(int numberOfCollection) {
        this.numberOfCollection = numberOfCollection;
    }

    public int getNumberOfFans() {
        return numberOfFans;
    }

    public void setNumberOfFans(int numberOfFans) {
        this.numberOfFans = numberOfFans;
    }

    public int getNumberOfFollowed() {
        return numberOfFollowed;
    }

    public void setNumberOfFollowed(int numberOfFollowed) {
        this.numberOfFollowed = numberOfFollowed;
    }

    public int getNumberOfIntegral() {
        return numberOfIntegral;
    }

    public void setNumberOfIntegral(int numberOfIntegral) {
        this.numberOfIntegral = numberOfIntegral;
    }

    public int getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public int getNumberOfRelease() {
        return numberOfRelease;
    }

    public void setNumberOfRelease(int numberOfRelease) {
        this.numberOfRelease = numberOfRelease;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the int field declared just below, which is 0 when unset.
     */
    public int getYearsOfEmployment() {
        return yearsOfEmployment;
    }

    public void setYearsOfEmployment(int yearsOfEmployment) {
        this.yearsOfEmployment = yearsOfEmployment;
    }

    private int yearsOfEmployment;//从业年限

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHadLoggedIn() {
        return hadLoggedIn;
    }

    public void setHadLoggedIn(String hadLoggedIn) {
        this.hadLoggedIn = hadLoggedIn;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Held as a plain Object and not filled from any other field here. Because the class is
     * Serializable, Java serialization of a PersonInfo also has to serialize whatever object is
     * stored here, and clone leaves the copy pointing at the same object.
     */
    private Object localTag;

    public Object getLocalTag() {
        return localTag;
    }

    public void setLocalTag(Object localTag) {
        this.localTag = localTag;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Example: setIsCompleteRegister(1) makes this true, and 0 or any other number makes it false.
     */
    public boolean isCompleteRegister() {
        return isCompleteRegister == 1;
    }

    public int getIsCompleteRegister() {
        return isCompleteRegister;
    }

    /**
     * The parameter is named completeRegister, so the assignment needs no this. prefix.
     */
    public void setIsCompleteRegister(int completeRegister) {
        isCompleteRegister = completeRegister;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isMuteUserChat() {
        return muteUserChat;
    }

    public void setMuteUserChat(boolean muteUserChat) {
        this.muteUserChat = muteUserChat;
    }

    /**
     * Only 1 reads as a fan; 0 and an unset value read as not.
     */
    public boolean isFan() {
        return isFan == 1;
    }

    public int getIsFan() {
        return isFan;
    }

    public void setIsFan(int fan) {
        isFan = fan;
    }

    /**
     * Follows the same 1-means-yes convention through isTemporaryGuest(), while the raw code is
     * still available from getTemporaryGuest.
     */
    private  int temporaryGuest;
    public boolean isTemporaryGuest() {
        return temporaryGuest == 1;
    }

    public int getTemporaryGuest() {
        return temporaryGuest;
    }

    public void setTemporaryGuest(int temporaryGuest) {
        this.temporaryGuest = temporaryGuest;
    }

    @Override
    public Object clone() {
        PersonInfo stu = null;
        try {
            // The cast holds because Object.clone returns an object of the same runtime class as
            // this.
            stu = (PersonInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    /**
     * This second group of fields has plain accessors only; dates and codes are kept as unparsed
     * Strings, and yes/no values as int codes with no boolean view, so callers interpret them.
     */
    private String blindWxDate;
    private String buName;
    private String doctorId;
    private String gender;
    /**
     * Stored separately from certificateNo, and nothing here copies one into the other.
     */
    private String idCardNo;//身份证号码
    private int isBlindWx;
    private int isSale;
    private int numberOfWasInvited;
    private String openLiveDate;
    private String orgCode;
    private String organizationName;
    private String contractEndDate;
    private String contractStartDate;
    private String creditCode;
    private String holderName;
    private String recordNo;
    private String companyName;
    private String organization;

    private int appMark;
    private int appStatus;
    private String contentType;
    /**
     * createDate is plain text, so any format check or parsing happens outside this class.
     */
    private String createDate;
    private String creatorId;
    private String creatorName;
    /**
     * deleted and enabled are raw int codes that default to 0, and no accessor turns them into
     * booleans.
     */
    private int deleted;
    private int enabled;
    private String invitationCode;
    private String invitationUserId;
    private int isInforCustomer;
    private int isRealWx;
    private int isSalesPerson;
    private int isVerify;
    private int isVmdDoctorSpeaker;
    private int matchLevel;
    private String mdmCode;
    private String meetId;
    private String modifierId;
    private String modifierName;
    private String modifyDate;
    private String platform;
    private String professionalTitle;
    private String randomCode;
    private String registrationChannel;
    private String remark;
    private String systemSource;
    private String unionId;
    private String wxOpenId;
    /**
     * Unlike most status fields here, auditStatus is a String, so comparisons against it use text
     * values.
     */
    private String auditStatus;

    public String getBlindWxDate() {
        return blindWxDate;
    }

    public void setBlindWxDate(String blindWxDate) {
        this.blindWxDate = blindWxDate;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getIsBlindWx() {
        return isBlindWx;
    }

    public void setIsBlindWx(int isBlindWx) {
        this.isBlindWx = isBlindWx;
    }

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getNumberOfWasInvited() {
        return numberOfWasInvited;
    }

    public void setNumberOfWasInvited(int numberOfWasInvited) {
        this.numberOfWasInvited = numberOfWasInvited;
    }

    public String getOpenLiveDate() {
        return openLiveDate;
    }

    public void setOpenLiveDate(String openLiveDate) {
        this.openLiveDate = openLiveDate;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public int getAppMark() {
        return appMark;
    }

    public void setAppMark(int appMark) {
        this.appMark = appMark;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitationUserId() {
        return invitationUserId;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public int getIsInforCustomer() {
        return isInforCustomer;
    }

    public void setIsInforCustomer(int isInforCustomer) {
        this.isInforCustomer = isInforCustomer;
    }

    public int getIsRealWx() {
        return isRealWx;
    }

    public void setIsRealWx(int isRealWx) {
        this.isRealWx = isRealWx;
    }

    public int getIsSalesPerson() {
        return isSalesPerson;
    }

    public void setIsSalesPerson(int isSalesPerson) {
        this.isSalesPerson = isSalesPerson;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public int getIsVmdDoctorSpeaker() {
        return isVmdDoctorSpeaker;
    }

    public void setIsVmdDoctorSpeaker(int isVmdDoctorSpeaker) {
        this.isVmdDoctorSpeaker = isVmdDoctorSpeaker;
    }

    public int getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(int matchLevel) {
        this.matchLevel = matchLevel;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getRegistrationChannel() {
        return registrationChannel;
    }

    public void setRegistrationChannel(String registrationChannel) {
        this.registrationChannel = registrationChannel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation: String fields are wrapped in single quotes,
        // numbers and booleans appear bare, and a null field prints as null because concatenation
        // turns null into "null". localTag is rendered through its own toString. The raw name
        // field is printed rather than getName, so a profile with only userName set shows
        // name='null'. Example: uid 7 and name "abc" give ", uid=7" and ", name='abc'".
        return "PersonInfo{" +
                "localTag=" + localTag +
                ", areasOfInterest='" + areasOfInterest + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", department='" + department + '\'' +
                ", graduatedCollege='" + graduatedCollege + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", hospital='" + hospital + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", email='" + email + '\'' +
                ", doctorSpeakerId='" + doctorSpeakerId + '\'' +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", uid=" + uid +
                ", hadLoggedIn='" + hadLoggedIn + '\'' +
                ", isDoctor='" + isDoctor + '\'' +
                ", isRealName=" + isRealName +
                ", isOpenLive=" + isOpenLive +
                ", mobile='" + mobile + '\'' +
                ", token='" + token + '\'' +
                ", isFollowed=" + isFollowed +
                ", isYellowV=" + isYellowV +
                ", isFan=" + isFan +
                ", major='" + major + '\'' +
                ", name='" + name + '\'' +
                ", numberOfBookingLiveBroadcast=" + numberOfBookingLiveBroadcast +
                ", numberOfCollection=" + numberOfCollection +
                ", numberOfFans=" + numberOfFans +
                ", numberOfFollowed=" + numberOfFollowed +
                ", numberOfIntegral=" + numberOfIntegral +
                ", numberOfLikes=" + numberOfLikes +
                ", numberOfRelease=" + numberOfRelease +
                ", personalSignature='" + personalSignature + '\'' +
                ", position='" + position + '\'' +
                ", title='" + title + '\'' +
                ", imPassword='" + imPassword + '\'' +
                ", isCompleteRegister=" + isCompleteRegister +
                ", terminalType='" + terminalType + '\'' +
                ", audioState=" +
                ", muteUserChat=" + muteUserChat +
                ", blindWxDate='" + blindWxDate + '\'' +
                ", buName='" + buName + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", gender='" + gender + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", isBlindWx=" + isBlindWx +
                ", isSale=" + isSale +
                ", numberOfWasInvited=" + numberOfWasInvited +
                ", openLiveDate='" + openLiveDate + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", contractEndDate='" + contractEndDate + '\'' +
                ", contractStartDate='" + contractStartDate + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", holderName='" + holderName + '\'' +
                ", recordNo='" + recordNo + '\'' +
                ", companyName='" + companyName + '\'' +
                ", organization='" + organization + '\'' +
                ", temporaryGuest=" + temporaryGuest +
                ", appMark=" + appMark +
                ", appStatus=" + appStatus +
                ", contentType='" + contentType + '\'' +
                ", createDate='" + createDate + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", deleted=" + deleted +
                ", enabled=" + enabled +
                ", invitationCode='" + invitationCode + '\'' +
                ", invitationUserId='" + invitationUserId + '\'' +
                ", isInforCustomer=" + isInforCustomer +
                ", isRealWx=" + isRealWx +
                ", isSalesPerson=" + isSalesPerson +
                ", isVerify=" + isVerify +
                ", isVmdDoctorSpeaker=" + isVmdDoctorSpeaker +
                ", matchLevel=" + matchLevel +
                ", mdmCode='" + mdmCode + '\'' +
                ", meetId='" + meetId + '\'' +
                ", modifierId='" + modifierId + '\'' +
                ", modifierName='" + modifierName + '\'' +
                ", modifyDate='" + modifyDate + '\'' +
                ", platform='" + platform + '\'' +
                ", professionalTitle='" + professionalTitle + '\'' +
                ", randomCode='" + randomCode + '\'' +
                ", registrationChannel='" + registrationChannel + '\'' +
                ", remark='" + remark + '\'' +
                ", systemSource='" + systemSource + '\'' +
                ", unionId='" + unionId + '\'' +
                ", wxOpenId='" + wxOpenId + '\'' +
                ", userName='" + userName + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", yearsOfEmployment=" + yearsOfEmployment +
                '}';
    }
}
