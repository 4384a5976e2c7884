package app.common;

import android.content.Context;

import com.google.gson.JsonObject;
import com.landanex.box.entity.model.UserBean;
import com.landanex.lib.BaseApp;

import app.util.SpUtils;

/**
 * Stores the user profile as separate preference keys, and isLogin marks whether a session exists.
 */
public class UserSession {


    /**
     * Each field is written individually, so a null field is passed straight to SpUtils.
     */
    public static void saveUser(UserBean user) {
        SpUtils.putValue("token", user.getToken());
        SpUtils.putValue("loginName", user.getLoginName());
        SpUtils.putValue("userCode", user.getUserCode());
        SpUtils.putValue("nickName", user.getNickName());
        SpUtils.putValue("userName", user.getUserName());
        SpUtils.putValue("phone", user.getPhone());
        SpUtils.putValue("gender", user.getGender());
        SpUtils.putValue("constellation", user.getConstellation());
        SpUtils.putValue("dream", user.getDream());
        SpUtils.putValue("hobby", user.getHobby());
        SpUtils.putValue("avatar", user.getAvatar());
        SpUtils.putValue("motto", user.getMotto());
        SpUtils.putValue("background", user.getBackground());
        SpUtils.putValue("isLogin", true);
    }


    /**
     * "1" gives male, "2" female, and anything else, including null, gives unknown.
     */
    public static String genderText(String gender) {
        return "1".equals(gender) ? "男" : ("2".equals(gender) ? "女" : "未知");
    }

    /**
     * clearAll wipes every key of the SpUtils file (the app's own settings are kept in DataStore),
     * and isLogin is then written back as false.
     */
    public static void clearUser() {
        SpUtils.clearAll(BaseApp.getContext());
        SpUtils.putValue("isLogin", false);
    }

    public static void onLoginChanged(boolean isLogin){

    }

    private static final UserSession INSTANCE = new UserSession();

    /** The profile keys that saveUser writes, which are also the stored user's JSON names. */
    private static final String[] USER_KEYS = {"token", "loginName", "userCode", "nickName", "userName", "phone",
            "gender", "constellation", "dream", "hobby", "avatar", "motto", "background"};

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Rewrites the stored user record ("userinfo", the JSON of the signed-in UserBean) from the
     * profile keys, which profile edits change one at a time; signed out, nothing is written.
     */
    public void refresh() {
        if (!(Boolean) SpUtils.getValue("isLogin", false)) {
            return;
        }
        JsonObject user = new JsonObject();
        for (String key : USER_KEYS) {
            user.addProperty(key, (String) SpUtils.getValue(key, ""));
        }
        SpUtils.putString("userinfo", user.toString());
    }

    public void refresh(Context context) {
        refresh();
    }
}
