/*
 * Lets the user set two bomb settings, a count and a number of rows, with two seek bars, and
 * writes each change to the shared config object from DataBean at once. Both update methods
 * refresh a label and save the config, so the stored values always match the bars. Confirm passes
 * the saved values to an optional listener and closes the dialog. Back closes the dialog and
 * finishes the hosting activity. The dialog cannot be cancelled by outside touch or the back key,
 * so these two buttons are the only ways out.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitro.decide.R;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;

public class BombSettingDialog extends Dialog {

    ImageView backImage;
    TextView confirmText, bombNumText, bombListText;
    SeekBar bombNumSeek, bombListSeek;
    private Context context;
    ConfigBean config;
    OnConfirmListener listener;

    public BombSettingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        config = DataBean.getConfig();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_bomb_setting);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        backImage = window.findViewById(R.id.iv_back);
        confirmText = window.findViewById(R.id.tv_confirm);
        bombNumText = window.findViewById(R.id.tv_bomb_num);
        bombListText = window.findViewById(R.id.tv_bomb_list);
        bombNumSeek = window.findViewById(R.id.seek_bomb_num);
        bombListSeek = window.findViewById(R.id.seek_bomb_list);

        // The progress is set before the listeners are attached, so no change callback fires here
        // and the labels are filled by the explicit calls below.
        bombNumSeek.setProgress(config.getBombNum());
        bombListSeek.setProgress(config.getBombListNum());

        updateBombNum(config.getBombNum());
        updateBombListNum(config.getBombListNum());

        // Every progress step, whether from the user or from code, rewrites the label and saves
        // the config at once. Dragging from 3 to 7 therefore saves four times.
        bombNumSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateBombNum(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bombListSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateBombListNum(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The listener reads the values back from config rather than from the seek bars. This
        // works because the update methods have already written each bar position into config.
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(config.getBombNum(), config.getBombListNum());
                }

                dismiss();
            }
        });

        // The context is cast to Activity, so this dialog must be built with an Activity context
        // or a back tap throws.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ((Activity) context).finish();
            }
        });


    }

    /**
     * 更新爆炸个数的数量
     *
     * @param num
     */

    public void updateBombNum(int num) {
        // The label shows the count in a fixed Chinese phrase; a value of 0 is shown and saved as
        // is.
        bombNumText.setText("炸弹个数：" + num + "个");
        config.setBombNum(num);
        config.saveOrUpdate("id = ?", "" + config.getId());
    }

    /**
     * 更新爆炸名单的排数
     *
     * @param num
     */
    public void updateBombListNum(int num) {
        // The label always reports five circles per row times num rows. A value of 3 shows five
        // circles times three rows.
        bombListText.setText("圈圈个数：5个 x " + num + "排");
        config.setBombListNum(num);
        config.saveOrUpdate("id = ?", "" + config.getId());
    }

    public void setOnCallListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(int bombNum, int bombListNum);
    }

}
