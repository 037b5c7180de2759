/*
 * Lists every stored QuestionBean read through LitePal, with buttons to go back or to open
 * TurntableDetActivity for a new turntable. loadQuestions fetches the full table into the adapter,
 * and refreshList reloads the same way, so the list always reflects the database at the time of
 * the call.
 */
package com.elvitro.decide.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.decide.R;
import com.elvitro.decide.adapter.TurntableListAdapter;
import com.elvitro.decide.bean.QuestionBean;

import java.util.List;

import org.litepal.LitePal;

public class TurntableListActivity extends BaseActivity {
    RecyclerView questionList;              //  问题列表
    TurntableListAdapter listAdapter;       //  问题列表适配器
    ImageView backButton;                   //  返回按钮
    ImageView addButton;                    //  添加按钮

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        questionList = findViewById(R.id.recycler_view);
        backButton = findViewById(R.id.back);
        addButton = findViewById(R.id.add);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "data" extra is passed, so the detail page opens in new mode.
                Intent intent = new Intent(TurntableListActivity.this, TurntableDetActivity.class);
                startActivity(intent);
            }
        });

        listAdapter = new TurntableListAdapter();
        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionList.setAdapter(listAdapter);
    }

    /**
     * Reads every stored question each time.
     */
    @Override
    protected void loadQuestions() {
        // Returns all rows with no filter or explicit ordering.
        List<QuestionBean> questionBeans = LitePal.findAll(QuestionBean.class);
        listAdapter.setList(questionBeans);
    }

    @Override
    protected void refreshList() {
        // A refresh is a full reload; the adapter's list is replaced rather than patched.
        loadQuestions();
    }
}
