/*
 * Builds and sends the app's HTTP calls for the personal area: privacy and visibility settings,
 * follows and fans, login, profile editing, certification, representatives, sign-in sheets, pinned
 * content and data analysis. Each public method creates a CustomBuildParams for ApiConstant.URL
 * plus an endpoint path and fills it through put or putQuery. It then passes an anonymous
 * CustomSubscriber, typed with the expected response, together with the caller's
 * HttpRequestListener to the inherited request method. A few subscribers override onSuccess to
 * update the UserInfoHelper singleton or push follow events to EventPool before the inherited
 * handling runs. Every paged call uses a fixed page size of 10.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.login.GetCodeBean;
import com.talnoLin.lib_corn.entity.my.BankBean;
import com.talnoLin.lib_corn.entity.my.DoctorTitleBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.NoLetSeeBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.entity.my.PrivacyBean;
import com.talnoLin.lib_corn.entity.my.SignInSheetBean;
import com.talnoLin.lib_corn.entity.my.StaffBean;
import com.talnoLin.lib_corn.entity.my.StaffPublicBean;
import com.talnoLin.lib_corn.entity.my.YellowInfo;
import com.talnoLin.lib_corn.entity.my.data.AnalysisBean;
import com.talnoLin.lib_corn.entity.my.data.AnalysisMeetBean;
import com.talnoLin.lib_corn.entity.my.data.Top5DeptBean;
import com.talnoLin.lib_corn.entity.my.intro.IntroBean;
import com.talnoLin.lib_corn.entity.personal_page.PageLiveBean;
import com.talnoLin.lib_corn.entity.personal_page.PageMeetBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields, so calls share no state through it and may be made in any order. Every
 * method returns void, and its outcome reaches the caller only through the HttpRequestListener
 * passed in.
 */
public class ApiMyModle extends BaseApiModle {


    /**
     * 获取我的数据隐私信息
     *
     * @param userId
     * @param requestListener
     */
    public void getPrivacy(String userId, HttpRequestListener requestListener) {
        // Reads use the same path as setPrivacy, and only the request type differs, so GET versus
        // POST_BODY is what separates reading the settings from writing them.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/privacy");
        params.putQuery("userId", userId);
        // The empty braces create an anonymous subclass, which keeps the type argument
        // List<PrivacyBean> in the subclass's generic superclass, where reflection can read it at
        // runtime. The same pattern with an empty body is used by every plain call below.
        request(new CustomSubscriber<List<PrivacyBean>>(RequestType.GET, params) {
        }, requestListener);
    }

    /**
     * 设置隐私设置
     *
     * @param level
     * @param type
     * @param requestListener
     */
    public void setPrivacy(int level, int type, HttpRequestListener requestListener) {
        // level and type are copied into the body as ints with no range check here, so callers
        // must pass values the server accepts. The response is typed as GetCodeBean even though
        // this call only writes a setting.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/privacy");
        params.put("level", level);
        params.put("type", type);
        request(new CustomSubscriber<GetCodeBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 获取我的粉丝
     *
     * @param keyWord 模糊查询条件（如果不输入则默认查询）
     * @param userId
     * @param current
     * @param requestListener
     */
    public void getFans(String userId, String keyWord, int current, HttpRequestListener requestListener) {
        // The body is nested as {customQueryParams: {keyWord, userId}, page: {current, size}}. A
        // null keyWord is still stored, because HashMap accepts null values.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/myFans");
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        map.put("keyWord", keyWord);
        map.put("userId", userId);
        page.put("current", current);
        // The page size is fixed, so callers load more results by changing only current.
        page.put("size", 10);
        params.put("customQueryParams", map);
        params.put("page", page);
        request(new CustomSubscriber<FansOrFollowDTO>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 取消关注
     *
     * @param userIds
     * @param requestListener
     */
    public void cancalFollow(List<String> userIds, HttpRequestListener requestListener) {
        // All ids go to the server in one request under cancelFollowIds, not one request per user.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/batchCancelFollow");
        params.put("cancelFollowIds", userIds);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
            // The data flag is not checked, so one event per id is pushed on any success response,
            // even a false one. The userIds list is captured by reference, not copied. If the
            // caller changes it before the response arrives, the loop sees the changed contents.
            @Override
            public void onSuccess(Boolean data, String msg) {
                for (String userId :
                        userIds) {
                    // Each PersonInfo carries only the id and the follow flag, here 0. For
                    // example, cancelling [a, b] pushes two messages tagged key_user_info_follow.
                    // An empty list pushes none, but the inherited onSuccess still runs.
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setId(userId);
                    personInfo.setIsFollowed(0);
                    EventPool.getDefault().push(new Message()
                            .setWhat("event_user_info")
                            .setTag("key_user_info_follow")
                            .setObj(personInfo).setMainThread(true));
                }
                // The events are pushed before the inherited onSuccess runs, so the per-user
                // follow state goes out before any caller-side handling starts.
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * 批量关注
     *
     * @param userIds
     * @param requestListener
     */
    public void follow(List<String> userIds, HttpRequestListener requestListener) {
        // This mirrors cancalFollow, but the ids go under followIds instead of cancelFollowIds.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/batchFollow");
        params.put("followIds", userIds);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(Boolean data, String msg) {
                for (String userId :
                        userIds) {
                    PersonInfo personInfo = new PersonInfo();
                    personInfo.setId(userId);
                    // The flag is set to 1 here, where cancalFollow sets 0. Anything listening for
                    // key_user_info_follow tells the two cases apart only by this value.
                    personInfo.setIsFollowed(1);
                    EventPool.getDefault().push(new Message()
                            .setWhat("event_user_info")
                            .setTag("key_user_info_follow")
                            .setObj(personInfo).setMainThread(true));
                }
                super.onSuccess(data, msg);
            }

            // This only delegates to the inherited handler. A failed follow therefore pushes no
            // events, and any follow state held elsewhere stays as it was.
            @Override
            public void onFailure(String errorEvent, String message) {
                super.onFailure(errorEvent, message);
            }
        }, requestListener);
    }

    /**
     * 获取关注人的列表
     *
     * @param keyWord
     * @param userId
     * @param current
     * @param requestListener
     */
    public void getFollow(String userId, String keyWord, int current, HttpRequestListener requestListener) {
        // The body shape is the same as in getFans, with the same keys and the fixed size of 10.
        // Only the endpoint path differs.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/myFollowed");
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        map.put("keyWord", keyWord);
        map.put("userId", userId);
        page.put("current", current);
        page.put("size", 10);
        params.put("customQueryParams", map);
        params.put("page", page);
        request(new CustomSubscriber<FansOrFollowDTO>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * ssoms 登录
     *
     * @param token
     * @param requestListener
     */
    public void login(String token, HttpRequestListener requestListener) {
        // The same mobileLogin path serves login, loginByCode and loginByWechat. Only the body
        // fields sent with it differ.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/mobileLogin");
        params.put("token", token);
        // The same platform string is sent by all four login methods.
        params.put("platform", "AndroidPhone");
        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(DataDTO data, String msg) {
                // Results 0, 2 and 3 take the path the existing comment describes and store only
                // the phone number from the response. Result 1 hands the whole DataDTO to
                // sysLoginUserInfo. Any other value changes no local state but still reaches the
                // inherited onSuccess. For example, result 2 stores data.getPhoneNumber(), and no
                // login info is synced.
                switch (data.getResult()) {
                    case 0:
                    case 2:
                    case 3:
                        // 新用户, 需要绑定手机号
                        UserInfoHelper.getInstance().setPhoneNumber(data.getPhoneNumber());
                        break;
                    case 1:
                        // 直接登录
                        UserInfoHelper.getInstance().sysLoginUserInfo(data);
                        break;

                }
                // The inherited onSuccess runs only after UserInfoHelper has been updated, so
                // anything it triggers already sees the stored phone number or login info.
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * 验证码登录
     *
     * @param modile          手机号
     * @param code            验证码
     * @param requestListener
     */
    public void loginByCode(final String modile, String code, HttpRequestListener requestListener) {
        // Sends the phone number and verification code instead of a token. modile is declared
        // final so that the anonymous subscriber can read it when the response arrives.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/mobileLogin");
        params.put("phoneNumber", modile);
        params.put("verificationCode", code);
        params.put("platform", "AndroidPhone");
        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(DataDTO data, String msg) {
                switch (data.getResult()) {
                    case 0:
                    case 2:
                    case 3:
                        // 新用户, 需要绑定手机号
                        UserInfoHelper.getInstance().setPhoneNumber(modile);
                        break;
                    case 1:
                        // 直接登录
                        UserInfoHelper.getInstance().sysLoginUserInfo(data);
                        break;

                }
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * 微信绑定手机号
     */
    public void loginByWechat(String unionId, final String modile, String code, HttpRequestListener requestListener) {
        // Sends the unionId together with the phone number and code. Its result handling is the
        // same as loginByCode, so the local phone number comes from the caller's input.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/mobileLogin");
        params.put("unionId", unionId);
        params.put("phoneNumber", modile);
        params.put("verificationCode", code);
        params.put("platform", "AndroidPhone");
        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(DataDTO data, String msg) {
                switch (data.getResult()) {
                    case 0:
                    case 2:
                    case 3:
                        // 新用户, 需要绑定手机号
                        UserInfoHelper.getInstance().setPhoneNumber(modile);
                        break;
                    case 1:
                        // 直接登录
                        UserInfoHelper.getInstance().sysLoginUserInfo(data);
                        break;

                }
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * 微信登陆
     */
    public void wxLogin(String unionId, HttpRequestListener requestListener) {
        // Uses its own wxLogin path and sends only the unionId. No phone number is supplied, so on
        // the new-user results the number must come from the server's reply.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/wxLogin");
        params.put("unionId", unionId);
        params.put("platform", "AndroidPhone");
        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(DataDTO data, String msg) {
                switch (data.getResult()) {
                    case 0:
                    case 2:
                    case 3:
                        // 新用户, 需要绑定手机号
                        UserInfoHelper.getInstance().setPhoneNumber(data.getPhoneNumber());
                        break;
                    case 1:
                        // 直接登录
                        UserInfoHelper.getInstance().sysLoginUserInfo(data);
                        break;

                }
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * 获取个人信息
     *
     * @param requestListener
     */
    public void getPersonInfo(String userId, HttpRequestListener requestListener) {
        // userId is sent through putQuery. The response is one PersonInfo, which may belong to any
        // user, not only the one logged in.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/personInfo");
        params.putQuery("userId", userId);
        request(new CustomSubscriber<PersonInfo>(RequestType.GET, params) {
            @Override
            public void onSuccess(PersonInfo data, String msg) {
                // 更新登陆用户个人信息
                if (data.getId().equals(UserInfoHelper.getInstance().getUserId())) {
                    // The cached current-user info is replaced only when the returned id equals
                    // the logged-in user's id, so viewing someone else's profile leaves it
                    // unchanged. equals is called on the returned id, so the response must carry
                    // an id.
                    UserInfoHelper.getInstance().sysCurrentUserInfo(data);
                }
                super.onSuccess(data, msg);
            }
        }, requestListener);
    }

    /**
     * The given list of conversation identifiers is sent as one body field, and the reply is
     * decoded as a list of strings.
     */
    public void conversations(List<String> conversations, HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/specify/conversations");
        params.put("conversations", conversations);
        request(new CustomSubscriber<List<String>>(RequestType.POST_BODY, params) {

        }, requestListener);
    }

    /**
     * 获取医生基本信息
     *
     * @param doctorId        医生id
     * @param requestListener
     */
    public void getBasicInfo(String doctorId, HttpRequestListener requestListener) {
        // Fetches the doctor's profile by id through putQuery and decodes it into IntroBean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info");
        params.putQuery("doctorId", doctorId);
        request(new CustomSubscriber<IntroBean>(RequestType.GET, params) {
        }, requestListener);
    }

//---------------------------------------个人信息 编辑-----------------------------------------/


    // 1.修改头像
    public void postDoctorHead(String headPortraitKey, HttpRequestListener requestListener) {
        // Only the portrait key string is sent. The image itself is not part of this request.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/head/portrait/modify");
        params.put("headPortraitKey", headPortraitKey);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    //2申请头像
    public void postStaffHead(String doctorName, String applyHeadPortraitKey, String doctorId, boolean isDoctor, HttpRequestListener requestListener) {
        // All four fields are flat in the body, and isDoctor is sent as a boolean value.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/headportrait/apply");
        params.put("doctorName", doctorName);
        params.put("applyHeadPortraitKey", applyHeadPortraitKey);
        params.put("doctorId", doctorId);
        params.put("isDoctor", isDoctor);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    // 3.修改个人简历
    public void postMosdifyInfo(String doctorId, HttpRequestListener requestListener) {
        // The only field sent is doctorId.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/resume/modify");
        params.put("doctorId", doctorId);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    // 4.修改个人签名
    public void postMosdifySignature(String personalProfile, HttpRequestListener requestListener) {
        // The personalProfile argument is sent under the key personalSignature. Callers pass the
        // signature text through this parameter.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/personal/signature/modify");
        params.put("personalSignature", personalProfile);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    // 5.修改邮箱
    public void postEmail(String email, HttpRequestListener requestListener) {
        // Only the email string is sent, as given, under the key email.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/email/modify");
        params.put("email", email);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    // 6.修改医院或科室
    public void modifyHospitalOrDepartment(String department, String hospital, String hospitalId, HttpRequestListener requestListener) {
        // The department, the hospital name and its hospitalId go in one request, so one call can
        // change either value.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/hospital/or/department/modify");
        params.put("department", department);
        params.put("hospital", hospital);
        params.put("hospitalId", hospitalId);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    // -------------------------------黑名单--------------------------------/

    /**
     * 设置不让看
     *
     * @param type
     * @param userId          用户id
     * @param requestListener
     */
    public void setNoLetSee(int type, String userId, HttpRequestListener requestListener) {
        // The endpoint takes a list of operations. This builds a list with a single entry holding
        // type and userId, so each call changes one user.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/do/not/let/see/setting");

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", userId);
        // The list is declared with raw Map elements, which is why a HashMap<String, Object> can
        // be added without casts.
        List<Map> list = new ArrayList<>();
        list.add(map);

        params.put("operations", list);

        request(new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 不让看列表
     *
     * @param current
     * @param requestListener
     */
    public void noLetSee(int current, HttpRequestListener requestListener) {
        // Only the page object is sent. There is no customQueryParams here, unlike getFans.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/do/not/let/see/page");
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", 10);
        params.put("page", map);
        request(new CustomSubscriber<NoLetSeeBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 设置不看
     *
     * @param type
     * @param userId          用户id
     * @param requestListener
     */
    public void setNoLook(int type, String userId, HttpRequestListener requestListener) {
        // The shape is the same as setNoLetSee: one {type, userId} entry wrapped in the operations
        // list.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/do/not/look/setting");

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", userId);
        List<Map> list = new ArrayList<>();
        list.add(map);

        params.put("operations", list);

        request(new CustomSubscriber(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 不看列表
     *
     * @param current
     * @param requestListener
     */
    public void noLook(int current, HttpRequestListener requestListener) {
        // The reply is decoded into the same NoLetSeeBean type used by noLetSee and black.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/do/not/look/page");
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", 10);
        params.put("page", map);
        request(new CustomSubscriber<NoLetSeeBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 设置黑名单
     *
     * @param type
     * @param userId          用户id
     * @param requestListener
     */
    public void setBlack(int type, String userId, HttpRequestListener requestListener) {
        // The same single-entry operations list is built here, but the reply is typed Boolean
        // instead of String.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/black/list/setting");

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", userId);
        List<Map> list = new ArrayList<>();
        list.add(map);

        params.put("operations", list);

        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 黑名单列表
     *
     * @param current
     * @param requestListener
     */
    public void black(int current, HttpRequestListener requestListener) {
        // Pages through the black list with the same fixed size of 10 as the other setting lists.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/black/list/page");

        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", 10);

        params.put("page", map);
        request(new CustomSubscriber<NoLetSeeBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }


//--------------------------------我的---个人信息 公开----------------------------------------/
    /**
     * 获取医生公开信息
     *
     * @param requestListener
     */
    public void getDoctorPublic(HttpRequestListener requestListener) {
        // No parameters are added, so the request carries only the path.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/doctor/open/list");
        request(new CustomSubscriber<List<PublicSelect>>(RequestType.GET, params) {
        }, requestListener);
    }

    /**
     * 修改医生公开信息
     *
     * @param requestListener
     */
    public void setDoctorPublic(String message, HttpRequestListener requestListener) {
        // All doctor visibility settings travel as one message string. Its format is built by the
        // caller, not here.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/doctor/open/setting");
        params.put("message", message);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 获取资料员公开信息
     *
     * @param requestListener
     */
    public void getStaffPublic(HttpRequestListener requestListener) {
        // No parameters are added. The reply is decoded as a list of StaffPublicBean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/staff/open/list");
        request(new CustomSubscriber<List<StaffPublicBean>>(RequestType.GET, params) {
        }, requestListener);
    }

    /**
     * 修改资料员公开信息
     *
     * @param requestListener
     */
    public void setStaffPublic(int fieldNumber, String result, HttpRequestListener requestListener) {
        // Each call changes one field, picked by fieldNumber, to the given result string.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/staff/open/setting");
        params.put("fieldNumber", fieldNumber);
        params.put("result", result);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    //------------------------------------个人简介---------------------------------------/
    /**
     * 编辑个人简介
     *
     * @param requestListener
     */
    public void setModify(String personalProfile, HttpRequestListener requestListener) {
        // The whole profile text is sent under personalProfile and replaces the previous value in
        // one call.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/personal/profile/modify");
        params.put("personalProfile", personalProfile);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 编辑获得的成果
     *
     * @param requestListener
     */
    public void setAchievement(String achievements, HttpRequestListener requestListener) {
        // The achievements text is sent as one string under the key achievements.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/achievements/modify");
        params.put("achievements", achievements);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 编辑毕业院校
     *
     * @param requestListener
     */
    public void setEducation(String college, String major, String educationInfo, String statDate, String endDate, String id, HttpRequestListener requestListener) {
        // The fields are nested under educationInfo. Note that the educationInfo argument itself
        // goes under the inner key education, and the start date under statDate, exactly as
        // spelled.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/educationInfo/modify");

        Map<String, Object> map = new HashMap<>();
        map.put("college", college);
        map.put("major", major);
        map.put("education", educationInfo);
        map.put("statDate", statDate);
        map.put("endDate", endDate);
        // id names the entry being edited. The same kind of id is what delectEducation sends.
        map.put("id", id);

        params.put("educationInfo", map);

        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 编辑学习经历
     *
     * @param requestListener
     */
    public void setLearn(String college, String major, String statDate, String endDate, String id, HttpRequestListener requestListener) {
        // This has the same nesting as setEducation, without the education field, under
        // learningExperienceInfo.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/learning/experience/modify");

        Map<String, Object> map = new HashMap<>();
        map.put("college", college);
        map.put("major", major);
        map.put("statDate", statDate);
        map.put("endDate", endDate);
        map.put("id", id);

        params.put("learningExperienceInfo", map);

        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 删除学习经历
     *
     * @param requestListener
     */
    public void delectLearn(String id, HttpRequestListener requestListener) {
        // The id is sent through putQuery even though the request type is POST_BODY.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/learning/experience/delete");
        Map<String, Object> map = new HashMap<>();
        params.putQuery("id", id);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 删除毕业院校
     *
     * @param requestListener
     */
    public void delectEducation(String id, HttpRequestListener requestListener) {
        // This removes the entry by the id that setEducation sent, using putQuery.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/educationInfo/delete");
        params.putQuery("id", id);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 专业领域
     *
     * @param requestListener
     */
    public void setProfessional(String professional, HttpRequestListener requestListener) {
        // The argument is sent under professionalExpertise.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/professional/expertise/modify");
        params.put("professionalExpertise", professional);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 社会任职
     *
     * @param requestListener
     */
    public void setSocial(String organization, String position, String id, HttpRequestListener requestListener) {
        // organization, position and id are nested under doctorSocialService.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/social/service/modify");

        Map<String, Object> map = new HashMap<>();
        map.put("organization", organization);
        map.put("position", position);
        map.put("id", id);
        params.put("doctorSocialService", map);

        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 删除社会任职
     *
     * @param requestListener
     */
    public void delectSocial(String id, HttpRequestListener requestListener) {
        // This deletes by id through putQuery, as the other delete calls do.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/social/service/delete");
        params.putQuery("id", id);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 编辑工作经历
     *
     * @param requestListener
     */
    public void setWork(String workExperience, HttpRequestListener requestListener) {
        // The whole work-experience text is sent as one string.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/basic/info/doctor/work/experience/modify");
        params.put("workExperience", workExperience);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }


    //--------------------------------------------黄V认证信息-------------------------------------------------
    public void postYellowV(String bankCardKey, String bankCarNo, String bankName, String city, String department, String hospital, String title,
                            String titleCertificatekey, String practicingCertificateKey, HttpRequestListener requestListener) {
        // Nine flat body fields go in one call. Some argument names differ from the keys sent:
        // bankCarNo goes under bankCardNo and titleCertificatekey under titleCertificateKey, so
        // the key strings here are the ones to keep when renaming.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/yellowV/auth");

        params.put("bankCardKey", bankCardKey);
        params.put("bankCardNo", bankCarNo);
        params.put("bankName", bankName);
        params.put("city", city);
        params.put("department", department);
        params.put("hospital", hospital);
        params.put("title", title);
        params.put("titleCertificateKey", titleCertificatekey);
        params.put("practicingCertificateKey", practicingCertificateKey);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /*黄v认证管理 信息
     */
    public void yellowInfo(HttpRequestListener requestListener) {
        // A GET with no parameters whose reply is decoded into YellowInfo.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/yellowV/auth/info");

        request(new CustomSubscriber<YellowInfo>(RequestType.GET, params) {
        }, requestListener);
    }

    /*黄v认证管理 结果
     */
    public void yellowResult(HttpRequestListener requestListener) {
        // The certification result comes back as a plain string.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/yellowV/auth/result");
        request(new CustomSubscriber<String>(RequestType.GET, params) {
        }, requestListener);
    }

    /**
     * 获取认证字典（医生）
     */
    public void doctorTitle(HttpRequestListener requestListener) {
        // The dictionary code is the last path segment. doctorTitle and bankName differ only in
        // that suffix and in the element type, so another dictionary needs only a new suffix and
        // bean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/dict/dictItemList/doctor_title");

        request(new CustomSubscriber<List<DoctorTitleBean>>(RequestType.GET, params) {
        }, requestListener);
    }

    /**
     * 获取银行
     */
    public void bankName(HttpRequestListener requestListener) {
        // Uses the bank_of_deposit suffix on the same dictItemList path and decodes into BankBean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/dict/dictItemList/bank_of_deposit");
        request(new CustomSubscriber<List<BankBean>>(RequestType.GET, params) {
        }, requestListener);
    }

//--------------------------------------------------代表-----------------------------------------------------------

    /**
     * 获取代表资格列表
     *
     * @param current
     * @param requestListener
     */
    public void representativePage(int current, HttpRequestListener requestListener) {
        // Pages the representative list from the cmms service with only the page object.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/yellowV/audit/medical/representative/page");
        Map<String, Object> page = new HashMap<>();
        page.put("current", current);
        page.put("size", 10);
        params.put("page", page);
        request(new CustomSubscriber<StaffBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 获取代表列表2
     *
     * @param current
     * @param requestListener
     */
    public void representativePage2(int current, HttpRequestListener requestListener) {
        // This has the same paging body and StaffBean reply as representativePage, but it is
        // served by the bgms service under a different path.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/saleDoctorRel/my/medical/representative/page");
        Map<String, Object> page = new HashMap<>();
        page.put("current", current);
        page.put("size", 10);
        params.put("page", page);
        request(new CustomSubscriber<StaffBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    //-----------------------------------------签到表------------------------------------------//

    /**
     * 获取签到表数据
     *
     * @param current
     * @param requestListener
     */
    public void getSignSheet(int current, HttpRequestListener requestListener) {
        // The query is built from client state, not from arguments. Only the page number comes
        // from the caller.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getContentSignList");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        // The creator id is read from UserInfoHelper when the request is built, so it reflects
        // whoever is logged in at that moment.
        customQueryParams.put("creatorId", UserInfoHelper.getInstance().getUserId());
        // The status filter is fixed, so this call never lists sheets in any other status.
        customQueryParams.put("status", "Finish");

        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        request(new CustomSubscriber<SignInSheetBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 发送邮件签到表数据
     *
     * @param requestListener
     */
    public void sendMailForSigninTable(String email, String meetId, String liveReportId, HttpRequestListener requestListener) {
        // The path is chosen from which ids are non-empty. For example, with meetId m1 and an
        // empty liveReportId, the meet path is used. When both ids are given, the live-report path
        // wins because its check runs second, while both ids are still added below.
        String url = "";
        if (EmptyUtils.isNotEmpty(meetId)) {
            url = "/pb/ctnmgms/api/meet/info/sendMailForSignInTable";
        }
        if (EmptyUtils.isNotEmpty(liveReportId)) {
            url = "/pb/ctnmgms/api/livereport/info/sendMailForSignInTable";

        }
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, url);
        // Every value goes through putQuery, although the request type is POST_BODY.
        params.putQuery("email", email);
        if (EmptyUtils.isNotEmpty(meetId)) {
            params.putQuery("meetId", meetId);
        }
        if (EmptyUtils.isNotEmpty(liveReportId)) {
            params.putQuery("liveReportId", liveReportId);
        }

        request(new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 置顶直播列表
     *
     * @param current
     * @param userId
     * @param requestListener
     */
    public void topLivereportPage(int current, String userId, HttpRequestListener requestListener) {
        // The userId argument is sent as hostId inside customQueryParams.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/putOnTop/liveReportPage");

        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("hostId", userId);
        params.put("customQueryParams", customQueryParams);

        page.put("current", current);
        page.put("size", 10);
        params.put("page", page);
        request(new CustomSubscriber<PageLiveBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 置顶会议列表
     *
     * @param current
     * @param userId
     * @param roleType
     * @param requestListener
     */
    public void topMeetPage(int current, String userId, String roleType, HttpRequestListener requestListener) {
        // This matches topLivereportPage, with roleType added next to hostId.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/putOnTop/meetPage");

        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("hostId", userId);
        customQueryParams.put("roleType", roleType);
        params.put("customQueryParams", customQueryParams);

        page.put("current", current);
        page.put("size", 10);
        params.put("page", page);
        request(new CustomSubscriber<PageMeetBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * 置顶或取消置顶
     *
     * @param liveId
     * @param liveType
     * @param topStatus
     * @param userId
     * @param requestListener
     */
    public void topOrCancel(String liveId, String liveType, boolean topStatus, String userId, HttpRequestListener requestListener) {
        // One path handles both directions. topStatus is sent as given together with the content
        // id, its type and the user.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/putOnTop/putOrCancel");
        params.put("liveId", liveId);
        params.put("liveType", liveType);
        params.put("topStatus", topStatus);
        params.put("userId", userId);

        request(new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * Sends userId through putQuery and returns the server's answer as a plain string.
     */
    public void permission(String userId, HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/content/permission");
        params.putQuery("userId", userId);
        request(new CustomSubscriber<String>(RequestType.GET, params) {
        }, requestListener);
    }


//-------------------------------------数据分析----------------------------------------------------------

    public void liveAnalysis(String startDate, String endDate,HttpRequestListener requestListener) {
        // This and meetAnalysis share the AnalysisBean reply type and differ only in path.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/liveReportAnalysis");
        // Both dates are sent at the top level of the body as strings, in whatever format the
        // caller gives.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        request(new CustomSubscriber<AnalysisBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * The same top-level startDate and endDate body as liveAnalysis, sent to the meet analysis
     * path.
     */
    public void meetAnalysis(String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/meetAnalysis");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        request(new CustomSubscriber<AnalysisBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * The reply is a list of Top5DeptBean.
     */
    public void liveTop5dept(String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/liveReportTop5Dept");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        request(new CustomSubscriber<List<Top5DeptBean>>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * This is the meet counterpart of liveTop5dept, with the same body and the same list type.
     */
    public void meetTop5dept(String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/meetTop5Dept");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        request(new CustomSubscriber<List<Top5DeptBean>>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * Unlike the analysis totals above, the dates go inside customQueryParams here, next to a page
     * object.
     */
    public void getMeetPage(int current, String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/getMeetsPage");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        customQueryParams.put("startDate", startDate);
        customQueryParams.put("endDate", endDate);
        params.put("customQueryParams", customQueryParams);

        // The order of these puts does not matter, since HashMap keeps no insertion order.
        page.put("size", 10);
        page.put("current", current);
        params.put("page", page);
        request(new CustomSubscriber<AnalysisMeetBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }


    /**
     * This has the same body as getMeetPage, sent to the live-report page path.
     */
    public void getLivePage(int current, String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/getLiveReportsPage");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("startDate", startDate);
        customQueryParams.put("endDate", endDate);
        page.put("size", 10);
        page.put("current", current);
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);
        // The live-report page is decoded into AnalysisMeetBean, the same type getMeetPage uses.
        request(new CustomSubscriber<AnalysisMeetBean>(RequestType.POST_BODY, params) {
        }, requestListener);
    }


    /**
     * email and the date range are flat body fields. The reply is typed Object, since nothing is
     * read from it here.
     */
    public void meetSendMail(String email,String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/meetSendMail");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("email", email);

        request(new CustomSubscriber<Object>(RequestType.POST_BODY, params) {
        }, requestListener);
    }


    /**
     * This is the live-report counterpart of meetSendMail, with the same three fields.
     */
    public void liveSendMail(String email,String startDate, String endDate,HttpRequestListener requestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/analysis/liveReportSendMail");
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("email", email);

        request(new CustomSubscriber<Object>(RequestType.POST_BODY, params) {
        }, requestListener);
    }

    /**
     * Sends only the unionId, and the reply is typed Object.
     */
    public void grantWX(String unionId,HttpRequestListener requestListener){
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/grant/wx");
        params.put("unionId", unionId);
        request(new CustomSubscriber<Object>(RequestType.POST_BODY, params) {
        }, requestListener);
    }
    /**
     * No fields are put on the params, so the request carries only the path.
     */
    public void relieveGrantWX(HttpRequestListener requestListener){
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/relieve/grant/wx");
        request(new CustomSubscriber<Object>(RequestType.POST_BODY, params) {
        }, requestListener);
    }
}
