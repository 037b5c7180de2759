/*
 * Tests the wheel page, a TurntableFragment inside MainActivity, together with the screens that
 * change what it shows: settings, the wheel list, the wheel editor and template import. setUp
 * releases the shared speech helper, builds MainActivity and finds the wheel fragment; tearDown
 * destroys the activity. Wheels are stored with LitePal as QuestionBean rows, starting from the
 * defaults in DataBean.questions and DataBean.decides, four of them judging by the counts asserted
 * below. Sound plays are counted through each SoundPlayer's pool shadow, and spoken text is read
 * through ShadowTextToSpeech.
 */
package com.elvitro.decide.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.decide.R;
import com.elvitro.decide.activity.AddDecideActivity;
import com.elvitro.decide.activity.MainActivity;
import com.elvitro.decide.activity.SettingActivity;
import com.elvitro.decide.activity.TurntableDetActivity;
import com.elvitro.decide.activity.TurntableListActivity;
import com.elvitro.decide.adapter.DecideListAdapter;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.DecideBean;
import com.elvitro.decide.bean.QuestionBean;
import com.elvitro.userlibrary.PersonageActivity;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.dialog.CopyEmailDialog;
import app.dialog.PrivacyDialog;
import helper.AppUtils;
import helper.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {
    private ActivityController<MainActivity> main;
    private TurntableFragment wheel;

    @Before
    public void setUp() {
        // A fresh speech engine, as a new process has: earlier tests may leave theirs running.
        AppUtils.getInstance(RuntimeEnvironment.getApplication()).release();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the last TurntableFragment found; wheel stays null if none is attached.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TurntableFragment) {
                wheel = (TurntableFragment) fragment;
            }
        }
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reads the pool's shadow list, playedSounds, by field name. It counts every play call on that
     * pool, so each SoundPlayer is counted separately.
     */
    private static int plays(SoundPlayer player) {
        Object pool = ReflectionHelpers.getField(player, "soundPool");
        List<?> played = ReflectionHelpers.getField(Shadow.extract(pool), "playedSounds");
        return played.size();
    }

    private String spin() {
        wheel.spinButton.performClick();
        // Ten seconds of looper time covers the spin animation and the callback at its end that
        // fills resultText.
        idle(10);
        return wheel.resultText.getText().toString();
    }

    private static <T extends View> T row(RecyclerView list, int position, int id) {
        // Idling lets the adapter bind rows before the holder lookup, which also needs the row to
        // be on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void spinEndsOnAnOptionOfTheDefaultWheelAndSpeaksIt() {
        assertEquals(DataBean.questions[0], wheel.questionTitle.getText().toString());
        String result = spin();
        assertTrue(result, Arrays.asList(DataBean.decides[0]).contains(result));
        // The text shown must equal the name at the pan's selectedIndex, so the result and the
        // pointer agree.
        assertEquals(result, wheel.rotatePan.names.get(wheel.rotatePan.selectedIndex));
        assertTrue(plays(wheel.spinSound) > 0);
        // The spin sound may play several times while turning, but the result sound plays exactly
        // once, at the end.
        assertEquals(1, plays(wheel.resultSound));
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(result, shadowOf(speech).getLastSpokenText());
        assertTrue(wheel.resetButton.isEnabled());
    }

    @Test
    public void leavingTheWheelPageMidSpinStopsTheSpin() {
        // Leaving for the random tab mid-spin must stop the spin, so after the full spin time the
        // result sound has never played.
        wheel.spinButton.performClick();
        main.get().findViewById(R.id.lay_cal).performClick();
        idle(10);
        assertEquals(0, plays(wheel.resultSound));

        // After returning to the wheel tab, a new spin runs to a valid result.
        main.get().findViewById(R.id.lay_accounts).performClick();
        String result = spin();
        assertTrue(result, Arrays.asList(DataBean.decides[0]).contains(result));
    }

    @Test
    public void settingsSwitchesSilenceTheWheel() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clicking each switch turns off sound and speech in the stored config, and the wheel
        // reads that config when it spins.
        settings.findViewById(R.id.sound_switch).performClick();
        settings.findViewById(R.id.broadcast_switch).performClick();
        assertFalse(DataBean.getConfig().isOpenSound());
        assertFalse(DataBean.getConfig().isOpenBroadcast());

        spin();
        assertEquals(0, plays(wheel.spinSound) + plays(wheel.resultSound));
        // With broadcast off, the speech engine is asked to say nothing.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        settings.findViewById(R.id.contact).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CopyEmailDialog);
        settings.findViewById(R.id.privacy_policy).performClick();
        // The privacy entry opens a screen with the policy URL in its "url" extra.
        assertEquals(PrivacyDialog.privacyPolicyUrl, shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void choosingAWheelInTheListReloadsTheWheelPage() {
        TurntableListActivity list = Robolectric.buildActivity(TurntableListActivity.class).setup().get();
        // Row 1 holds the second default wheel; clicking the title's parent, the row's item view,
        // chooses it.
        TextView title = row(list.findViewById(R.id.recycler_view), 1, R.id.itemTitle);
        assertEquals(DataBean.questions[1], title.getText().toString());
        ((View) title.getParent()).performClick();

        // Choosing finishes the list, reloads the open wheel page with that wheel's title and
        // options, and leaves exactly one default row in storage.
        assertTrue(list.isFinishing());
        assertEquals(DataBean.questions[1], wheel.questionTitle.getText().toString());
        assertEquals(Arrays.asList(DataBean.decides[1]), wheel.rotatePan.getNames());
        int defaults = 0;
        for (QuestionBean question : LitePal.findAll(QuestionBean.class)) {
            defaults += question.isDefault() ? 1 : 0;
        }
        assertEquals(1, defaults);
    }

    @Test
    public void deletingAsksKeepsOneWheelAndMovesTheDefault() {
        TurntableListActivity list = Robolectric.buildActivity(TurntableListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        row(rows, 0, R.id.itemDelete).performClick();
        // Deleting asks for confirmation first. Confirming through the alert's positive button
        // removes the row from both storage and the adapter.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<QuestionBean> left = LitePal.findAll(QuestionBean.class);
        assertEquals(3, left.size());
        assertEquals(3, rows.getAdapter().getItemCount());
        // Deleting the default wheel moves the default to the first remaining row, and the open
        // wheel page switches to that wheel.
        assertTrue(left.get(0).isDefault());
        assertEquals(DataBean.questions[1], wheel.questionTitle.getText().toString());

        // Deleting two rows directly in LitePal leaves a single stored wheel, which reaches the
        // keep-at-least-one guard: the delete is refused with a toast and one row stays.
        LitePal.delete(QuestionBean.class, left.get(1).getId());
        LitePal.delete(QuestionBean.class, left.get(2).getId());
        row(rows, 0, R.id.itemDelete).performClick();
        assertEquals("至少要保留1个转盘信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.findAll(QuestionBean.class).size());
    }

    private void option(RecyclerView options, int position, String text) {
        // The option's text is set through the row's EditText, so the adapter must carry edits
        // into its data for save to see them.
        EditText input = row(options, position, R.id.itemAlternative);
        input.setText(text);
    }

    @Test
    public void editorSavesNewAndEditedWheelsAndRefusesBadInput() {
        TurntableDetActivity editor = Robolectric.buildActivity(TurntableDetActivity.class).setup().get();
        RecyclerView options = editor.findViewById(R.id.option_list);
        // Save checks in order for an empty question, fewer than two options and an empty option;
        // each refusal shows a toast and keeps the editor open.
        editor.findViewById(R.id.save).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.question_input)).setText("周末做什么");
        editor.findViewById(R.id.save).performClick();
        assertEquals("至少添加2个选项", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.add_option).performClick();
        option(options, 0, "看电影");
        editor.findViewById(R.id.save).performClick();
        assertEquals("请填写选项内容", ShadowToast.getTextOfLatestToast());
        option(options, 1, "爬山");
        editor.findViewById(R.id.save).performClick();
        assertTrue(editor.isFinishing());

        List<QuestionBean> stored = LitePal.findAll(QuestionBean.class);
        QuestionBean added = stored.get(stored.size() - 1);
        // The new wheel comes after the four defaults, with its options stored in order.
        assertEquals(5, stored.size());
        assertEquals("周末做什么", added.getTitle());
        assertEquals("爬山", DataBean.getDecideBeans(added).get(1).getTitle());

        // Passing the stored bean as "data" opens the editor on that wheel, and saving updates the
        // same row, with the same id and still five rows, instead of inserting a new one.
        Intent edit = new Intent().putExtra("data", added);
        editor = Robolectric.buildActivity(TurntableDetActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.question_input)).setText("周日做什么");
        editor.findViewById(R.id.save).performClick();
        stored = LitePal.findAll(QuestionBean.class);
        assertEquals(5, stored.size());
        assertEquals("周日做什么", stored.get(4).getTitle());
        assertEquals(added.getId(), stored.get(4).getId());
    }

    @Test
    public void templateLinesAreAppendedToTheOpenEditor() {
        ActivityController<TurntableDetActivity> editor = Robolectric.buildActivity(TurntableDetActivity.class).setup();
        editor.get().findViewById(R.id.add_from_template).performClick();
        Intent template = shadowOf(editor.get()).getNextStartedActivity();
        // The editor's template intent is run in AddDecideActivity, which takes one option per
        // line, here ten lines.
        AddDecideActivity add = Robolectric.buildActivity(AddDecideActivity.class, template).setup().get();
        ((EditText) add.findViewById(R.id.decide_input)).setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10");
        add.findViewById(R.id.confirm_button).performClick();
        assertTrue(add.isFinishing());

        // The result comes back to the open editor through newIntent. The lines are appended after
        // its existing empty row, giving 11 entries: index 0 has a null title and index 10 is
        // "10".
        editor.newIntent(shadowOf(add).getNextStartedActivity());
        RecyclerView options = editor.get().findViewById(R.id.option_list);
        List<DecideBean> data = ((DecideListAdapter) options.getAdapter()).getData();
        assertEquals(11, data.size());
        assertNull(data.get(0).getTitle());
        assertEquals("10", data.get(10).getTitle());

        ((EditText) editor.get().findViewById(R.id.question_input)).setText("数字");
        editor.get().findViewById(R.id.save).performClick();
        // Eleven options exceed the limit of ten, so save is refused and the editor stays open.
        assertEquals("最多只能添加10个选项", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.get().isFinishing());
    }

    @Test
    public void vipButtonOpensVipScreenUnlessVip() {
        wheel.vipButton.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // The VIP flag lives on the UserManager singleton, so the finally block resets it and
        // later tests see a non-VIP user even if the assertion fails.
        UserManager.getInstance().setVip(true);
        try {
            wheel.vipButton.performClick();
            assertEquals(PersonageActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            UserManager.getInstance().setVip(false);
        }
    }
}
