package app.common;

import com.landanex.lib.entity.QRCodeBean;

import java.util.ArrayList;
import java.util.List;

public class QrCodeUtils {

    /**
     * Always returns a new empty list.
     */
    public static List<QRCodeBean> createList(){
        return  new ArrayList<QRCodeBean>();
    }
    /**
     * The remaining methods have empty bodies and have no effect when called.
     */
    public static void reset(){

    }

    public static void onQrCodeScanned(QRCodeBean bean){

    }

    public static void onDelay(long time){

    }
}
