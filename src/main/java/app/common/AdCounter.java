/*
 * Keeps a process-wide coin balance and rewarded-video count in static fields and writes each
 * change through AppSettings. addCoin also acts on the current ad kind from AdController: a SIGN
 * reward stores today's date as the sign date, and a VIDEO reward raises the video count.
 */
package app.common;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import app.ads.AdController;
import app.util.DateUtils;

public final class AdCounter {

    @NotNull
    public static final AdCounter instance = new AdCounter();

    public static int coinDelta;

    public static int userCoin = 0;
    public int getUserCoin() {
        return userCoin;
    }

    public int getCoinDelta() {
        return coinDelta;
    }


    public void addCoin(int coin){
        coinDelta = coin;
        userCoin += coin;
        AppSettings.instance.setUserCoin(userCoin);
        switch (AdController.INSTANCE.getCurrentAdIndex()){
            case SIGN:
                String s = DateUtils.format(new Date(), DateUtils.FORMAT_DATE);
                AppSettings.instance.setSignDate(s);
                break;
            case VIDEO:
                playAdVideo();
                break;
        }
    }

    /**
     * Starts at -1, the same as the getAdVideoCount default, so the first playAdVideo stores 0.
     */
    public static int adVideoCount = -1;
    public void playAdVideo(){
        adVideoCount++;
        AppSettings.instance.setAdVideoCount(adVideoCount);
    }
}
