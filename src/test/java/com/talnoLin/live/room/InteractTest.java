/*
 * Covers the three interactions a host can run during a live (sign-in, vote and quiz) from both
 * sides. As host, a test creates one through the interaction dialogs and checks the record written
 * to the backend store and the create command sent to the room. It then adds answers straight into
 * the store, ends the interaction and reads the result dialog. As viewer, a test stores running
 * records itself, delivers the host's create commands through RoomIm, and answers through the
 * icons that appear. Store kinds come in pairs: "vote" holds the interaction and "voteAnswer" its
 * answers, and the same goes for sign-ins and quizzes.
 */
package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialogWith;
import static com.talnoLin.live.room.RoomScreens.shows;
import static com.talnoLin.live.room.RoomScreens.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/**
 * A sign-in, a vote and a quiz: the host (张明 on live-1) runs them and sees the results; a viewer
 * (张明 on 李华's live-room-3) takes part when the host's commands reach the room.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private static Store store() {
        return BackendServer.store();
    }

    /**
     * Callers read the last record of a kind as the one just created; an empty kind makes get
     * fail.
     */
    private static JSONObject newest(String kind) {
        List<JSONObject> all = store().all(kind);
        return all.get(all.size() - 1);
    }

    /**
     * Writes an answer straight into the store, as another user would, under the kind plus
     * "Answer"; sign-ins pass an empty itemId.
     */
    private static void answered(String kind, String interactId, String itemId, String userId) {
        JSONObject answer = new JSONObject();
        answer.put("interactId", interactId);
        answer.put("itemId", itemId);
        answer.put("userId", userId);
        store().put(kind + "Answer", answer);
    }

    /** Waits for the host's command and checks what the viewers' rooms read from it. */
    private void told(List<EMMessage> sent, String action, String interactId) {
        // Waits for the action, then reads the newest command with that action; its liveId and
        // interactiveId attributes are what a viewer's room uses.
        app.waitUntil(() -> RoomIm.actions(sent).contains(action));
        EMMessage command = RoomIm.lastSent(sent, action);
        assertEquals("live-1", command.getStringAttribute("liveId", ""));
        assertEquals(interactId, command.getStringAttribute("interactiveId", ""));
    }

    /**
     * Collects EditTexts depth first in view order, so index 0 is the first field in the tree; a
     * view without any yields an empty list.
     */
    private static List<EditText> fields(View root) {
        List<EditText> fields = new ArrayList<>();
        if (root instanceof EditText) {
            fields.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                fields.addAll(fields(((ViewGroup) root).getChildAt(i)));
            }
        }
        return fields;
    }

    /** The host opens 互动 and taps the entry that shows this word; the dialog it opens. */
    private View interaction(LiveActivity room, String entry, int shows) {
        tap(app, room.findViewById(R.id.btn_hu_dong));
        View chooser = dialogWith(app, R.id.lv_vote);
        clickText(app, chooser, entry);
        return dialogWith(app, shows);
    }

    @Test
    public void theHostRunsASignInAVoteAndAQuizAndSeesTheResults() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = RoomScreens.host(app, "13800000001", "live-1");

        View signIn = interaction(room, "签到", R.id.tv_signin_minutes);
        // The create button also ends the interaction: the first tap stores a signIn row, and the
        // second tap, made after two answers, ends it.
        tap(app, signIn.findViewById(R.id.btn_create));
        app.waitUntil(() -> !store().find("signIn", s -> "live-1".equals(s.getString("contentId"))).isEmpty());
        JSONObject signInRecord = newest("signIn");
        told(sent, "createCheck-in", signInRecord.getString("id"));
        // The duration goes out as the string "600", the number of seconds the sign-in runs.
        assertEquals("600", RoomIm.lastSent(sent, "createCheck-in").getStringAttribute("interactiveDuration", ""));
        answered("signIn", signInRecord.getString("id"), "", "user-2");
        answered("signIn", signInRecord.getString("id"), "", "user-3");
        tap(app, signIn.findViewById(R.id.btn_create));
        told(sent, "endCheck-in", signInRecord.getString("id"));
        assertEquals("Finished", store().get("signIn", signInRecord.getString("id")).getString("status"));
        View signInResult = dialogWith(app, R.id.tv_sign_count);
        // Two stored answers give a count of 2, and that text must sit in the count view itself.
        assertEquals(R.id.tv_sign_count, shown(app, signInResult, "2").getId());

        View vote = interaction(room, "投票", R.id.rv_vote_recyclerview);
        ((EditText) vote.findViewById(R.id.edit_vote)).setText("术后多久开始康复？");
        // The option list must offer at least three fields; they are filled in order.
        List<EditText> options = fields(vote.findViewById(R.id.rv_vote_recyclerview));
        options.get(0).setText("一周内");
        options.get(1).setText("一个月内");
        options.get(2).setText("三个月后");
        tap(app, vote.findViewById(R.id.btn_create));
        app.waitUntil(() -> !store().find("vote", v -> "live-1".equals(v.getString("contentId"))).isEmpty());
        JSONObject voteRecord = newest("vote");
        assertEquals("术后多久开始康复？", voteRecord.getString("voteTitle"));
        JSONArray voteItems = voteRecord.getJSONArray("itemList");
        assertEquals("三个月后", voteItems.getJSONObject(2).getString("itemName"));
        told(sent, "createVote", voteRecord.getString("id"));
        // Two votes for the first option and one for the second make 3 voters: 2/3 shows as 66.7%
        // and 1/3 as 33.3%.
        answered("vote", voteRecord.getString("id"), voteItems.getJSONObject(0).getString("id"), "user-2");
        answered("vote", voteRecord.getString("id"), voteItems.getJSONObject(0).getString("id"), "user-3");
        answered("vote", voteRecord.getString("id"), voteItems.getJSONObject(1).getString("id"), "user-4");
        tap(app, vote.findViewById(R.id.btn_create));
        told(sent, "endVote", voteRecord.getString("id"));
        View voteResult = dialogWith(app, R.id.rv_voteresult_recyclerview);
        app.waitUntil(() -> shows(voteResult, "3人投票"));
        shown(app, voteResult, "66.7%");
        shown(app, voteResult, "33.3%");

        View quiz = interaction(room, "答题", R.id.edit_answer);
        ((EditText) quiz.findViewById(R.id.edit_answer)).setText("首选的影像检查是？");
        List<EditText> answers = fields(quiz.findViewById(R.id.recyclerview));
        answers.get(0).setText("CT");
        answers.get(1).setText("MRI");
        answers.get(2).setText("超声");
        // Selecting the marker in the second row makes MRI the right answer, stored as
        // isRightAnswer 1 on item index 1.
        tap(app, ((ViewGroup) quiz.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.iv_select_answer));
        tap(app, quiz.findViewById(R.id.btn_create));
        app.waitUntil(() -> !store().find("quiz", q -> "live-1".equals(q.getString("contentId"))).isEmpty());
        JSONObject quizRecord = newest("quiz");
        JSONArray quizItems = quizRecord.getJSONArray("itemList");
        assertEquals(1, quizItems.getJSONObject(1).getIntValue("isRightAnswer"));
        told(sent, "createServey", quizRecord.getString("id"));
        // One right answer and one wrong answer give 2 answerers in the result.
        answered("quiz", quizRecord.getString("id"), quizItems.getJSONObject(1).getString("id"), "user-2");
        answered("quiz", quizRecord.getString("id"), quizItems.getJSONObject(0).getString("id"), "user-3");
        tap(app, quiz.findViewById(R.id.btn_create));
        told(sent, "endServey", quizRecord.getString("id"));
        View quizResult = dialogWith(app, R.id.tv_answer_count);
        app.waitUntil(() -> shows(quizResult, "2人答题"));
    }

    @Test
    public void theHostOpensTheSignInStartedAfterAnEndedOne() {
        LiveActivity room = RoomScreens.host(app, "13800000001", "live-1");
        // a sign-in of this live has ended: 签到 shows its result
        JSONObject ended = ofLive1("Finished");
        // With only an ended sign-in stored for live-1, the entry must open the result dialog.
        store().put("signIn", ended);
        interaction(room, "签到", R.id.tv_sign_count);

        // the host starts another one on the computer: 签到 now shows that one running
        JSONObject running = ofLive1("Ongoing");
        // Once a newer running sign-in is stored, the same entry opens the running dialog instead,
        // whose button offers to end it.
        store().put("signIn", running);
        View signIn = interaction(room, "签到", R.id.tv_signin_minutes);
        app.waitUntil(() -> shows(signIn, "结束打卡"));
    }

    @Test
    public void theHostOpensTheVoteStartedAfterTheOneItEnded() {
        LiveActivity room = RoomScreens.host(app, "13800000001", "live-1");
        View vote = interaction(room, "投票", R.id.rv_vote_recyclerview);
        ((EditText) vote.findViewById(R.id.edit_vote)).setText("术后多久开始康复？");
        // Every option gets the same text; two taps of the same button create the vote and then
        // end it, leaving its result dialog open.
        for (EditText option : fields(vote.findViewById(R.id.rv_vote_recyclerview))) {
            option.setText("一周内");
        }
        tap(app, vote.findViewById(R.id.btn_create));
        app.waitUntil(() -> shows(vote, "结束投票"));
        tap(app, vote.findViewById(R.id.btn_create));
        dialogWith(app, R.id.rv_voteresult_recyclerview);

        // the host starts another one on the computer: 投票 now shows that one running
        JSONObject running = ofLive1("Ongoing");
        // The new running vote has a title and an empty item list; reopening must show this title
        // rather than the results of the ended vote.
        running.put("voteTitle", "您所在科室开展康复了吗？");
        running.put("itemList", new JSONArray());
        store().put("vote", running);
        View next = interaction(room, "投票", R.id.rv_vote_recyclerview);
        app.waitUntil(() -> shows(next, "您所在科室开展康复了吗？"));
    }

    /** An interaction of live-1 in the given status, started now with 600 s to run. */
    private static JSONObject ofLive1(String status) {
        // createDate is the current local time, so with countDown 600 the record's window has just
        // begun.
        JSONObject interact = new JSONObject();
        interact.put("contentId", "live-1");
        interact.put("liveReportId", "live-1");
        interact.put("countDown", 600);
        interact.put("createDate", now());
        interact.put("status", status);
        return interact;
    }

    private static String now() {
        // Current time in the default zone, to the second.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** What the host of live-room-3 started: kept by the server, told to the room. */
    private static JSONObject started(String kind, String title, String... options) {
        // The record is stored before its items are built because their ids come from the record's
        // id, read after the put; the option at index 1 is always marked right. For example, a
        // record with id X and options "CT" and "MRI" gets items X-item-1 and X-item-2, with MRI
        // right.
        JSONObject interact = new JSONObject();
        interact.put("contentId", "live-room-3");
        interact.put("liveReportId", "live-room-3");
        interact.put("countDown", 600);
        interact.put("createDate", now());
        interact.put("status", "Ongoing");
        if (title != null) {
            // Sign-ins pass null and get no title field.
            interact.put("vote".equals(kind) ? "voteTitle" : "quizTitle", title);
        }
        store().put(kind, interact);
        JSONArray items = new JSONArray();
        for (int i = 0; i < options.length; i++) {
            JSONObject item = new JSONObject();
            item.put("id", interact.getString("id") + "-item-" + (i + 1));
            item.put("vote".equals(kind) ? "voteId" : "quizId", interact.getString("id"));
            item.put("itemName", options[i]);
            item.put("sort", i + 1);
            item.put("isRightAnswer", i == 1 ? 1 : 0);
            items.add(item);
        }
        interact.put("itemList", items);
        return interact;
    }

    /**
     * Builds a host command to live-room-3's chat room that carries the interaction id and the
     * 600-second duration a viewer's room reads.
     */
    private static EMMessage command(String action, String interactId) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("liveId", "live-room-3");
        attributes.put("interactiveId", interactId);
        attributes.put("interactiveDuration", "600");
        return RoomIm.cmd("room-live-room-3", "user-2", "李华", 500000002, action, attributes);
    }

    @Test
    public void aViewerSignsInVotesAndAnswersAndSeesTheVoteResult() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        View signInIcon = room.findViewById(R.id.ly_signin_bg);
        View voteIcon = room.findViewById(R.id.ly_vote_bg);
        View quizIcon = room.findViewById(R.id.ly_quiz_bg);
        JSONObject signIn = started("signIn", null);
        JSONObject vote = started("vote", "您所在科室开展康复了吗？", "已开展", "未开展");
        JSONObject quiz = started("quiz", "首选的影像检查是？", "CT", "MRI");
        // All three commands arrive in one delivery, and each one must make its icon show.
        RoomIm.deliver(command("createCheck-in", signIn.getString("id")),
                command("createVote", vote.getString("id")),
                command("createServey", quiz.getString("id")));
        app.waitUntil(() -> signInIcon.isShown() && voteIcon.isShown() && quizIcon.isShown());

        // A sign-in needs a single OK tap, after which user-1's answer row appears in the store.
        tap(app, signInIcon);
        View signInDialog = dialogWith(app, R.id.btn_ok);
        tap(app, signInDialog.findViewById(R.id.btn_ok));
        app.waitUntil(() -> store().first("signInAnswer", a -> signIn.getString("id").equals(a.getString("interactId"))
                && "user-1".equals(a.getString("userId"))) != null);

        tap(app, voteIcon);
        View voteDialog = dialogWith(app, R.id.tv_vote_content);
        app.waitUntil(() -> shows(voteDialog, "已开展"));
        // Picking the first option votes for item-1 of this vote.
        tap(app, ((ViewGroup) voteDialog.findViewById(R.id.rv_recylerview)).getChildAt(0).findViewById(R.id.iv_select_answer));
        tap(app, voteDialog.findViewById(R.id.btn_create));
        app.waitUntil(() -> store().first("voteAnswer", a -> vote.getString("id").equals(a.getString("interactId"))
                && "user-1".equals(a.getString("userId")) && (vote.getString("id") + "-item-1").equals(a.getString("itemId"))) != null);

        tap(app, quizIcon);
        View quizDialog = dialogWith(app, R.id.lv_result_show);
        app.waitUntil(() -> shows(quizDialog, "MRI"));
        // The second option, index 1, is the one started marks right, so the dialog must report a
        // correct answer.
        tap(app, ((ViewGroup) quizDialog.findViewById(R.id.rv_recylerview)).getChildAt(1).findViewById(R.id.iv_select_answer));
        tap(app, quizDialog.findViewById(R.id.btn_create));
        shown(app, quizDialog, "回答正确");

        // another viewer votes, the host ends the vote and tells the room
        answered("vote", vote.getString("id"), vote.getString("id") + "-item-2", "user-3");
        // Another vote is stored for item-2 and the record is marked Finished before the end
        // command arrives, after which the room shows the ended label.
        vote.put("status", "Finished");
        RoomIm.deliver(command("endVote", vote.getString("id")));
        app.waitUntil(() -> shows(room.getWindow().getDecorView(), "已结束"));
        tap(app, voteIcon);
        // user-1 on item-1 and user-3 on item-2 make 2 voters, each at 1/2, shown as 50.0%.
        View result = dialogWith(app, R.id.tv_vote_num);
        app.waitUntil(() -> shows(result, "2人投票"));
        shown(app, result, "50.0%");
    }
}
