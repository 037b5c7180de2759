/*
 * Generates a batch of random integers between a user-set minimum and maximum, shows them in a
 * three-column grid, and can copy them to the clipboard as text. The count, bounds and repeat
 * setting are loaded from the shared ConfigBean into the inputs. Every later edit or switch toggle
 * is written back to that record at once. A tap on the generate button validates the inputs, draws
 * numbers either with repeats or as distinct values, and hands the list to the adapter.
 */
package com.elvitro.decide.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.decide.R;
import com.elvitro.decide.adapter.RandomAdapter;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.RandomBean;

import java.util.ArrayList;
import java.util.Random;

import util.ToastUtil;

public class RandomFragment extends BaseFragment {

    ImageView copyButton;
    TextView generateButton;
    EditText minInput, maxInput, countInput;
    Switch repeatSwitch;
    RecyclerView resultList;
    /**
     * Reused on each generation: it is cleared and refilled, then passed to the adapter.
     */
    ArrayList<RandomBean> results;

    RandomAdapter adapter;

    /**
     * Holds the distinct draws while the no-repeat branch runs; it is cleared at the start of that
     * branch so earlier batches do not count as duplicates.
     */
    ArrayList<Integer> generatedNumbers = new ArrayList<>();

    /**
     * The persisted settings row from DataBean; the listeners below change it and save it by its
     * id.
     */
    ConfigBean config;

    /**
     * Each failed check shows a toast and returns before the old results are cleared, so the grid
     * keeps the last batch.
     */
    private void generateNumbers() {
        if (TextUtils.isEmpty(minInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入最小值");
            return;
        }
        if (TextUtils.isEmpty(maxInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入最大值");
            return;
        }
        if (TextUtils.isEmpty(countInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "请输入随机个数");
            return;
        }
        if (Integer.valueOf(minInput.getText().toString()) > Integer.valueOf(maxInput.getText().toString())) {
            ToastUtil.showToast(getActivity(), "最小值不能大于最大值");
            return;
        }
        if (Integer.valueOf(countInput.getText().toString()) <= 0) {
            ToastUtil.showToast(getActivity(), "随机个数必须大于0");
            return;
        }
        // The number of distinct values in range: min 1 and max 6 gives rangeSize 6, min equal to
        // max 1.
        int rangeSize = Integer.valueOf(maxInput.getText().toString()) - Integer.valueOf(minInput.getText().toString()) + 1;
        // Without repeats there must be at least as many distinct values as requested, or the loop
        // below could never finish; min 1, max 3, count 4 stops here.
        if (Integer.valueOf(countInput.getText().toString()) > rangeSize && !repeatSwitch.isChecked()) {
            ToastUtil.showToast(getActivity(), "设置的个数或者范围不合理");
            return;
        }
        results.clear();

        int num = Integer.valueOf(countInput.getText().toString());
        int max = Integer.valueOf(maxInput.getText().toString());
        int min = Integer.valueOf(minInput.getText().toString());

        // The config flag, not the switch, picks the branch; the switch listener writes every
        // change into this flag, so the two agree.
        if (config.isOpenRepeat()) {
            for (int i = 0; i < num; i++) {
                // nextInt(max - min + 1) gives 0 to max - min, so adding min yields min to max
                // inclusive; min 1, max 6 gives 1 to 6.
                int randomNum = new Random().nextInt(max - min + 1) + min;
                RandomBean randomBean = new RandomBean();
                randomBean.setRandomNum(randomNum + "");
                results.add(randomBean);
            }
        } else {
            generatedNumbers.clear();
            // Runs passes of num draws until num distinct values are held, and the size check
            // inside stops a pass from adding past num. With min 1, max 3, count 3, the draws 2,
            // 2, 3 keep 2 and 3, and another pass runs until 1 turns up.
            while (generatedNumbers.size() < num) {
                // 生成随机数
                for (int i = 0; i < num; i++) {
                    int randomNumber = new Random().nextInt(max - min + 1) + min;
                    // 检查随机数是否已经存在于ArrayList中
                    if (!generatedNumbers.contains(randomNumber) && generatedNumbers.size() < num) {
                        // 如果不存在，则添加到ArrayList中
                        generatedNumbers.add(randomNumber);
                    }
                }
            }
            // Values keep the order in which they were first drawn; they are not sorted.
            for (Integer generatedNumber : generatedNumbers) {
                RandomBean randomBean = new RandomBean();
                randomBean.setRandomNum(generatedNumber + "");
                results.add(randomBean);
            }
        }

        adapter.setList(results);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_random;
    }

    @Override
    protected void initViews(View view) {
        copyButton = view.findViewById(R.id.copyButton);
        minInput = view.findViewById(R.id.minInput);
        maxInput = view.findViewById(R.id.maxInput);
        countInput = view.findViewById(R.id.countInput);
        resultList = view.findViewById(R.id.recyclerView);
        generateButton = view.findViewById(R.id.generateButton);
        repeatSwitch = view.findViewById(R.id.repeatSwitch);
        results = new ArrayList<>();
        adapter = new RandomAdapter();
        resultList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        resultList.setAdapter(adapter);
        config = DataBean.getConfig();

        // The fields are filled before initData adds the text watchers, so loading them does not
        // write the config back.
        repeatSwitch.setChecked(config.isOpenRepeat());
        countInput.setText(config.getRandomNum() + "");
        minInput.setText(config.getStartRandom() + "");
        maxInput.setText(config.getEndRandom() + "");

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateNumbers();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies what the adapter currently shows, so nothing can be copied before the
                // first generation.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    ToastUtil.showToast(getActivity(), "请生成随机数，再进行复制操作！");
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (RandomBean bean : adapter.getData()) {
                    // Each value is followed by a space, so 3, 5 and 1 become the text "3 5 1 ".
                    stringBuilder.append(bean.getRandomNum() + " ");
                }
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个新的剪切板数据
                ClipData clipData = ClipData.newPlainText("text", stringBuilder.toString());
                // 将数据设置到剪切板中
                clipboard.setPrimaryClip(clipData);
                ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.copied));
            }
        });

        repeatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.setOpenRepeat(isChecked);
                // Writes the new flag to the stored row whose id matches this config.
                config.saveOrUpdate("id = ?", config.getId() + "");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field leaves the saved count unchanged;
                // each keystroke that leaves text saves the whole value, so typing 12 saves 1 and
                // then 12.
                if (!TextUtils.isEmpty(s.toString())) {
                    config.setRandomNum(Integer.valueOf(s.toString()));
                    config.saveOrUpdate("id = ?", config.getId() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        minInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    config.setStartRandom(Integer.valueOf(s.toString()));
                    config.saveOrUpdate("id = ?", config.getId() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        maxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    config.setEndRandom(Integer.valueOf(s.toString()));
                    config.saveOrUpdate("id = ?", config.getId() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
