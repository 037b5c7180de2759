/*
 * Shows a modal consent prompt with a long notice in the title view. Its body text holds two
 * clickable document names that open an in-app browser with the policy or agreement URL. Agree and
 * disagree both dismiss the dialog first, then call the matching method on an optional listener.
 * An outside touch or the back key cannot close it, so one of the two buttons must be chosen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;
import com.elvitro.decide.activity.ArticleBrowserActivity;

public class PrivacyDialog extends Dialog {

    /**
     * Both URLs are public static fields, so other code can read them and open the same pages.
     */
    public static String userAgreementUrl = "http://www.policy.example/xieyi/uDecide.html";
    public static String privacyPolicyUrl = "http://www.policy.example/xieyi/yDecide.html";

    private TextView titleText, contentText, agreeText, disagreeText;
    private Context context;
    private OnAgreeListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        titleText = window.findViewById(R.id.tv_title);
        contentText = window.findViewById(R.id.tv_content);
        agreeText = window.findViewById(R.id.tv_confirm);
        disagreeText = window.findViewById(R.id.tv_cancel);

        // Clickable links on the two document titles in the text
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("你可阅读《隐私政策》与《用户协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Span offsets are character indices into the text appended above, so any edit to that
        // text needs these offsets moved to match. The first link starts at index 4 and the second
        // at index 11.
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ArticleBrowserActivity.start(context, privacyPolicyUrl, "隐私政策");
            }
        }, 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ArticleBrowserActivity.start(context, userAgreementUrl, "用户协议");
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One color span runs from index 4 to 17. It tints both document names and the connector
        // between them with a single color.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#ff1e80ff")), 4, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A fully transparent highlight stops a tapped link from showing a colored background.
        contentText.setHighlightColor(Color.parseColor("#00000000"));
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans, and
        // the links would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(content);


        titleText.setText("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供倒数日、纪念日等服务，我们需要收集或使用你的设备信息、设备序列号、读取WIFI的BSSID、收集安装列表、获取定位、收集(IMSI、ICCID、OAID、IMSI、MAC、应用列表、设备序列号)、使用传感器、收集传感器、获取Android ID、使用自启动和关联启动。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。");

        disagreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                // No listener is required. With none set, disagreeing only closes the dialog.
                if (listener != null){
                    listener.onRefuse();
                }
            }
        });
        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                if (listener != null){
                    listener.onAgree();
                }
            }
        });


    }


    public interface OnAgreeListener {
        void onAgree();

        void onRefuse();
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        this.listener = listener;
    }

}
