/*
 * Shows a directory path either as a dialog with never-show, cancel and OK buttons, or as a
 * centred toast once never-show has stored the not_tip_dir flag. All three buttons dismiss the
 * dialog, and only never-show also saves the flag.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.util.DataStore;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 对话框工具类
 */
public class DialogUtils {


    public static void showPathDialog(Context context,String dir){
        // Only one trailing slash is cut, so "/a/b/" shows as "/a/b"; dir must not be null.
        if(dir.endsWith("/")){
            dir = dir.substring(0,dir.length()-1);
        }
        // Defaults to false until the flag is first stored.
        boolean   notTip = (Boolean)DataStore.get("not_tip_dir",false);
        if(notTip){
            ToastUtils.make().setGravity(17, 0, 0).show(dir);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(dir);
        builder.setNeutralButton("不再提示", (dialog, which) -> onNeverShowClick(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which));
        builder.setPositiveButton("确定", (dialog, which) -> onOkClick(dialog, which));
        builder.show();
    }

    public static void onNeverShowClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DataStore.put("not_tip_dir",true);



    }
    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
    public static void onOkClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
