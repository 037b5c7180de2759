/*
 * Loads truth-or-dare prompts from a text asset and holds each prompt's text with an opened flag.
 * getTruthList reads the asset through loadAssetTextAsString, which opens it with the AssetManager
 * and joins its lines via convertStreamToString. It then splits the text into blank-line-separated
 * entries and keeps the part between the first and second 、 of each.
 */
package com.elvitro.decide.bean;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 真心话
 */
public class TruthBean {

    public static final String TRUTH1 = "truth1.txt";
    public static final String TRUTH2 = "truth2.txt";


    private String title;//标题
    private boolean isOpen;//是否打开过

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }


    /**
     * 获取真心话 大冒险
     *
     * @param context
     * @param file
     * @return
     */
    public static ArrayList<TruthBean> getTruthList(Context context, String file) {
        ArrayList<TruthBean> truthBeans = new ArrayList<>();
        String loadStr = TruthBean.loadAssetTextAsString(context, file);
        // convertStreamToString ends every line with \n, so an entry boundary is one empty line.
        // For example "1、A\n\n2、B\n" splits into "1、A" and "2、B\n". If the asset cannot be read,
        // loadStr is null and this call throws NullPointerException.
        String[] split = loadStr.split("\n\n");

        if (split != null && split.length > 0) {
            for (String s : split) {
                // For "3、What scares you", parts is ["3", "What scares you"]. An entry without 、
                // gives one part and is skipped, and any text after a second 、 is dropped.
                String[] parts = s.split("、");
                if (parts != null && parts.length > 1) {
                    TruthBean truthBean = new TruthBean();
                    truthBean.setTitle(parts[1]);
                    truthBeans.add(truthBean);
                }
            }
        }
        return truthBeans;
    }


    /**
     * 读取assets
     */
    public static String loadAssetTextAsString(Context context, String file) {
        InputStream in = null;
        try {
            AssetManager am = context.getAssets();//获得该应用的AssetManager
            in = am.open(file); //通过管理器打开文件并读取
            return convertStreamToString(in);
        } catch (IOException e) {
            // Each failure path logs the stack trace and falls through to return null.
            e.printStackTrace();
        } finally {
            // in stays null when open fails, so only a stream that was opened gets closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 输入流转为字符串
     */
    public static String convertStreamToString(InputStream is) {

        // No charset is given, so the platform default decodes the bytes.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so \n is appended to each line. This turns \r\n
                // endings into \n, and any non-empty result ends with \n.
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            // A read error keeps the lines appended so far and returns that partial text.
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the wrapped stream is.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

}
