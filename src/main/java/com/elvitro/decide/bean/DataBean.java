/*
 * Supplies the app's built-in data and LitePal helpers. initData seeds the QuestionBean table
 * once, storing each question's answers as a JSON array of DecideBean, and getDecideBeans parses
 * that JSON back into a list. getConfig returns the first stored ConfigBean or fresh defaults. The
 * discover title, hint, colour and image arrays are parallel, with seven entries each, so one
 * index describes one entry across all four. talkDiceArr has six rows of seven image ids each.
 */
package com.elvitro.decide.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvitro.decide.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DataBean {
    //问题
    public static String[] questions = {"晚上吃什么", "如何原谅男朋友", "掷个骰子", "假期去哪玩？"};
    //结果
    public static String[][] decides = {{"火锅", "麦当劳", "沙县小吃", "重庆小面", "麻辣烫", "烧烤", "海底捞", "喝奶茶"}
            , {"写520个我的名字", "跪键盘", "被我打一顿", "哄我开心", "发520红包给我", "夸我50个词不重复", "带我吃火锅烧烤", "写检讨书"}
            , {"1", "2", "3", "4", "5", "6"}
            , {"北京", "上海", "广州", "深圳", "澳门", "香港", "西安", "长沙", "青岛", "丽江"}};

    /**
     * 获取配置
     *
     * @return
     */
    public static ConfigBean getConfig() {
        // Loads every stored ConfigBean, but only the first is used, so any extra rows are
        // ignored.
        List<ConfigBean> list = LitePal.findAll(ConfigBean.class);
        // The default instance is never saved here. Each call on an empty table builds a new one,
        // and edits to it persist only if the caller saves it.
        if (list == null || list.size() == 0) {//没有数据 返回默认配置
            ConfigBean configBean = new ConfigBean();
            configBean.setEndRandom(100);
            configBean.setRandomNum(1);
            configBean.setOpenRepeat(true);
            configBean.setStartRandom(1);
            configBean.setOpenSound(true);
            configBean.setOpenBroadcast(true);
            configBean.setBombNum(5);
            configBean.setBombListNum(10);
            configBean.setTalkDiceNum(6);
            return configBean;
        } else {
            return list.get(0);
        }
    }

    /**
     * 获取结果
     *
     * @param questionBean
     * @return
     */
    public static ArrayList<DecideBean> getDecideBeans(QuestionBean questionBean) {
        // A null or empty decide string yields a new empty list and never reaches Gson.
        if (TextUtils.isEmpty(questionBean.getDecide())) {
            return new ArrayList<>();
        }
        //把json数据转成list集合
        Type type = new TypeToken<ArrayList<DecideBean>>() {
        }.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        ArrayList<DecideBean> decideBeans = new Gson().fromJson(questionBean.getDecide(), type);
        // A null or empty parse result is replaced by a fresh list, so every path returns a
        // non-null, mutable ArrayList.
        if (decideBeans != null && decideBeans.size() > 0) {
            return decideBeans;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 初始化数据
     */
    public static void initData() {
        // Seeding runs only when the question table is empty, so repeated calls add no duplicate
        // rows.
        List<QuestionBean> list = LitePal.findAll(QuestionBean.class);
        if (list == null || list.size() == 0) {//没有数据 存入默认数据
            Gson gson = new Gson();
            for (int i = 0; i < questions.length; i++) {
                QuestionBean questionBean = new QuestionBean();
                // Only the first question, index 0, is marked as the default.
                questionBean.setDefault(i == 0);
                questionBean.setTitle(questions[i]);
                ArrayList<DecideBean> decideBeans = new ArrayList<>();
                // decides[i] holds the answers for questions[i]. With 4 questions, decides needs
                // at least 4 rows in the same order, or this throws
                // ArrayIndexOutOfBoundsException.
                for (int j = 0; j < decides[i].length; j++) {
                    DecideBean decideBean = new DecideBean();
                    decideBean.setTitle(decides[i][j]);
                    decideBeans.add(decideBean);
                }
                // Stores the answers as the JSON array of DecideBean that getDecideBeans reads
                // back.
                questionBean.setDecide(gson.toJson(decideBeans));
                questionBean.save();
            }
        }
    }

    //发现标题
    public static String[] discoverTitles = {"真心话", "大冒险", "掷硬币", "点炸弹", "划拳", "大话骰", "掷骰子"};
    //活动介绍
    public static String[] discoverHint = {"说出心里话", "有趣的小互动", "一正一反", "看谁先点到炸弹", "一起划拳比划", "ktv喝酒摇骰子", "比大小、比点数"};
    //颜色
    public static String[] discoverColor = {"#E91E63", "#5AC15E", "#53B4BA", "#8B7BDD", "#CDDC39", "#E38375", "#EFAB60"};
    //图片
    public static int[] discoverImage = {R.mipmap.home19, R.mipmap.home03, R.mipmap.home09, R.mipmap.home07, R.mipmap.home17, R.mipmap.home29, R.mipmap.home11};


    /**
     * 大龙吟
     */
    public static int[][] talkDiceArr = {{R.mipmap.img_dialong_01, R.mipmap.img_dialong_02, R.mipmap.img_dialong_03
            , R.mipmap.img_dialong_04, R.mipmap.img_dialong_05, R.mipmap.img_dialong_06, R.mipmap.img_dialong_07}//1
            , {R.mipmap.img_morao_01, R.mipmap.img_morao_02, R.mipmap.img_morao_03
            , R.mipmap.img_morao_04, R.mipmap.img_morao_05, R.mipmap.img_morao_06, R.mipmap.img_morao_07}//2
            , {R.mipmap.img_yelenxiong_01, R.mipmap.img_yelenxiong_02, R.mipmap.img_yelenxiong_03,
            R.mipmap.img_yelenxiong_04, R.mipmap.img_yelenxiong_05, R.mipmap.img_yelenxiong_06, R.mipmap.img_yelenxiong_07}//3
            , {R.mipmap.img_laoshi_01, R.mipmap.img_laoshi_02, R.mipmap.img_laoshi_03,
            R.mipmap.img_laoshi_04, R.mipmap.img_laoshi_05, R.mipmap.img_laoshi_06, R.mipmap.img_laoshi_07}//4
            , {R.mipmap.img_jianghu_01, R.mipmap.img_jianghu_02, R.mipmap.img_jianghu_03,
            R.mipmap.img_jianghu_04, R.mipmap.img_jianghu_05, R.mipmap.img_jianghu_06, R.mipmap.img_jianghu_07}//5
            , {R.mipmap.img_jiusekong_01, R.mipmap.img_jiusekong_02, R.mipmap.img_jiusekong_03,
            R.mipmap.img_jiusekong_04, R.mipmap.img_jiusekong_05, R.mipmap.img_jiusekong_06, R.mipmap.img_jiusekong_07}};//6


}
