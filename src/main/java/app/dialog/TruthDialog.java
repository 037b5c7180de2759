/*
 * Shows a truth prompt whose title comes from the given TruthBean. The close icon is the only way
 * to dismiss it, since outside touches and the back key are disabled. When the dialog is shown,
 * the displayed title text is passed with the hosting activity to a shared AppUtils instance. That
 * instance's stop is called on every dismissal.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;
import com.elvitro.decide.bean.TruthBean;

import helper.AppUtils;

public class TruthDialog extends Dialog {
    private TextView titleText;
    private ImageView closeImage;

    private Context context;
    TruthBean truth;

    public TruthDialog(@NonNull Context context, TruthBean truth) {
        super(context);
        this.context = context;
        this.truth = truth;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_truth);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        titleText = window.findViewById(R.id.tv_title);
        closeImage = window.findViewById(R.id.iv_close);


        // A null bean or title leaves the layout's default text in place. That default is what the
        // show listener later passes on.
        if (truth != null && truth.getTitle() != null) {
            titleText.setText(truth.getTitle());
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Stops what was started on show
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                AppUtils.getInstance(context).stop();
            }
        });

        // Hands the shown title text to the helper
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // This runs after initView, so it passes the text the view holds at show time. The
                // context cast requires an Activity context.
                AppUtils.getInstance(context).start((Activity) context, titleText.getText().toString());
            }
        });

    }


}
