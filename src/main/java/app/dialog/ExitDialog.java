/*
 * Shows a two-button exit prompt that cannot be cancelled by outside touch or the back key. The
 * confirm button only dismisses the dialog. The back image dismisses it and finishes the activity
 * that hosts it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;

public class ExitDialog extends Dialog {

    ImageView backImage;
    TextView dismissText;
    private Context context;

    public ExitDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        backImage = window.findViewById(R.id.iv_back);
        dismissText = window.findViewById(R.id.tv_confirm);

        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only closes the dialog; the activity stays open.
                dismiss();
            }
        });

        // The back button closes the hosting activity
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast to Activity needs the dialog to be built with an Activity context, or
                // this tap throws.
                dismiss();
                ((Activity) context).finish();
            }
        });


    }
}
