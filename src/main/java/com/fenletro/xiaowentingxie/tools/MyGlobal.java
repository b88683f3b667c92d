/*
 * Application subclass that holds process-wide session state: login and mode flags, token and user
 * id, profile data, sign-in counts, paging sizes, the TTS engine flag, client credentials and the
 * server base URL. Other classes reach it by casting getApplicationContext(), so the manifest must
 * declare it as the application class. Plain getters and setters read and write its public fields.
 * loadAvatar is the one method that does work: it fetches an image from the server and keeps it as
 * a data URI.
 */
package com.fenletro.xiaowentingxie.tools;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

public class MyGlobal extends Application {
    public int getGoogleTtsInstalled() {
        return googleTtsInstalled;
    }

    public int getNewVersionFlag() {
        return newVersionFlag;
    }
    /**
     * Fixed page size returned by getDefaultLimit; batchSize below is a separate value that starts
     * at the same 10 but can be changed.
     */
    public final int pageSize=10;

    public int getLoginFlag() {
        return loginFlag;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public String getToken() {
        return token;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public int getScrollPos() {
        return scrollPos;
    }
    public int getTodaySign() {
        return todaySign;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getBatchSize() {
        return batchSize;
    }
    public int getGold() {
        return gold;
    }
    // Not getUserId: ContextWrapper has a hidden int getUserId() that a String getter would clash with.
    public String getAppUserId() {
        return userId;
    }

    public String getAvatarData() {
        return avatarData;
    }
    public int getMode() {
        return mode;
    }
    public int getContinuousSignNum() {
        return continuousSignNum;
    }
    // 返回默认的分页大小
    public int getDefaultLimit() {
        return pageSize;
    }
    public String getNickname() {
        return nickname;
    }
    public String getAvatarPath() {
        return avatarPath;
    }
    public String getSchoolCode() {
        return schoolCode;
    }

    public String getAppId() {
        return appId;
    }
    public int getShareCount() {
        return shareCount;
    }
    public String getSessionKey() {
        return sessionKey;
    }

    public String sessionKey;
    public String nickname;
    public String avatarPath="";
    public String avatarData="";
    public String userId;
    public String pendingData;
    public String token;
    public String schoolCode;
    public int shareCount;
    public String newVersionUrl;
    public int todaySign;
    public int continuousSignNum;
    public int batchSize=10;
    public int mode=1;
    public int gold;
    public int googleTtsInstalled;
    public int newVersionFlag;
    public int newUser=1;

    /**
     * Returns 1 only when loginFlag is 1 and mode is 1. Since loginFlag starts at 0 and mode at 1,
     * it returns 0 until setLoginFlag(1) is called.
     */
    public int isAvailable(){
        if ((getLoginFlag()==1)&&(getMode()==1)) return 1;else return 0;
    }
    /**
     * Callers append paths that begin with "/", such as "/api/lession/queryusershare", so this
     * must not end with a slash. The system property dictation.baseUrl points it at another server.
     */
    public final String baseUrl=System.getProperty("dictation.baseUrl", "https://www.dictation.example");
    /**
     * Log tag that My_TTS uses when it prints engine package names.
     */
    public final String logTag="XWTXAPP";

    public int loginFlag;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAvatarData(String avatarData) {
        this.avatarData = avatarData;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public IWXAPI wxApi;
    public final String appId = "YOUR_WECHAT_APP_ID";

    public void setToken(String token) {
        this.token = token;
    }

    public void setNewVersionUrl(String newVersionUrl) {
        this.newVersionUrl = newVersionUrl;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setScrollPos(int scrollPos) {
        this.scrollPos = scrollPos;
    }

    public int scrollPos;
    public String clientKey="YOUR_CLIENT_KEY";
    public String clientId="YOUR_CLIENT_ID";
    public String clientSecret="YOUR_CLIENT_SECRET";



    public void setTodaySign(int todaySign) {
        this.todaySign = todaySign;
    }
    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setContinuousSignNum(int continuousSignNum) {
        this.continuousSignNum = continuousSignNum;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoogleTtsInstalled(int googleTtsInstalled) {
        this.googleTtsInstalled = googleTtsInstalled;
    }

    public void setNewVersionFlag(int newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setLoginFlag(int loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
    /**
     * Records the path first, so avatarPath changes even if the download then fails. Glide's
     * submit().get() blocks the calling thread until the image arrives, and Glide rejects that
     * call on the main thread, so this must run on a background thread.
     */
    public void loadAvatar(String imageUrl) {
        this.avatarPath = imageUrl;
        try {
            Bitmap bitmap = Glide.with(this)
                    .asBitmap()
                    .load(getBaseUrl() + imageUrl)
                    .submit()  // 同步加载
                    .get();

            // 将Bitmap转换为Base64
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 30 is ignored by Bitmap.compress and the full
            // image is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);  // 压缩
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output, and those breaks end up inside
            // the data URI stored in avatarData.
            String base64ImageData = "data:image/png;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT);

            // 将Base64字符串保存到全局变量
            setAvatarData(base64ImageData);

        } catch (ExecutionException | InterruptedException e) {
            // A failed or interrupted load becomes an unchecked exception for the caller, and
            // avatarData keeps its previous value.
            throw new RuntimeException(e);
        }

    }



}
