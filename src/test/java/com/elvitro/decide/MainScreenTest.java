/*
 * Drives the main screen's bottom tabs and its random-number page through a real MainActivity.
 * setUp builds a fresh activity for each test. The helpers open the random page by tapping its tab
 * and idling, find the RandomFragment's view among the attached fragments, type into inputs and
 * read the generated numbers back from the RecyclerView's adapter. Tests check the pager position,
 * tab text colours, toasts, the clipboard and the config that DataBean keeps, so typing must come
 * before the generate click.
 */
package com.elvitro.decide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.decide.activity.MainActivity;
import com.elvitro.decide.adapter.RandomAdapter;
import com.elvitro.decide.bean.ConfigBean;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.RandomBean;
import com.elvitro.decide.fragment.RandomFragment;
import com.elvitro.decide.view.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling after the click lets the page change settle, so randomPage can find the fragment's
     * view.
     */
    private void openRandomPage() {
        activity.findViewById(R.id.lay_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the fragment manager because the activity creates the fragment itself; the test
     * fails if no RandomFragment is attached.
     */
    private View randomPage() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RandomFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no random page");
    }

    /**
     * Inputs are looked up on the activity, so the random page must already be in the view
     * hierarchy.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the numbers as strings in adapter order, so two calls can be compared with equals to
     * show the list did not change.
     */
    private List<String> results() {
        RecyclerView list = randomPage().findViewById(R.id.recyclerView);
        List<String> numbers = new ArrayList<>();
        for (RandomBean bean : ((RandomAdapter) list.getAdapter()).getData()) {
            numbers.add(bean.getRandomNum());
        }
        return numbers;
    }

    private void generate() {
        activity.findViewById(R.id.generateButton).performClick();
    }

    @Test
    public void tabsSwitchPagesAndHighlightTheTappedTab() {
        NoScrollViewPager pager = activity.findViewById(R.id.noScrollViewPager);
        // Each tap checks both the tapped tab and a previously selected one, so a highlight left
        // on the old tab is caught.
        int selected = activity.getResources().getColor(R.color.tab_selected);
        int unselected = activity.getResources().getColor(R.color.color_bottom);

        activity.findViewById(R.id.lay_sort).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.tv_sort)).getCurrentTextColor());
        assertEquals(unselected, ((TextView) activity.findViewById(R.id.tv_accounts)).getCurrentTextColor());

        openRandomPage();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(selected, ((TextView) activity.findViewById(R.id.tv_cal)).getCurrentTextColor());
        assertEquals(unselected, ((TextView) activity.findViewById(R.id.tv_sort)).getCurrentTextColor());

        activity.findViewById(R.id.lay_accounts).performClick();
        // Pager indices follow the tabs: accounts 0, sort 1, cal 2.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void recreatingTheMainScreenLeavesOneProcessObserver() {
        // The cast to LifecycleRegistry exposes getObserverCount, and recreating must leave the
        // count unchanged, so whatever the activity adds on create it must remove on destroy.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        int observers = process.getObserverCount();
        main.recreate();
        assertEquals(observers, process.getObserverCount());
    }

    @Test
    public void generatesDistinctNumbersFillingTheRangeAndKeepsTheSettings() {
        openRandomPage();
        type(R.id.minInput, "3");
        type(R.id.maxInput, "8");
        type(R.id.countInput, "6");
        ((Switch) activity.findViewById(R.id.repeatSwitch)).setChecked(false);
        // The range 3..8 holds exactly six values, so with repeats off, six distinct numbers must
        // be every value in the range. This tests the edge where the count equals the range size.
        generate();

        List<String> numbers = results();
        assertEquals(6, numbers.size());
        assertEquals(6, new HashSet<>(numbers).size());
        for (String number : numbers) {
            int n = Integer.parseInt(number);
            assertTrue(number, n >= 3 && n <= 8);
        }
        // Generating also stores min, max, count and the repeat setting in DataBean's config.
        ConfigBean config = DataBean.getConfig();
        assertEquals(3, config.getStartRandom());
        assertEquals(8, config.getEndRandom());
        assertEquals(6, config.getRandomNum());
        assertFalse(config.isOpenRepeat());
    }

    @Test
    public void refusesBadInputAndKeepsEarlierResults() {
        openRandomPage();
        // Only the count is typed here; min and max come from whatever the page already shows, and
        // three results must come back.
        type(R.id.countInput, "3");
        generate();
        List<String> earlier = results();
        assertEquals(3, earlier.size());

        // Each row holds min, max, count and the expected toast. The cases are an empty field
        // each, min above max, a count of zero, and a count of 4 over 1..3, which holds only three
        // distinct values.
        String[][] cases = {
                {"", "10", "3", "请输入最小值"},
                {"1", "", "3", "请输入最大值"},
                {"1", "10", "", "请输入随机个数"},
                {"9", "2", "3", "最小值不能大于最大值"},
                {"1", "10", "0", "随机个数必须大于0"},
                {"1", "3", "4", "设置的个数或者范围不合理"},
        };
        ((Switch) activity.findViewById(R.id.repeatSwitch)).setChecked(false);
        // Repeats are switched off before the loop so that the last case reaches the
        // distinct-count check.
        for (String[] c : cases) {
            type(R.id.minInput, c[0]);
            type(R.id.maxInput, c[1]);
            type(R.id.countInput, c[2]);
            generate();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // After every refused input the list still equals the earlier one, so validation must
            // run before the adapter's data is replaced.
            assertEquals(earlier, results());
        }
    }

    @Test
    public void copiesResultsAndRefusesWithNone() {
        openRandomPage();
        // With nothing generated, copy shows a toast instead of writing the clipboard.
        activity.findViewById(R.id.copyButton).performClick();
        assertEquals("请生成随机数，再进行复制操作！", ShadowToast.getTextOfLatestToast());

        type(R.id.countInput, "3");
        generate();
        activity.findViewById(R.id.copyButton).performClick();
        List<String> numbers = results();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is each number followed by one space, trailing space included; for 4,
        // 9 and 1 it is "4 9 1 ".
        assertEquals(numbers.get(0) + " " + numbers.get(1) + " " + numbers.get(2) + " ",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }
}
