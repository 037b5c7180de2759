/*
 * Shows a tappable list of the numbers 1 to 6 and reports the tapped number to a listener given at
 * construction, then closes. The adapter is built with numCount, and the list is filled with six
 * beans. Each bean's number is its position plus one. Unlike most of these dialogs, this one
 * closes on an outside touch or the back key, and no number is reported then.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.decide.R;
import com.elvitro.decide.adapter.TalkDiceSelNumAdapter;
import com.elvitro.decide.bean.TalkDiceBean;

import java.util.ArrayList;

public class DiceNumDialog extends Dialog {
    private Context context;
    private int numCount;
    TalkDiceSelNumAdapter adapter;
    RecyclerView recyclerView;
    OnNumSelectListener listener;

    public DiceNumDialog(@NonNull Context context, int numCount, OnNumSelectListener listener) {
        super(context);
        this.context = context;
        this.numCount = numCount;
        this.listener = listener;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.dialog_dice_num);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        recyclerView = window.findViewById(R.id.recycler_view);
        // numCount goes only to the adapter constructor; the dialog itself always supplies exactly
        // six entries.
        adapter = new TalkDiceSelNumAdapter(numCount);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // This reads the dialog's adapter field, since the callback parameter of the
                    // same name shadows it. Tapping position 2 reports 3.
                    listener.onNumSelect(DiceNumDialog.this.adapter.getData().get(position).getNum());
                }

                dismiss();
            }
        });

        // Choices 1 to 6
        ArrayList<TalkDiceBean> selNums = new ArrayList<>();
        // Each pass sets num to i + 1, so i from 0 to 5 yields the numbers 1 to 6 in order.
        for (int i = 0; i < 6; i++) {
            TalkDiceBean talkDice = new TalkDiceBean();
            talkDice.setNum(i + 1);
            selNums.add(talkDice);
        }

        adapter.setList(selNums);


    }

    public interface OnNumSelectListener {
        void onNumSelect(int num);
    }

}
