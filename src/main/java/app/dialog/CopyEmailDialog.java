/*
 * Shows a confirm prompt whose copy button puts a fixed support address on the clipboard as plain
 * text and shows a success toast. The cancel button only closes the dialog. An outside touch does
 * not close it, but the back key still can, because cancelable is left at its default.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;

public class CopyEmailDialog extends Dialog {
    private TextView titleText;
    private TextView cancelText, copyText;
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    private Context context;

    public CopyEmailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_copy_email);
        setCanceledOnTouchOutside(false);

        titleText = window.findViewById(R.id.tv_title);
        cancelText = window.findViewById(R.id.tv_cancel);
        copyText = window.findViewById(R.id.tv_confirm);

        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the copy, so it closes even if the clipboard call
                // fails.
                dismiss();

                // The clipboard service is fetched on each tap. The result is kept in a field, but
                // nothing else reads it.
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("text", "support@app.example");

                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, getContext().getResources().getString(R.string.toast_copy_success), Toast.LENGTH_LONG).show();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
