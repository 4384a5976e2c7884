/*
 * Runs a chat-style assistant screen. Each message the user sends is first added to the list. It
 * is then either matched against fixed command phrases that start local actions (scanning,
 * flashlight, app launch, phone call) or sent to a remote chat endpoint, whose JSON reply is
 * appended as a received message. initViews wires the buttons, wave animation, voice permission
 * request, chat list and send action, and it must run before any input is handled, because
 * chatAdapter is created there. Tapping a message plays its mp3 through the shared AudioPlayer,
 * which onDestroy releases.
 */
package com.landanex.box.function.robot;

import com.landanex.box.adapter.ChatAdapter;

import com.landanex.lib.base.BasePresenter;

import app.util.PermissionCallback;
import app.util.PermissionHelper;

import com.landanex.box.utils.GreetingUtils;
import app.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.landanex.box.utils.PhoneCaller;
import com.landanex.box.utils.ScanLauncher;
import app.util.StringUtils;
import app.util.ToastUtil;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityRobotBinding;
import com.landanex.box.entity.model.MessageBean;
import com.landanex.box.widgets.WaveView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.common.AppLauncher;
import app.audioplayer.AudioPlayer;
import app.common.FlashlightManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RobotActivity extends BaseActivity<ActivityRobotBinding> implements View.OnClickListener {

    /**
     * Set true by the righ button and false by left and center.
     */
    public boolean recording;
    public WaveView waveView;
    public ChatAdapter chatAdapter;
    /**
     * This backing list is handed to ChatAdapter, and the item click handler indexes it by row
     * position.
     */
    public List<MessageBean> messages = new ArrayList<>();

    @Override
    public ActivityRobotBinding getViewBinding() {
        return ActivityRobotBinding.inflate(getLayoutInflater());
    }

    /**
     * 向聊天接口提问，回复显示在消息列表中
     */
    public void askRobot(String question) {
        // A new client is built for each question, and Uri.encode turns spaces and non-ASCII text
        // into one valid query value.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://api.weijieyue.cn/api/xiaoai/api.php?msg=" + Uri.encode(question))
                .build();
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the request asynchronously, so askRobot returns at once and the reply comes
        // later through these callbacks.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) {
                // The body is read and parsed on the callback thread. Only the adapter is touched
                // on the UI thread.
                final MessageBean messageBean;
                try {
                    String contentString = response.body().string();
                    messageBean = JsonUtils.getInstance().fromJson(contentString, MessageBean.class);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
                if (messageBean == null) {
                    return;
                }
                // Adapter changes must happen on the UI thread. The reply's text is copied into
                // content, and msgType 0 shows it as a robot message, the same type the greeting
                // uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messageBean.setEventType(0);
                        messageBean.setMsgType(0);
                        messageBean.setContent(messageBean.getText());
                        chatAdapter.addMessage(messageBean);
                    }
                });
            }
        });
    }


    /**
     * 处理用户输入的消息
     */
    public final void handleInput(String content) {
        // Empty input returns without adding a message or sending anything.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        //更新Adapter数据
        MessageBean messageBean = new MessageBean();
        messageBean.setEventType(0);
        messageBean.setMsgType(1);
        messageBean.setContent(content);
        // The user's own text is added first, with msgType 1, before any command runs, so each
        // question appears above its reply.
        chatAdapter.addMessage(messageBean);

        // Branch order matters, because the specific open phrases for scanning and the flashlight
        // are tested before the generic startsWith check. So 打开手电筒 reaches FlashlightManager,
        // while 打开相机 falls through to AppLauncher.launch with the whole text.
        if (content.contains("打开微信扫一扫") || "微信扫一扫".equals(content)) { //微信扫一扫
            ScanLauncher.openWechatScan(getActivity());

        } else if (content.contains("打开支付宝扫一扫") || "支付宝扫一扫".equals(content)) {//支付宝扫一扫
            ScanLauncher.openAlipayScan(getActivity());
        } else if (content.contains("打开手电筒") || content.contains("打开闪光灯")) {
            FlashlightManager.getInstance().toggleFlashlight(getActivity());
        } else if (content.contains("关闭手电筒") || content.contains("关闭闪光灯")) {
            FlashlightManager.getInstance().turnOff();
        } else if (content.startsWith("打开")) { //启动任意应用程序
            AppLauncher.launch(content);
        } else if (content.startsWith("呼叫") || content.startsWith("打电话给")) { //呼叫电话
            new PhoneCaller(getActivity()).call(getActivity(), content);
        } else {
            // Only text that matches none of the command phrases is sent to the remote chat
            // service.
            askRobot(content);
        }
    }

    public final void setButtonListeners() {
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.righ).setOnClickListener(this);
        findViewById(R.id.center).setOnClickListener(this);
    }

    public final void initChatList() {
        // The adapter gets the ListView and the messages list, and it must exist before
        // handleInput or askRobot add to it.
        chatAdapter = new ChatAdapter(this, messages, getBinding().messageList);
        getBinding().messageList.setAdapter(chatAdapter);
        //初始化一条消息
        MessageBean messageBean = new MessageBean();
        messageBean.setEventType(0);
        messageBean.setMsgType(0);
        messageBean.setContent(GreetingUtils.getGreeting() + "！很高兴为您服务！");
        chatAdapter.addMessage(messageBean);
        getBinding().messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageBean message = messages.get(position);
                // Rows with eventType 1 or without an mp3 path do nothing. Every message built in
                // this class sets eventType 0, so for those rows only the mp3 decides.
                if (message.getEventType() == 1 || StringUtils.isEmpty(message.getMp3())){
                    return;
                }
                AudioPlayer.INSTANCE.play(message.getMp3(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
            }
        });

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // These findViewById calls need the layout to already be the activity's content view; they
        // return the same views that the binding holds.
        setButtonListeners();
        waveView = findViewById(R.id.wave_view);
        waveView.setDuration(5000L);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#616fef"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        getBinding().voiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.request(getActivity(), new PermissionCallback() {
                    @Override
                    public void accept() {

                    }

                    @Override
                    public void refuse() {

                    }
                }, Manifest.permission.RECORD_AUDIO);
            }
        });
        // The chat list is set up before the send action below, because sending calls handleInput,
        // which uses chatAdapter.
        initChatList();
        getBinding().tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is captured before the field is cleared. Empty input only shows a
                // prompt toast and leaves the keyboard open.
                String content = getBinding().inputEdit.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.show("请输入你的问题");
                } else {
                    KeyboardUtils.hideSoftInput(getActivity());
                    //说明输入了信息
                    handleInput(content);
                    getBinding().inputEdit.setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // left and center act the same, stopping the wave and clearing recording, while righ only
        // sets the flag and other views fall to the empty default.
        switch (view.getId()) {
            case R.id.left: {
                recording = false;
                waveView.stop();
                break;
            }
            case R.id.righ: {
                recording = true;
                break;
            }
            case R.id.center: {
                recording = false;
                waveView.stop();
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the process-wide AudioPlayer that message taps play through, after the
        // superclass teardown.
        AudioPlayer.INSTANCE.release();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because this screen does its work directly in the activity.
        return null;
    }
}
