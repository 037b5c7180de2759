/*
 * Edits a turntable question and its options. With no "data" extra it starts a new QuestionBean
 * with one blank option; otherwise it loads the given question and its options through
 * DataBean.getDecideBeans. The options list is handed to the adapter with setList after each
 * change, the add button appends blank options, and onNewIntent appends options taken from a later
 * intent's decideList text. saveQuestion requires a title, 2 to 10 options and no blank option,
 * stores the options as Gson JSON, saves or updates the row, posts an EventBus event and closes;
 * back goes through an exit dialog.
 */
package com.elvitro.decide.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvitro.decide.R;
import com.elvitro.decide.adapter.DecideListAdapter;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.DecideBean;
import com.elvitro.decide.bean.QuestionBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtil;

public class TurntableDetActivity extends BaseActivity {

    ImageView backButton;                       //  返回按钮
    ImageView saveButton;                       //  保存按钮
    EditText questionInput;                     //  问题输入框
    RecyclerView optionList;                    //  选项列表
    LinearLayout addOptionButton;               //  添加选项按钮
    LinearLayout addFromTemplateButton;         //  从模板快速添加按钮
    TextView titleText;                         //  标题文字
    DecideListAdapter optionAdapter;            //  决策选项列表适配
    ArrayList<DecideBean> options;              //  选项列表
    QuestionBean question;                      //  问题
    /**
     * Chooses between inserting a new row and updating the existing one in saveQuestion.
     */
    boolean isNew;                              //  是否新建
    AlertDialog exitDialog;                     //  退出对话框

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable_det;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Null when the page is opened with no extra, as the list page's add button does, which
        // selects new mode below.
        question = (QuestionBean) getIntent().getSerializableExtra("data");
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        saveButton = findViewById(R.id.save);
        questionInput = findViewById(R.id.question_input);
        optionList = findViewById(R.id.option_list);
        addOptionButton = findViewById(R.id.add_option);
        addFromTemplateButton = findViewById(R.id.add_from_template);

        optionAdapter = new DecideListAdapter();
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(optionAdapter);

        options = new ArrayList<>();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        addOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 10-option limit is checked here; options appended in onNewIntent skip it, so
                // saveQuestion checks the upper limit again.
                if (optionAdapter.getData() != null && optionAdapter.getData().size() >= 10) {
                    ToastUtil.showToast(TurntableDetActivity.this, "最多只能添加10个选项");
                    return;
                }
                optionAdapter.setFocusNewItem(true);
                options.add(new DecideBean());
                // The same options list is mutated and passed back, so the adapter shows the
                // appended blank row.
                optionAdapter.setList(options);
            }
        });
        addFromTemplateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TurntableDetActivity.this, AddDecideActivity.class));
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuestion();
            }
        });

        if (question == null) {
            titleText.setText("新建转盘");
            isNew = true;
            // A new turntable starts with one blank row, so at least one more option is needed
            // before saving passes the 2-option check.
            options.add(new DecideBean());
        } else {
            titleText.setText("编辑转盘");
            isNew = false;
            questionInput.setText(question.getTitle());
            options.addAll(DataBean.getDecideBeans(question));
        }
        optionAdapter.setList(options);
    }

    /**
     * 保存问题
     */
    private void saveQuestion() {
        if (TextUtils.isEmpty(questionInput.getText().toString())) {
            ToastUtil.showToast(TurntableDetActivity.this, "请输入问题");
            return;
        }

        // With a non-null list this reduces to fewer than 2 options; e.g. a single option is
        // rejected.
        if (optionAdapter.getData() == null || optionAdapter.getData().size() == 0 || optionAdapter.getData().size() < 2) {
            ToastUtil.showToast(TurntableDetActivity.this, "至少添加2个选项");
            return;
        }

        if (optionAdapter.getData() != null && optionAdapter.getData().size() > 10) {
            ToastUtil.showToast(TurntableDetActivity.this, "最多只能添加10个选项");
            return;
        }

        boolean hasEmptyOption = false;
        for (DecideBean bean : optionAdapter.getData()) {
            // Checks the titles held in the adapter's beans; one empty title blocks the whole
            // save.
            if (TextUtils.isEmpty(bean.getTitle())) {
                hasEmptyOption = true;
                break;
            }
        }

        if (hasEmptyOption) {
            ToastUtil.showToast(TurntableDetActivity.this, "请填写选项内容");
            return;
        }

        if (isNew) {
            question = new QuestionBean();
        }
        question.setTitle(questionInput.getText().toString());
        // The adapter's full option list is stored as one JSON string in the question.
        question.setDecide(new Gson().toJson(optionAdapter.getData()));
        if (isNew) {
            question.save();
        } else {
            // Updates the row whose id matches this question's id.
            question.saveOrUpdate("id = ?", question.getId() + "");
        }
        // The posted bean is freshly created and carries no data; it only signals that questions
        // changed.
        EventBus.getDefault().post(new QuestionBean());
        // Reached only after every check passes; a failed check returns early, so the page stays
        // open even when save is chosen from the exit dialog.
        finish();
    }

    /**
     * 退出弹窗
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否保存本次编辑?");
        // Tapping outside or pressing back cannot dismiss it; one of the three buttons must be
        // chosen.
        builder.setCancelable(false);
        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveQuestion();
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // exitDialog holds the dialog created most recently, which is the one showing this
                // button.
                exitDialog.dismiss();
            }
        });
        exitDialog = builder.create();
        exitDialog.show();
    }

    /**
     * 重写back键事件
     */
    @Override
    public void onBackPressed() {
        // The back key gets the same save, discard or cancel choice as the back button.
        showExitDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        String decideList = intent.getStringExtra("decideList");
        if (!TextUtils.isEmpty(decideList)) {
            // E.g. "A\nB" adds two options A and B; "A\n\nB" also adds an empty middle option,
            // which saveQuestion then rejects.
            if (decideList.contains("\n")) {
                String[] titles = decideList.split("\n");
                for (int i = 0; i < titles.length; i++) {
                    DecideBean option = new DecideBean();
                    option.setTitle(titles[i]);
                    options.add(option);
                }
            } else {
                DecideBean option = new DecideBean();
                option.setTitle(decideList);
                options.add(option);
            }
            // Options are appended after any already present, with no check against the 10-option
            // limit.
            optionAdapter.setList(options);
            Log.i("decideList: ", decideList + "  " + decideList.contains("\n"));
        }
    }
}
