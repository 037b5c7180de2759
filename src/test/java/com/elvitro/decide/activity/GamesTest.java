/*
 * Plays each mini-game screen under Robolectric and checks that what is drawn or dealt matches
 * what is shown. Most steps move the main looper's virtual clock with idle so that animations and
 * postDelayed callbacks finish. waitFor also sleeps in real time for Glide's background decoding.
 * row binds a RecyclerView position before its view is read. Expected entries come from
 * TruthBean's lists, dialogs are read through ShadowDialog, and some private fields such as
 * soundPool and lastShakeTime are read or reset by name through ReflectionHelpers.
 */
package com.elvitro.decide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.decide.R;
import com.elvitro.decide.bean.BombBean;
import com.elvitro.decide.bean.DataBean;
import com.elvitro.decide.bean.TalkDiceBean;
import com.elvitro.decide.bean.TruthBean;
import com.elvitro.decide.fragment.DiscoverFragment;
import com.elvitro.decide.view.coin.TossImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.DiceNumDialog;
import app.dialog.ExitDialog;
import app.dialog.TruthDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Advances the main looper's clock by the given span and runs every message that falls due
     * within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Glide decodes on its own threads and posts back to the main looper.
     */
    private static void waitFor(BooleanSupplier condition) {
        // Polls at most 300 times. Each round idles 50 ms of looper time and sleeps 20 ms of real
        // time for background threads, so it waits about 6 s of wall clock at most; the final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling make RecyclerView bind a holder for the position; without this,
        // findViewHolderForAdapterPosition returns null for off-screen rows.
        list.scrollToPosition(position);
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Loads the named list through the same TruthBean loader the activities use, so expected
     * titles match their data source.
     */
    private static List<String> titles(String file) {
        List<String> titles = new ArrayList<>();
        for (TruthBean truth : TruthBean.getTruthList(RuntimeEnvironment.getApplication(), file)) {
            titles.add(truth.getTitle());
        }
        return titles;
    }

    /**
     * Requires a showing TruthDialog before reading its title, so callers get the entry actually
     * presented.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TruthDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void eachTileOpensItsGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lay_sort).performClick();
        idle(0);
        RecyclerView tiles = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                tiles = fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // This is the expected order of the discover tiles. The first two both open TruthActivity
        // and are told apart by the "type" extra, 0 and 1.
        Class<?>[] games = {TruthActivity.class, TruthActivity.class, CoinFlippingActivity.class,
                BombActivity.class, MoraActivity.class, TalkDiceActivity.class};
        // The count is asserted, so adding a tile without extending this table fails.
        assertEquals(games.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < games.length; i++) {
            // Each click records one started intent, and getNextStartedActivity consumes it, so
            // every loop pass reads its own intent.
            row(tiles, i).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(games[i].getName(), started.getComponent().getClassName());
            if (i < 2) {
                assertEquals(i, started.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void dareRollStopsOnAnEntryOfItsOwnFile() {
        // A type of 1 selects the dare list, which is checked against TRUTH2.
        Intent dare = new Intent().putExtra("type", 1);
        TruthActivity activity = Robolectric.buildActivity(TruthActivity.class, dare).setup().get();
        View play = activity.findViewById(R.id.play_button);
        // The first click starts the roll and marks the button selected. The second click, one
        // second later, stops it, and 300 ms more lets it settle and open the dialog.
        play.performClick();
        assertTrue(play.isSelected());
        idle(1000);
        play.performClick();
        assertFalse(play.isSelected());
        idle(300);

        String drawn = ((TextView) activity.findViewById(R.id.content)).getText().toString();
        assertTrue(drawn, titles(TruthBean.TRUTH2).contains(drawn));
        // The drawn title must come from the dare file, must not be in the truth file, and must
        // match the dialog's title.
        assertFalse(titles(TruthBean.TRUTH1).contains(drawn));
        assertEquals(drawn, dialogTitle());
    }

    @Test
    public void truthCardOpensOnce() {
        TruthCardActivity activity = Robolectric.buildActivity(TruthCardActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        // The deck holds 60 cards, and the first card's title is checked against TRUTH1 below.
        assertEquals(60, cards.getAdapter().getItemCount());
        TruthBean card = (TruthBean) ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().get(0);

        row(cards, 0).performClick();
        // Opening flags the card itself, which is what makes the second tap be refused.
        assertTrue(card.isOpen());
        assertTrue(titles(TruthBean.TRUTH1).contains(dialogTitle()));
        assertEquals(card.getTitle(), dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        row(cards, 0).performClick();
        assertEquals("当前卡片已被翻开过", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the closed one, so it not showing proves that the second tap
        // opened no new dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shakeDrawsAndRemovesAnEntry() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Robolectric's sensor manager starts with no accelerometer, so one is added before setup,
        // when the activity registers its listener.
        shadowOf(sensors).addSensor(accelerometer);
        Intent dare = new Intent().putExtra("type", 1);
        ActivityController<TruthShakeActivity> controller = Robolectric.buildActivity(TruthShakeActivity.class, dare).setup();
        TruthShakeActivity activity = controller.get();
        TextView count = activity.findViewById(R.id.content);
        int total = titles(TruthBean.TRUTH2).size();
        // The counter shows the total and the remaining entries; before any shake both equal the
        // size of the TRUTH2 list.
        assertEquals("共" + total + "个，还剩" + total + "个", count.getText().toString());

        idle(2000);
        // An x value of 5 with gravity on y is too weak to count as a shake: the count stays the
        // same and no shake sound plays.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{5f, 9.8f, 0f}).build());
        idle(1500);
        assertEquals("共" + total + "个，还剩" + total + "个", count.getText().toString());
        // soundPool is read by field name, so renaming that field breaks this test.
        ShadowSoundPool sound = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        assertFalse(sound.wasResourcePlayed(R.raw.shake));

        // An x value of 25 counts as a shake. One entry is removed, the shake sound plays once,
        // and the dialog shows the drawn title.
        SensorEvent strong = SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 9.8f, 0f}).build();
        shadowOf(sensors).sendSensorEventToListeners(strong);
        idle(1500);
        assertEquals("共" + total + "个，还剩" + (total - 1) + "个", count.getText().toString());
        assertEquals(1, sound.getResourcePlaybacks(R.raw.shake).size());
        String drawn = dialogTitle();
        assertTrue(titles(TruthBean.TRUTH2).contains(drawn));
        // truthList is the activity's remaining pool, and the drawn title must no longer be in it.
        for (TruthBean left : activity.truthList) {
            assertNotEquals(drawn, left.getTitle());
        }

        // Out of sight a shake draws nothing; back on screen it draws again. The 1 s gap runs on
        // the wall clock, which the looper's idling does not move.
        ShadowDialog.getLatestDialog().dismiss();
        // After pause and stop, the same strong event must leave the count unchanged.
        controller.pause().stop();
        // Zeroing lastShakeTime clears the one-second gap, so the event is judged only on its
        // strength and on whether the screen is visible.
        ReflectionHelpers.setField(activity, "lastShakeTime", 0L);
        shadowOf(sensors).sendSensorEventToListeners(strong);
        idle(1500);
        assertEquals("共" + total + "个，还剩" + (total - 1) + "个", count.getText().toString());
        controller.restart().resume();
        ReflectionHelpers.setField(activity, "lastShakeTime", 0L);
        shadowOf(sensors).sendSensorEventToListeners(strong);
        idle(1500);
        // After restart and resume, shakes act again and remove a second entry.
        assertEquals("共" + total + "个，还剩" + (total - 2) + "个", count.getText().toString());
    }

    @Test
    public void coinLandsOnTheFaceItShows() {
        CoinFlippingActivity activity = Robolectric.buildActivity(CoinFlippingActivity.class).setup().get();
        TossImageView coin = activity.findViewById(R.id.coin);
        coin.performClick();
        // Seven seconds of looper time runs the flip to its end, after which flipping must be
        // false.
        idle(7000);
        TextView result = activity.findViewById(R.id.toolbar_title);
        // A result of 1 means heads. Both the title text and the drawable's source resource must
        // match the face that the coin reports.
        assertEquals(coin.getResult() == 1 ? "正面" : "反面", result.getText().toString());
        int face = coin.getResult() == 1 ? R.mipmap.coin_heads : R.mipmap.coin_tails;
        assertEquals(face, shadowOf(coin.getDrawable()).getCreatedFromResId());
        assertFalse(activity.flipping);
    }

    @Test
    public void bombGridDealsTheChosenBombsAndExplodes() {
        BombActivity activity = Robolectric.buildActivity(BombActivity.class).setup().get();
        // The bomb settings dialog is showing at launch. The seek bars are set to 3 bombs and a
        // list progress of 2, which the assertions below tie to a 10-cell grid.
        Dialog setting = ShadowDialog.getLatestDialog();
        ((SeekBar) setting.findViewById(R.id.seek_bomb_num)).setProgress(3);
        ((SeekBar) setting.findViewById(R.id.seek_bomb_list)).setProgress(2);
        setting.findViewById(R.id.tv_confirm).performClick();
        assertEquals(3, DataBean.getConfig().getBombNum());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        List<BombBean> cells = activity.adapter.getData();
        assertEquals(10, cells.size());
        // Counts the bombs while keeping the last safe index and the last bomb index for the taps
        // below.
        int safe = -1, bomb = -1, bombs = 0;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).isBomb()) {
                bombs++;
                bomb = i;
            } else {
                safe = i;
            }
        }
        assertEquals(3, bombs);
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("剩余3个炸弹", title.getText().toString());

        // Tapping a safe cell marks it clicked and leaves the remaining-bomb count alone.
        row(grid, safe).performClick();
        assertTrue(cells.get(safe).isClick());
        assertEquals("剩余3个炸弹", title.getText().toString());

        // The explosion view is taken before the click because the GIF arrives in it later, from
        // Glide's threads.
        ImageView explosion = row(grid, bomb).findViewById(R.id.bomb);
        row(grid, bomb).performClick();
        assertEquals("剩余2个炸弹", title.getText().toString());
        waitFor(() -> explosion.getDrawable() instanceof GifDrawable);
        // Robolectric leaves the activity's window GONE, so the view tells the GIF it is hidden:
        // show it, as a device's visible window does.
        explosion.getDrawable().setVisible(true, true);
        // Waits until the now-visible explosion leads to the ExitDialog being shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moraDrawsAHandAndShowsIt() {
        MoraActivity activity = Robolectric.buildActivity(MoraActivity.class).setup().get();
        activity.findViewById(R.id.play_button).performClick();
        String word = ((TextView) activity.findViewById(R.id.result_text)).getText().toString();
        // MORA_NAMES and MORA_IMAGES are parallel arrays, so the index of the shown word picks the
        // expected image resource.
        int hand = java.util.Arrays.asList(MoraActivity.MORA_NAMES).indexOf(word);
        assertTrue(word, hand >= 0);
        ImageView image = activity.findViewById(R.id.mora_image);
        assertEquals(MoraActivity.MORA_IMAGES[hand], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void liarsDiceDealsTheSavedCountAndANewCount() {
        TalkDiceActivity activity = Robolectric.buildActivity(TalkDiceActivity.class).setup().get();
        // Six dice are dealt from the saved count. Each starts hidden, and its image is
        // talkDiceArr[0][num - 1]; for example, a 4 uses index 3.
        List<TalkDiceBean> dice = activity.adapter.getData();
        assertEquals(6, dice.size());
        for (TalkDiceBean die : dice) {
            assertFalse(die.isShowTalkDice());
            assertEquals(DataBean.talkDiceArr[0][die.getNum() - 1], die.getTalkDiceImage());
        }
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Hidden dice are INVISIBLE, so they keep their layout space, and show_button makes them
        // VISIBLE.
        assertEquals(View.INVISIBLE, row(grid, 0).findViewById(R.id.talkDiceImage).getVisibility());
        activity.findViewById(R.id.show_button).performClick();
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.talkDiceImage).getVisibility());

        activity.findViewById(R.id.num_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DiceNumDialog);
        RecyclerView numbers = dialog.findViewById(R.id.recycler_view);
        // Row 5 is checked because it stands for the current count of 6, so a row's position maps
        // to count position + 1; tapping row 2 picks 3.
        assertTrue(((RadioButton) row(numbers, 5).findViewById(R.id.radioBtn)).isChecked());
        row(numbers, 2).performClick();

        // Picking a count closes the dialog, saves 3 to the config, deals three new dice and hides
        // them again.
        assertFalse(dialog.isShowing());
        assertEquals(3, DataBean.getConfig().getTalkDiceNum());
        assertEquals(3, activity.adapter.getData().size());
        assertFalse(activity.adapter.getData().get(0).isShowTalkDice());
    }
}
