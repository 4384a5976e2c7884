/*
 * Typed getters and setters over the KvUtil key-value store, with one fixed string key per
 * setting, reached through the shared instance. Each getter supplies the value returned when its
 * key was never written: an empty string, false or 0, except isCsjSplash, which defaults to true,
 * and getAdVideoCount, which defaults to -1.
 */
package app.common;

import com.landanex.box.utils.KvUtil;

import org.jetbrains.annotations.NotNull;

public final class AppSettings {

    @NotNull
    public static final AppSettings instance = new AppSettings();

    /**
     * videoDate is stored as a plain string; nothing here parses or checks its format.
     */
    @NotNull
    public final String getVideoDate() {
        return KvUtil.getString("videoDate", "");
    }

    public final void setVideoDate(@NotNull String value) {
        KvUtil.putString("videoDate", value);
    }

    public final boolean isOpenVersion() {
        return KvUtil.getBoolean("isOpenVersion", false);
    }

    public final void setOpenVersion(boolean value) {
        KvUtil.putBoolean("isOpenVersion", value);
    }
    public final boolean isReviewer() {
        return KvUtil.getBoolean("isReviewer", false);
    }

    /**
     * setUploadAndroidId and isAndroidIdUploaded share the key isUploadAndroidId, so the flag
     * written here is the one the getter reads.
     */
    public final void setUploadAndroidId(boolean value) {
        KvUtil.putBoolean("isUploadAndroidId", value);
    }
    public final boolean isAndroidIdUploaded() {
        return KvUtil.getBoolean("isUploadAndroidId", false);
    }
    /**
     * GuessCounter reads this once when its static field is initialised, and its
     * incrementGuessCount writes the count back through setGuessCount.
     */
    public final int getGuessCount() {
        return KvUtil.getInt("guessCount", 0);
    }

    public final void setGuessCount(int value) {
        KvUtil.putInt("guessCount", value);
    }


    /**
     * No setter in this class writes androidId; AppUtils.getDeviceId reads it first and falls back
     * to other sources when it is empty.
     */
    @NotNull
    public final String getAndroidId() {
        return KvUtil.getString("androidId", "");
    }

    public final void setUserCoin(int coin){
        KvUtil.putInt("userCoin", coin);
    }

    public final void setAdVideoCount(int adVideoCount){
        KvUtil.putInt("adVideoCount", adVideoCount);
    }

    public final void setSignDate(@NotNull String signDate){
        KvUtil.putString("signDate", signDate);
    }

    public final void setPlatformIndex(int index) {
        KvUtil.putInt("platformIndex", index);
    }

    public final int getPlatformIndex() {
        return KvUtil.getInt("platformIndex", 0);
    }

    public final void setCsjSplash(boolean csj){
        KvUtil.putBoolean("isCsjSplash", csj);
    }

    public final boolean isCsjSplash() {
        return KvUtil.getBoolean("isCsjSplash", true);
    }

    /** The coins stored by setUserCoin; 0 before any. */
    public final int getUserCoin() {
        return KvUtil.getInt("userCoin", 0);
    }

    /** The rewarded videos counted by setAdVideoCount; -1 before the first. */
    public final int getAdVideoCount() {
        return KvUtil.getInt("adVideoCount", -1);
    }
}
